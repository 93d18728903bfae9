/*
 * Maps a statistics response made of a status code and a message that wrap a content object
 * holding three float amounts, each read and written through a plain getter and setter.
 */
package com.rallemex.buildcloud.data.bean.finance;

/**
 * 财务统计：材料总单
 */
public class FinanceAnalysisClBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : {"totalPay":0,"havePay":0,"nonePay":0}
     */

    private int code;
    private String msg;
    /**
     * Null until set, so getContent returns null for an instance whose content was never filled.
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
         * All three amounts start at 0. Nothing here checks that havePay plus nonePay equals
         * totalPay, so any such relation holds only if the sender keeps it.
         */
        private float totalPay;
        private float havePay;
        private float nonePay;

        public float getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(float totalPay) {
            this.totalPay = totalPay;
        }

        public float getHavePay() {
            return havePay;
        }

        public void setHavePay(float havePay) {
            this.havePay = havePay;
        }

        public float getNonePay() {
            return nonePay;
        }

        public void setNonePay(float nonePay) {
            this.nonePay = nonePay;
        }
    }
}
