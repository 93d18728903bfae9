/*
 * Models a rights response: content.auth_list names every right with its auth_id, and
 * content.have_auth lists ids. Marking the held rights means testing, for each auth_list entry,
 * whether have_auth contains its auth_id.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of api/contact/auth: every right that can be given (auth_list) and the ids of
 * those the member holds (have_auth).
 */
public class SetPowerBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"have_auth":[1],"auth_list":[{"auth_id":0,"auth_name":""}]}
     */

    private int code;
    private String msg;
    /**
     * Null until set, so getContent().getHave_auth() fails on a response without content.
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
         * have_auth : [1]
         * auth_list : [{"auth_id":0,"auth_name":""}]
         */

        private List<Integer> have_auth;
        private List<AuthListBean> auth_list;

        /**
         * The list holds boxed Integer values, so contains(auth_id) with an int argument autoboxes
         * and matches by equals, while remove(auth_id) with an int argument would remove by index
         * instead.
         */
        public List<Integer> getHave_auth() {
            return have_auth;
        }

        public void setHave_auth(List<Integer> have_auth) {
            this.have_auth = have_auth;
        }

        public List<AuthListBean> getAuth_list() {
            return auth_list;
        }

        public void setAuth_list(List<AuthListBean> auth_list) {
            this.auth_list = auth_list;
        }

        public static class AuthListBean {
            /**
             * auth_id : 0
             * auth_name :
             */

            private int auth_id;
            private String auth_name;

            /**
             * auth_id is a primitive int, so an entry whose key is missing reads as 0 rather than
             * null.
             */
            public int getAuth_id() {
                return auth_id;
            }

            public void setAuth_id(int auth_id) {
                this.auth_id = auth_id;
            }

            public String getAuth_name() {
                return auth_name;
            }

            public void setAuth_name(String auth_name) {
                this.auth_name = auth_name;
            }
        }
    }
}
