/*
 * Holds the data of one loan request form: who borrows, for which project, the amount, the reason,
 * three image lists and a list of approvers. Every value goes in through the single constructor
 * and can then be read or replaced through getter and setter pairs. No pair checks or converts
 * anything. The field names follow the underscore style of the keys in the sample below and match
 * that sample key for key.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * Describe：借款单
 */

public class FinanceJkdBean {
    /**
     * type :
     * borrow_type :
     * pro_guid :
     * user_guid :
     * borrow_name:
     * regis_num :
     * tel :
     * price :
     * reason :
     * big_img : []
     * medium_img : []
     * small_img : []
     * check : [{"check_guid":"3eca002404714094b32331f5938ee9e6","check_name":""},{"check_guid":"f0118e6220fd447297c5fe0af50e70bb","check_name":""}]
     */

    private String type;        // 借款单类型
    private String borrow_type; // 借款类型
    private String pro_guid;    // 项目id
    private String user_guid;   // 用户id
    private String tel;         // 用户电话
    private String regis_num;   //注册人编号
    /**
     * The amount is a String, so it is kept exactly as the text given. This class does no parsing,
     * rounding or range check on it.
     */
    private String price;       // 请款金额
    private String borrow_name; // 抬头
    private String reason;      // 借款事由
    /**
     * The three lists keep the images by size. Nothing here ties an entry in one list to an entry
     * in another, or checks that the lists have the same length.
     */
    private List<String> big_img;
    private List<String> medium_img;
    private List<String> small_img;
    /**
     * Approvers, each a check_guid and check_name pair. They are kept in whatever order the caller
     * supplies.
     */
    private List<CheckBean> check;


    /**
     * The parameter order differs from the field order: borrow_name and regis_num come before tel
     * here. Callers must follow this parameter list, not the field layout. No argument is
     * validated, and null is stored as is.
     */
    public FinanceJkdBean(String type, String borrow_type, String pro_guid,
                          String user_guid, String borrow_name, String regis_num,
                          String tel, String price, String reason,
                          List<String> big_img, List<String> medium_img, List<String> small_img,
                          List<CheckBean> check
    ) {
        this.type = type;
        this.borrow_type = borrow_type;
        this.pro_guid = pro_guid;
        this.user_guid = user_guid;
        this.tel = tel;
        this.regis_num = regis_num;
        this.price = price;
        this.borrow_name = borrow_name;
        this.reason = reason;
        // The lists are stored by reference, not copied, so a caller that later edits its list
        // also changes this bean.
        this.big_img = big_img;
        this.medium_img = medium_img;
        this.small_img = small_img;
        this.check = check;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBorrow_type() {
        return borrow_type;
    }

    public void setBorrow_type(String borrow_type) {
        this.borrow_type = borrow_type;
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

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
     * Approver entry, filled only through its setters. It declares no constructor, so a fresh
     * instance starts with both fields null.
     */
    public static class CheckBean {
        /**
         * check_guid : 3eca002404714094b32331f5938ee9e6
         * check_name :
         */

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
