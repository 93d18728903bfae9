/*
 * Maps a response envelope made of an int code, a text message and a content object of counters.
 * The content holds eight int counts plus a nested data object with three more counts. Every value
 * is read and written through plain getter/setter pairs. Nothing is computed or checked here.
 */
package com.rallemex.buildcloud.data.bean.shops;

public class BuildCloudBean {

    /**
     * code : 0
     * msg : 请求成功
     * content : {"data":{"singedNum":"","singNotNum":"","leaveNum":""},"delivery_recheck":"","delivery_check":"","delivery":"","leave":"","approve":"","recheck":"","often_checking":"","checking":""}
     */

    private int code;
    private String msg;
    /**
     * This field is null until it is set, so callers reading the counts should check it first.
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

    /**
     * The content holds counters only. Each getter returns the stored int unchanged.
     */
    public static class ContentBean {
        /**
         * data : {"singedNum":"","singNotNum":"","leaveNum":""}
         * delivery_recheck :
         * delivery_check :
         * delivery :
         * leave :
         * approve :
         * recheck :
         * often_checking :
         * checking :
         */

        private int leave;
        /**
         * The counts are ints, so an unset counter reads as 0 rather than null, and a caller
         * cannot tell a zero count from a missing one.
         */
        private int delivery;
        private int approve;
        private int delivery_recheck;
        private int delivery_check;
        private int checking;
        private int often_checking;
        private int recheck;
        /**
         * Unlike the int counters, this reference defaults to null.
         */
        private DataBean data;

        public int getLeave() {
            return leave;
        }

        public void setLeave(int leave) {
            this.leave = leave;
        }

        public int getDelivery() {
            return delivery;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        public int getApprove() {
            return approve;
        }

        public void setApprove(int approve) {
            this.approve = approve;
        }

        public int getDelivery_recheck() {
            return delivery_recheck;
        }

        public void setDelivery_recheck(int delivery_recheck) {
            this.delivery_recheck = delivery_recheck;
        }

        public int getDelivery_check() {
            return delivery_check;
        }

        public void setDelivery_check(int delivery_check) {
            this.delivery_check = delivery_check;
        }

        public int getChecking() {
            return checking;
        }

        public void setChecking(int checking) {
            this.checking = checking;
        }

        public int getOften_checking() {
            return often_checking;
        }

        public void setOften_checking(int often_checking) {
            this.often_checking = often_checking;
        }

        public int getRecheck() {
            return recheck;
        }

        public void setRecheck(int recheck) {
            this.recheck = recheck;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Three more int counts, each 0 until set.
         */
        public static class DataBean {
            /**
             * singedNum :
             * singNotNum :
             * leaveNum :
             */

            private int singedNum;
            private int singNotNum;
            private int leaveNum;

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
