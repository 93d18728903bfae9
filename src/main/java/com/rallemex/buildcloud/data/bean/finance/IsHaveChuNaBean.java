/*
 * Holds the parsed answer that says whether the project has a cashier. Here content is one object
 * with a single state field, not a list.
 */
package com.rallemex.buildcloud.data.bean.finance;

/**
 * Whether the project has a cashier (get/cashier): content.state "YES" or "NO".
 */
public class IsHaveChuNaBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"state":"YES"}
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
     * state is text, "YES" in the sample. Comparing with "YES".equals(state) makes a missing
     * value, which leaves the field null, read as no instead of throwing.
     */
    public static class ContentBean {

        /**
         * state : YES
         */

        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
