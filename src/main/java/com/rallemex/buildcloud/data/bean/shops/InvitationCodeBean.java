/*
 * Wraps the decoded invite-code answer: an int code, a message and a ContentBean holding one
 * String.
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Response of api/inviteCode: the code a new member enters to join the project.
 */
public class InvitationCodeBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"verify_code":""}
     */

    private int code;
    private String msg;
    /**
     * content is null until set, so reading the code needs a null check on content and then on
     * verify_code; the code is kept as text exactly as it was set.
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
         * verify_code :
         */

        private String verify_code;

        public String getVerify_code() {
            return verify_code;
        }

        public void setVerify_code(String verify_code) {
            this.verify_code = verify_code;
        }
    }
}
