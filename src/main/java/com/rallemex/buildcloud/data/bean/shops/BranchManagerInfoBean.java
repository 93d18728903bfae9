/*
 * Holds the parsed answer that names one section's manager: a code and message for the reply, and
 * a single content object with the manager's user guid and user name. content is one object, not a
 * list.
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Response of api/contact/manager: the manager of one section.
 */
public class BranchManagerInfoBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"user_guid":"","username":""}
     */

    private int code;
    private String msg;
    /**
     * May be null if the reply carries no content, so check it before reading user_guid.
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
     * The keys differ from UserBean's: user_guid and username here, guid and name there. Moving a
     * manager into a UserBean therefore means copying the fields by hand.
     */
    public static class ContentBean {
        /**
         * user_guid :
         * username :
         */

        private String user_guid;
        private String username;

        public String getUser_guid() {
            return user_guid;
        }

        public void setUser_guid(String user_guid) {
            this.user_guid = user_guid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
