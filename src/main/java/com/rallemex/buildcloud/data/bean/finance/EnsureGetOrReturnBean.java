/*
 * Holds one guarantee get-or-return request: project and user ids, a status, price and explanation
 * text, three image-string lists, order entries and check entries. All of these are set once
 * through the constructor. The outer class has no getters or setters, so after construction only
 * code that uses reflection can read its fields.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

public class EnsureGetOrReturnBean {

    private String pro_guid;
    private String user_guid;
    private String statue;
    private String price;
    private String explain;
    private List<String> big_img;
    private List<String> medium_img;
    private List<String> small_img;
    private List<OrderBean> order_info;
    private List<CheckBean> check;

    /**
     * All ten arguments are stored as given and none is checked for null. The lists are kept by
     * reference, so a later change to a caller's list also shows up here.
     */
    public EnsureGetOrReturnBean(String pro_guid, String user_guid, String statue, String price, String explain, List<String> big_img, List<String> medium_img, List<String> small_img, List<OrderBean> order_info, List<CheckBean> check) {
        this.pro_guid = pro_guid;
        this.user_guid = user_guid;
        this.statue = statue;
        this.price = price;
        this.explain = explain;
        this.big_img = big_img;
        this.medium_img = medium_img;
        this.small_img = small_img;
        this.order_info = order_info;
        this.check = check;
    }

    /**
     * One order entry: an order id and its price, both kept as text with no parsing or validation.
     */
    public static class OrderBean {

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

    /**
     * One check entry pairing an id with a name. It is a different type from
     * EnsurePullOrPushBean.CheckBean even though the fields match, so the two cannot be swapped.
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
