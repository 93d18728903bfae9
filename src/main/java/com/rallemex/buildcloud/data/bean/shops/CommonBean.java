/*
 * Carries a reply's numeric status code and message and nothing else; when the reply leaves out a
 * key, the field keeps its Java default of 0 or null.
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Response wrapper of calls that answer only a code and a message.
 */
public class CommonBean {

    /**
     * code : 200
     * msg : 请求成功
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
