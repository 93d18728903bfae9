/*
 * Holds the parsed answer that lists the project's sections: a code and message for the reply, and
 * one ContentBean per section with its guid and name. Both endpoints named above share this one
 * shape.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of api/getSectionList and api/getSectionName: the project's sections.
 */
public class BranchListBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"guid":"","name":""}]
     */

    private int code;
    private String msg;
    /**
     * May be null if the reply lacks content, so check it before iterating.
     */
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
     * One section, identified by guid. name is only its label, and nothing here keeps names
     * unique.
     */
    public static class ContentBean {
        /**
         * guid :
         * name :
         */

        private String guid;
        private String name;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
