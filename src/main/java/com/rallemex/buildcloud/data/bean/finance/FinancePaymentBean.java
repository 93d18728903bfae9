/*
 * Holds one payment request: user and project ids, amount, explanation, three image lists,
 * approvers and the orders being paid. The constructor fills every field, and getter/setter pairs
 * read or replace them without any check. Each order entry carries its own price beside the total
 * price field. Nothing in the class compares the two or sums the order prices.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

public class FinancePaymentBean {
    /**
     * user_guid :
     * pro_guid :
     * price :
     * explain :
     * big_img : []
     * medium_img : []
     * small_img : []
     * check : [{"check_guid":"","check_name":""}]
     * order_info : [{"order_id":"","price":""}]
     */

    private String user_guid;
    private String pro_guid;
    /**
     * The total amount is text. No numeric handling happens here.
     */
    private String price;
    private String explain;
    private List<String> big_img;
    private List<String> medium_img;
    private List<String> small_img;
    private List<CheckBean> check;
    /**
     * The orders this payment covers, each an order_id with its own price.
     */
    private List<OrderInfoBean> order_info;

    /**
     * The parameters follow the field order. Null values and empty lists are accepted and stored
     * unchanged, with lists kept by reference.
     */
    public FinancePaymentBean(String user_guid, String pro_guid, String price,
                              String explain,
                              List<String> big_img, List<String> medium_img, List<String> small_img,
                              List<CheckBean> check, List<OrderInfoBean> order_info) {
        this.user_guid = user_guid;
        this.pro_guid = pro_guid;
        this.price = price;
        this.explain = explain;
        this.big_img = big_img;
        this.medium_img = medium_img;
        this.small_img = small_img;
        this.check = check;
        this.order_info = order_info;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public void setUser_guid(String user_guid) {
        this.user_guid = user_guid;
    }

    public String getPro_guid() {
        return pro_guid;
    }

    public void setPro_guid(String pro_guid) {
        this.pro_guid = pro_guid;
    }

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
     * This accessor pair names the property order although the field is order_info. Anything that
     * works from getter and setter names sees a property called order, not order_info.
     */
    public List<OrderInfoBean> getOrder() {
        return order_info;
    }

    public void setOrder(List<OrderInfoBean> order_info) {
        this.order_info = order_info;
    }

    /**
     * It has the same fields as the loan bean's approver class but is a separate type, so an
     * instance of one cannot be used where the other is expected.
     */
    public static class CheckBean {
        /**
         * check_guid :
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

    /**
     * One order entry. Both values are text, and a new instance has null fields until its setters
     * run.
     */
    public static class OrderInfoBean {
        /**
         * order_id :
         * price :
         */

        private String order_id;
        private String price;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
