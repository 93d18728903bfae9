/*
 * Models one day's sign-in page: content.user names the person, content.search gives the day shown
 * as a date string and a weekday label, and content.sign lists the sign-ins with their time and
 * address. Every value is kept as a string, so any date or time arithmetic happens in the callers
 * after parsing.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Today's sign-in records of one user in one project (api/getSignList). sign stays null when the
 * user has not signed in that day.
 */
public class SignInListBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"user":{},"search":{},"sign":[]}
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
         * user : {"username":""}
         * search : {"search_time":"2024-03-05","search_week":"星期二"}
         * sign : [{"create_time":"1709600000","address":""}]
         */

        private UserBean user;
        private SearchBean search;
        /**
         * A for-each loop over getSign() throws NullPointerException on a day without sign-ins, so
         * test for null first.
         */
        private List<SignBean> sign;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public SearchBean getSearch() {
            return search;
        }

        public void setSearch(SearchBean search) {
            this.search = search;
        }

        public List<SignBean> getSign() {
            return sign;
        }

        public void setSign(List<SignBean> sign) {
            this.sign = sign;
        }

        public static class UserBean {

            /**
             * username :
             */

            private String username;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        public static class SearchBean {

            /**
             * search_time : 2024-03-05
             * search_week : 星期二
             */

            private String search_time;
            /**
             * Sent ready-made with search_time; the bean does not derive it from the date.
             */
            private String search_week;

            /**
             * Kept as text; turning it into a date needs a pattern that matches the response's
             * format.
             */
            public String getSearch_time() {
                return search_time;
            }

            public void setSearch_time(String search_time) {
                this.search_time = search_time;
            }

            public String getSearch_week() {
                return search_week;
            }

            public void setSearch_week(String search_week) {
                this.search_week = search_week;
            }
        }

        /**
         * create_time is in seconds since the epoch.
         */
        public static class SignBean {

            /**
             * create_time : 1709600000
             * address :
             */

            private String create_time;
            /**
             * Free text, stored as received.
             */
            private String address;

            /**
             * The seconds arrive as a String; making a java.util.Date takes Long.parseLong and a
             * multiply by 1000, e.g. "1709600000" becomes 1709600000000 milliseconds.
             * Long.parseLong throws NumberFormatException on an empty or null value.
             */
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
