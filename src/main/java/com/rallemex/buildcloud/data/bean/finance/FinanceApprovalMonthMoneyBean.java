/*
 * Response wrapper whose content holds four float money totals and a nested block of five int
 * counts. The nested block maps a JSON key named "return", which Java cannot use as an identifier,
 * onto returnX through Gson's SerializedName annotation. Every other field relies on its Java name
 * matching its JSON key exactly. The accessors only store and return values.
 */
package com.rallemex.buildcloud.data.bean.finance;

import com.google.gson.annotations.SerializedName;

public class FinanceApprovalMonthMoneyBean {

    private int code;
    private String msg;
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
         * Float amounts keep about seven significant digits, so large totals lose cents. For
         * example, 1234567.89 is held as 1234567.875.
         */
        private float manage_price;
        private float bidding_price;
        private float close_price;
        private float borrow_price;
        /**
         * Stays null until set, so callers must check it before reading any of the counts.
         */
        private NoneCheckBean noneCheck;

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

        public float getBidding_price() {
            return bidding_price;
        }

        public void setBidding_price(float bidding_price) {
            this.bidding_price = bidding_price;
        }

        public float getClose_price() {
            return close_price;
        }

        public void setClose_price(float close_price) {
            this.close_price = close_price;
        }

        public NoneCheckBean getNoneCheck() {
            return noneCheck;
        }

        public void setNoneCheck(NoneCheckBean noneCheck) {
            this.noneCheck = noneCheck;
        }

        /**
         * Five int counters. A count that is never set reads 0, just like a real zero.
         */
        public static class NoneCheckBean {

            private int apply;
            private int borrow;
            private int receipt;
            /**
             * Gson reads and writes this field under the key "return". The Java name can change
             * freely, but without the annotation Gson would look for "returnX" and the value would
             * stay 0.
             */
            @SerializedName("return")
            private int returnX;
            private int assure;

            public int getApply() {
                return apply;
            }

            public void setApply(int apply) {
                this.apply = apply;
            }

            public int getBorrow() {
                return borrow;
            }

            public void setBorrow(int borrow) {
                this.borrow = borrow;
            }

            public int getReceipt() {
                return receipt;
            }

            public void setReceipt(int receipt) {
                this.receipt = receipt;
            }

            public int getReturnX() {
                return returnX;
            }

            public void setReturnX(int returnX) {
                this.returnX = returnX;
            }

            public int getAssure() {
                return assure;
            }

            public void setAssure(int assure) {
                this.assure = assure;
            }
        }
    }
}
