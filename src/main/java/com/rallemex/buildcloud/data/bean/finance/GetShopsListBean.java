/*
 * Holds the parsed answer that lists material orders which can be claimed: a code and message for
 * the reply, and one ContentBean per order in content. Each row carries the order's total, the
 * amount already paid and the amount still open, all as text.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * 可报销的材料订单
 */
public class GetShopsListBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : [{"dateil":"","order_id":"","total_price":"","payed_price":"","now_price":""}]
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
     * In the sample, now_price 800.00 equals total_price 1000.00 minus payed_price 200.00. This
     * class computes nothing and only carries what the reply sends. Field names, dateil included,
     * must stay spelled as the reply's keys for the values to be filled.
     */
    public static class ContentBean {
        /**
         * dateil : 钢筋
         * order_id : 201901010001
         * total_price : 1000.00
         * payed_price : 200.00
         * now_price : 800.00
         */

        private String dateil;
        private String order_id;
        private String total_price;
        private String payed_price;
        private String now_price;

        public String getDateil() {
            return dateil;
        }

        public void setDateil(String dateil) {
            this.dateil = dateil;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getPayed_price() {
            return payed_price;
        }

        public void setPayed_price(String payed_price) {
            this.payed_price = payed_price;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }
    }
}
