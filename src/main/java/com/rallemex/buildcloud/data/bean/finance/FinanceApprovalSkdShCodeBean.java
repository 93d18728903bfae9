/*
 * Holds the parsed answer that lists borrow orders which can still be collected: a status code and
 * message for the whole reply, plus one ContentBean per order in content. The sample shows code
 * 200 next to the rows, so a caller checks code before it reads content.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * 可收回的借款单
 */
public class FinanceApprovalSkdShCodeBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : [{"borrow_name":"","tel":"","order_id":"","price":"","payed_price":""}]
     */

    private int code;
    private String msg;
    /**
     * May be null if the reply has no content key, so test it before iterating.
     */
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
     * Amounts are text such as "1000.00". In the sample, 200.00 of 1000.00 is paid. The open
     * 800.00 is not stored here, so it must be computed after parsing both strings.
     */
    public static class ContentBean {
        /**
         * borrow_name : 张三
         * tel : 13800000000
         * order_id : JK201901010001
         * price : 1000.00
         * payed_price : 200.00
         */

        private String borrow_name;
        private String tel;
        private String order_id;
        private String price;
        private String payed_price;

        public String getBorrow_name() {
            return borrow_name;
        }

        public void setBorrow_name(String borrow_name) {
            this.borrow_name = borrow_name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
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
