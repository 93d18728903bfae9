/*
 * Models a response made of an int status code, a message and a content block of six int guarantee
 * totals. Every method only stores or returns a value and no total is derived from another. Any
 * relation among the six numbers, such as returned plus not returned, therefore depends entirely
 * on whoever fills them in.
 */
package com.rallemex.buildcloud.data.bean.finance;

public class FinanceAnalysisAssureBean {

    /**
     * Stays at the int default of 0 until set. No success value is defined here, so callers
     * compare it themselves.
     */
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

    /**
     * All six amounts are int, so fractions are dropped and the largest value is 2147483647. A
     * total that was never set reads 0, just like a real zero.
     */
    public static class ContentBean {

        private int income_price;
        private int expenditure_price;
        private int withdraw_price;
        private int return_price;
        private int none_withdraw;
        private int none_return;

        public int getIncome_price() {
            return income_price;
        }

        public void setIncome_price(int income_price) {
            this.income_price = income_price;
        }

        public int getExpenditure_price() {
            return expenditure_price;
        }

        public void setExpenditure_price(int expenditure_price) {
            this.expenditure_price = expenditure_price;
        }

        public int getWithdraw_price() {
            return withdraw_price;
        }

        public void setWithdraw_price(int withdraw_price) {
            this.withdraw_price = withdraw_price;
        }

        public int getReturn_price() {
            return return_price;
        }

        public void setReturn_price(int return_price) {
            this.return_price = return_price;
        }

        public int getNone_withdraw() {
            return none_withdraw;
        }

        public void setNone_withdraw(int none_withdraw) {
            this.none_withdraw = none_withdraw;
        }

        public int getNone_return() {
            return none_return;
        }

        public void setNone_return(int none_return) {
            this.none_return = none_return;
        }
    }
}
