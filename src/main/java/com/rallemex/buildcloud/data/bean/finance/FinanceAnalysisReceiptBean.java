/*
 * Maps a statistics response made of a status code and a message that wrap a content object
 * holding two float amounts, keyed in snake_case as in the sample payload below.
 */
package com.rallemex.buildcloud.data.bean.finance;

/**
 * 财务统计：收款
 */
public class FinanceAnalysisReceiptBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : {"manage_price":0,"borrow_price":0}
     */

    private int code;
    private String msg;
    /**
     * Null until set, so getContent hands back that null rather than an empty object.
     */
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * Both amounts are float and start at 0, so an absent amount and a zero amount look the
         * same to a caller.
         */
        private float manage_price;
        private float borrow_price;

        public float getManage_price() {
            return manage_price;
        }

        public void setManage_price(float manage_price) {
            this.manage_price = manage_price;
        }

        public float getBorrow_price() {
            return borrow_price;
        }

        public void setBorrow_price(float borrow_price) {
            this.borrow_price = borrow_price;
        }
    }
}
