/*
 * Holds one receipt form: type, user and project ids, paying party, phone, amount, explanation,
 * three image lists, linked orders and approvers. The outer class takes its values only through
 * the constructor and declares no getters or setters, so its fields are set there once. The nested
 * order and approver entries are filled through their own setters.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

public class FinanceSkdBean {
    /**
     * type:
     * user_guid :
     * pro_guid :
     * pay_name:
     * tel :
     * price :
     * explain :
     * big_img : []
     * medium_img : []
     * small_img : []
     * order_info : [{"order_id":"3eca002404714094b32331f5938ee9e6","price":""}]
     * check : [{"check_guid":"","check_name":""}]
     */

    private String type;        // 收款单类型
    private String user_guid;   // 用户id
    private String pro_guid;    // 项目id
    private String pay_name;    // 收款单位
    private String tel;         // 用户电话
    private String price;       // 金额
    private String explain;     // 说明
    private List<String> big_img;
    private List<String> medium_img;
    private List<String> small_img;
    private List<OrderBean> order_info;
    private List<CheckBean> check;


    /**
     * Here order_info comes before check, the reverse of the payment bean's constructor, so the
     * two cannot be called with the same argument order.
     */
    public FinanceSkdBean(String type, String user_guid, String pro_guid,
                          String pay_name, String tel, String price, String explain,
                          List<String> big_img, List<String> medium_img, List<String> small_img,
                          List<OrderBean> order_info, List<CheckBean> check
    ) {
        this.type = type;
        this.user_guid = user_guid;
        this.pro_guid = pro_guid;
        this.pay_name = pay_name;
        this.tel = tel;
        this.price = price;
        this.explain = explain;
        this.big_img = big_img;
        this.medium_img = medium_img;
        this.small_img = small_img;
        // Lists are kept by reference, with no copy and no null check.
        this.order_info = order_info;
        this.check = check;
    }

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
     * Order entry with the same fields as the payment bean's order entry, but it is a separate
     * type and the two cannot be swapped.
     */
    public static class OrderBean {
        /**
         * order_id : 3eca002404714094b32331f5938ee9e6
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
