/*
 * Holds the list of project types: a status code, a message and a content list where each entry
 * carries only a name.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * The project types (api/project/pro_type).
 */
public class ProjectTypeBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"name":"房建工程"}]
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

    /**
     * The name is the entry's only field, so a chosen type can be identified only by its text.
     */
    public static class ContentBean {

        /**
         * name : 房建工程
         */

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
