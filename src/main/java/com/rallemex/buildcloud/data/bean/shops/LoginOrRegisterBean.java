/*
 * Holds the decoded login or registration answer: an int code and message, then a ContentBean with
 * push settings (JpushBean) and account info (InfoBean). Push tags and alias are kept as received,
 * and the account fields are plain strings, so flags such as state and authen are compared as
 * text. Nothing here validates or combines them.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Answer of login or registration by phone and SMS code (api/login).
 * info.state "YES": real name verified; info.authen "YES": real-name verification still to do.
 */
public class LoginOrRegisterBean {

    /**
     * code : 200
     * msg : 登录成功
     * content : {"jpush":{"tags":["p1"],"alias":"u1"},"info":{"guid":"u1","state":"YES","authen":"NO","msg":""}}
     */

    private int code;
    private String msg;
    /**
     * content, jpush and info are each null until set, so reading info.guid needs a check at every
     * level.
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
         * jpush : {"tags":["p1"],"alias":"u1"}
         * info : {"guid":"u1","state":"YES","authen":"NO","msg":""}
         */

        private JpushBean jpush;
        private InfoBean info;

        public JpushBean getJpush() {
            return jpush;
        }

        public void setJpush(JpushBean jpush) {
            this.jpush = jpush;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class JpushBean {

            /**
             * tags : ["p1"]
             * alias : u1
             */

            private List<String> tags;
            /**
             * tags is the list object as set, null when never set; alias is a single string, and
             * the sample gives it the same value as info.guid.
             */
            private String alias;

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }
        }

        public static class InfoBean {

            /**
             * guid : u1
             * state : YES
             * authen : NO
             * msg :
             */

            private String guid;
            /**
             * state and authen are separate YES/NO strings compared as text; in the sample, state
             * YES with authen NO is a verified account with no verification left to do.
             */
            private String state;
            private String authen;
            /**
             * This msg belongs to the account info and is separate from the response's outer msg;
             * setting one never changes the other.
             */
            private String msg;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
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
