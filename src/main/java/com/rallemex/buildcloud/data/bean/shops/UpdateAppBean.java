package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * The newest app version (api/project/version).
 */
public class UpdateAppBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"version":"2","name":"1.1","content":["修复问题"],"is_coercion":1,"info":[{"name":"","link":""}]}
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
     * version is an integer string compared with versionCode; is_coercion 2 marks a forced update.
     */
    public static class ContentBean {

        /**
         * version : 2
         * name : 1.1
         * content : ["修复问题"]
         * is_coercion : 1
         * info : [{"name":"","link":""}]
         */

        private String version;
        private String name;
        private List<String> content;
        private int is_coercion;
        private List<InfoBean> info;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public int getIs_coercion() {
            return is_coercion;
        }

        public void setIs_coercion(int is_coercion) {
            this.is_coercion = is_coercion;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * One download link per channel.
         */
        public static class InfoBean {

            /**
             * name : 渠道名
             * link : http://www.service.example/app.apk
             */

            private String name;
            private String link;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
