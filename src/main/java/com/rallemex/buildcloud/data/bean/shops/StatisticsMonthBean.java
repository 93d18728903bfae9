/*
 * Holds one month's attendance counts as a list of rows, one per member, each naming the member
 * and carrying the same three int counts the day statistics use. The rows keep the order the
 * response gives; the bean neither sorts nor groups them.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Month counts of each member (api/monthStatistics).
 */
public class StatisticsMonthBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"data":[]}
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
         * data : [{"username":"","user_guid":"","singedNum":0,"singNotNum":0,"leaveNum":0}]
         */

        private List<DataBean> data;

        /**
         * Null until set; the returned list is the bean's own, so sorting it for display reorders
         * the stored rows.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * username :
             * user_guid :
             * singedNum : 0
             * singNotNum : 0
             * leaveNum : 0
             */

            private String username;
            /**
             * Identifies the member of the row; match rows across responses by this value rather
             * than by username.
             */
            private String user_guid;
            /**
             * Primitive counts: a missing key reads as 0, and nothing keeps a running total across
             * rows, so a month-wide sum such as 20 + 18 = 38 signed needs a loop over getData().
             */
            private int singedNum;
            private int singNotNum;
            private int leaveNum;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getUser_guid() {
                return user_guid;
            }

            public void setUser_guid(String user_guid) {
                this.user_guid = user_guid;
            }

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
