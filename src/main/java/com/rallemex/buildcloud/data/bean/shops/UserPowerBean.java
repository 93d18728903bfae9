package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * The user's power codes in one project (api/getUserAuth), as text: "1", "4", "5" ...
 */
public class UserPowerBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"auth":["1","4"]}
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
         * auth : ["1","4"]
         */

        private List<String> auth;

        public List<String> getAuth() {
            return auth;
        }

        public void setAuth(List<String> auth) {
            this.auth = auth;
        }
    }
}
