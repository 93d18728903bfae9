/*
 * Holds the decoded list of material units, built the same way as the type list: an int code, a
 * message and ContentBean entries made of an id, a unit name and a status flag. The getters return
 * exactly what the setters stored, with no checks.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Material units of the project (api/goods/unit/list/v2). status false marks a default unit that
 * can't be renamed or deleted.
 */
public class GoodsUtilBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : [{"id":1,"unit":"","status":true}]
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
         * unit :
         * status : true
         */

        private int id;
        private String unit;
        /**
         * A fresh entry has id 0 and status false; false also marks a default unit, so a status
         * that was never set makes the unit look fixed in place.
         */
        private boolean status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
