/*
 * Holds the parsed answer that lists the project's fee items: a code and message for the reply,
 * and one ContentBean per item in content. Each item has a guid, a display name and an is_system
 * flag, all as text.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * Fee items of the project (getpriceproject). Only entries whose is_system is "NO" may be
 * renamed or deleted.
 */
public class PriceProjectListBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : [{"guid":"","object_name":"","is_system":"NO"}]
     */

    private int code;
    private String msg;
    /**
     * May be null if the key is missing, so check it before iterating.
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

    public static class ContentBean {
        /**
         * guid :
         * object_name :
         * is_system : NO
         */

        private String guid;
        private String object_name;
        /**
         * This is text, not a boolean. Testing with "NO".equals(is_system) treats a missing value
         * as a system entry.
         */
        private String is_system;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getObject_name() {
            return object_name;
        }

        public void setObject_name(String object_name) {
            this.object_name = object_name;
        }

        public String getIs_system() {
            return is_system;
        }

        public void setIs_system(String is_system) {
            this.is_system = is_system;
        }
    }
}
