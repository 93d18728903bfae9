/*
 * Carries the numeric status code and message text returned after a real-name check; the getters
 * and setters only read and write these two fields.
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Answer of the real-name verification (api/realAuthentication).
 */
public class RealNameBean {

    /**
     * code : 200
     * msg : 认证成功
     */

    private int code;
    private String msg;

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
}
