/*
 * Models the start-up check: the outer code and msg report the request, while content.info carries
 * the account flags plus a msg of its own. Each flag is text rather than a boolean, so callers
 * test it with equals against the exact strings "YES" or "NO".
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Answer of the start-up check (api/checkInfo) for the stored login.
 * again "YES": the account has logged in on another device; is_authen "YES": real name verified;
 * authen "YES": real-name verification still to do.
 */
public class StartUpBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"info":{"again":"NO","is_authen":"YES","authen":"NO","msg":""}}
     */

    private int code;
    private String msg;
    /**
     * Null until set, so getContent().getInfo() throws NullPointerException on a response without
     * content.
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
         * info : {"again":"NO","is_authen":"YES","authen":"NO","msg":""}
         */

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * again : NO
             * is_authen : YES
             * authen : NO
             * msg :
             */

            private String again;
            /**
             * Compare with "YES".equals(is_authen) rather than is_authen.equals("YES"), so a
             * missing value gives false instead of an exception; the same holds for again and
             * authen.
             */
            private String is_authen;
            private String authen;
            /**
             * A separate field from the outer msg; the two strings can differ, so reading the
             * wrong getter shows different text.
             */
            private String msg;

            public String getAgain() {
                return again;
            }

            public void setAgain(String again) {
                this.again = again;
            }

            public String getIs_authen() {
                return is_authen;
            }

            public void setIs_authen(String is_authen) {
                this.is_authen = is_authen;
            }

            public String getAuthen() {
                return authen;
            }

            public void setAuthen(String authen) {
                this.authen = authen;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
