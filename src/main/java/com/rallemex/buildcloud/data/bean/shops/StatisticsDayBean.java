/*
 * Wraps one day's attendance totals in content.data, a single object of three int counts reached
 * through two getter hops from the top-level bean.
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Signed, unsigned and leave counts of one day (api/dayStatistics).
 */
public class StatisticsDayBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"data":{}}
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

    public static class ContentBean {

        /**
         * data : {"singedNum":0,"singNotNum":0,"leaveNum":0}
         */

        private DataBean data;

        /**
         * Returns null until set, so getContent().getData().getLeaveNum() fails on a response
         * whose content lacks data.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * singedNum : 0
             * singNotNum : 0
             * leaveNum : 0
             */

            private int singedNum;
            /**
             * The three counts are primitives, so a key missing from the response reads as 0 and
             * cannot be told apart from a real zero.
             */
            private int singNotNum;
            private int leaveNum;

            /**
             * Returns the count exactly as sent; the bean neither checks it against the other two
             * nor computes a total, so e.g. 5 signed, 3 unsigned and 1 leave summing to 9 is left
             * for the caller to work out.
             */
            public int getSingedNum() {
                return singedNum;
            }

            public void setSingedNum(int singedNum) {
                this.singedNum = singedNum;
            }

            public int getSingNotNum() {
                return singNotNum;
            }

            public void setSingNotNum(int singNotNum) {
                this.singNotNum = singNotNum;
            }

            public int getLeaveNum() {
                return leaveNum;
            }

            public void setLeaveNum(int leaveNum) {
                this.leaveNum = leaveNum;
            }
        }
    }
}
