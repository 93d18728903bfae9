/*
 * Holds the decoded list of material types: an int code, a message and ContentBean entries made of
 * an id, a type name and a status flag. Nothing is validated or derived; the getters hand back
 * exactly what the setters stored.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Material types of the project (api/goods/cat/list/v2). status false marks a default type that
 * can't be renamed or deleted.
 */
public class GoodsTypeBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : [{"id":1,"type":"","status":true}]
     */

    private int code;
    private String msg;
    private List<ContentBean> content;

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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * id : 1
         * type :
         * status : true
         */

        private int id;
        /**
         * id is an int, so a fresh entry reads 0 until set.
         */
        private String type;
        /**
         * A fresh ContentBean has status false, the value that marks a default type, so an entry
         * whose status was never set reads as one that can't be renamed or deleted.
         */
        private boolean status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
