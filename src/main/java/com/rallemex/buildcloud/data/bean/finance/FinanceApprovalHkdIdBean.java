/*
 * Holds a response that lists loan orders: an int code and a msg wrap a list of ContentBean rows,
 * each holding a payer name, an order id and two amounts. Both classes are passive holders filled
 * by a JSON mapper, and content stays null if the key is absent.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * 可还款的项目借款单
 */
public class FinanceApprovalHkdIdBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : [{"pay_name":"","order_id":"","price":"","payed_price":""}]
     */

    private int code;
    private String msg;
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One order row. price and payed_price are strings such as "1000.00" and "200.00", so any
     * arithmetic needs parsing first; for example, BigDecimal subtraction of these gives 800.00.
     */
    public static class ContentBean {
        /**
         * pay_name : 张三
         * order_id : SK201901010001
         * price : 1000.00
         * payed_price : 200.00
         */

        private String pay_name;
        /**
         * In the sample, order_id mixes letters and digits, so it cannot be held as a number.
         */
        private String order_id;
        private String price;
        private String payed_price;

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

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

        public String getPayed_price() {
            return payed_price;
        }

        public void setPayed_price(String payed_price) {
            this.payed_price = payed_price;
        }
    }
}
