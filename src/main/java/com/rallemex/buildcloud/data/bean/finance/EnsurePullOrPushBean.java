/*
 * Holds a guarantee pull-or-push record: type and status codes, project and user ids, borrower
 * name, registration number, phone, price, explanation, three image-string lists and check
 * entries. Unlike EnsureGetOrReturnBean, every field has a getter and a setter, so the record can
 * be built in one constructor call and then changed field by field. Every scalar value, price
 * included, is plain text, so no format or range rule is enforced here.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

public class EnsurePullOrPushBean {

    private String type;
    private String statue;
    private String project;
    private String pro_guid;
    private String user_guid;
    private String borrow_name;
    private String regis_num;
    private String tel;
    private String price;
    private String explain;
    private List<String> big_img;
    private List<String> medium_img;
    private List<String> small_img;
    private List<CheckBean> check;

    /**
     * The fourteen arguments come in a fixed order and many neighbours share the String type
     * (pro_guid and user_guid; borrow_name, regis_num, tel and price). Swapping two of them still
     * compiles and silently puts values in the wrong fields.
     */
    public EnsurePullOrPushBean(String type, String statue, String project, String pro_guid, String user_guid, String borrow_name, String regis_num, String tel, String price, String explain, List<String> big_img, List<String> medium_img, List<String> small_img, List<CheckBean> check) {
        this.type = type;
        this.statue = statue;
        this.project = project;
        this.pro_guid = pro_guid;
        this.user_guid = user_guid;
        this.borrow_name = borrow_name;
        this.regis_num = regis_num;
        this.tel = tel;
        this.price = price;
        this.explain = explain;
        // The three image lists are stored by reference and independently. Nothing here keeps
        // their lengths or their order in step with one another.
        this.big_img = big_img;
        this.medium_img = medium_img;
        this.small_img = small_img;
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getPro_guid() {
        return pro_guid;
    }

    public void setPro_guid(String pro_guid) {
        this.pro_guid = pro_guid;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public void setUser_guid(String user_guid) {
        this.user_guid = user_guid;
    }

    public String getBorrow_name() {
        return borrow_name;
    }

    public void setBorrow_name(String borrow_name) {
        this.borrow_name = borrow_name;
    }

    public String getRegis_num() {
        return regis_num;
    }

    public void setRegis_num(String regis_num) {
        this.regis_num = regis_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Price is a String, so callers that do arithmetic must parse it themselves and handle empty
     * or non-numeric text.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this bean.
     */
    public List<String> getBig_img() {
        return big_img;
    }

    public void setBig_img(List<String> big_img) {
        this.big_img = big_img;
    }

    public List<String> getMedium_img() {
        return medium_img;
    }

    public void setMedium_img(List<String> medium_img) {
        this.medium_img = medium_img;
    }

    public List<String> getSmall_img() {
        return small_img;
    }

    public void setSmall_img(List<String> small_img) {
        this.small_img = small_img;
    }

    public List<CheckBean> getCheck() {
        return check;
    }

    public void setCheck(List<CheckBean> check) {
        this.check = check;
    }

    /**
     * Check entry with an id and a name. Lists of this type cannot be passed where lists of
     * EnsureGetOrReturnBean.CheckBean are expected.
     */
    public static class CheckBean {

        private String check_guid;
        private String check_name;

        public String getCheck_guid() {
            return check_guid;
        }

        public void setCheck_guid(String check_guid) {
            this.check_guid = check_guid;
        }

        public String getCheck_name() {
            return check_name;
        }

        public void setCheck_name(String check_name) {
            this.check_name = check_name;
        }
    }
}
