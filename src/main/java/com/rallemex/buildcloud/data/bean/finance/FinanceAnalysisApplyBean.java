/*
 * Maps a statistics response made of a status code and a message that wrap a content object
 * holding five float amounts. Field names match the keys in the sample payload below, snake_case
 * included, so the accessor names follow them (getTotal_pay rather than getTotalPay).
 */
package com.rallemex.buildcloud.data.bean.finance;

/**
 * 财务统计：报销
 */
public class FinanceAnalysisApplyBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : {"materials":0,"everyday":0,"scattered":0,"total_pay":0,"total_apply":0}
     */

    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before reading amounts, for example when a response
     * carries only code and msg.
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
         * Each amount defaults to 0 when never set. A float keeps only about seven significant
         * digits, so a value like 12345678.91 is not held exactly and sums of such values drift.
         */
        private float materials;
        private float everyday;
        private float scattered;
        private float total_pay;
        private float total_apply;

        public float getMaterials() {
            return materials;
        }

        public void setMaterials(float materials) {
            this.materials = materials;
        }

        public float getEveryday() {
            return everyday;
        }

        public void setEveryday(float everyday) {
            this.everyday = everyday;
        }

        public float getScattered() {
            return scattered;
        }

        public void setScattered(float scattered) {
            this.scattered = scattered;
        }

        public float getTotal_pay() {
            return total_pay;
        }

        public void setTotal_pay(float total_pay) {
            this.total_pay = total_pay;
        }

        public float getTotal_apply() {
            return total_apply;
        }

        public void setTotal_apply(float total_apply) {
            this.total_apply = total_apply;
        }
    }
}
