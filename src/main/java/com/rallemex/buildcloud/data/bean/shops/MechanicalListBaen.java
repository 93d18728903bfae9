/*
 * Holds one page of machinery contracts as a flat list of row beans, each with an id, the
 * applicant's id and the display text for one row. Unlike the detail bean, content here is the
 * list itself, with no wrapper object between it and the envelope. Every row field is a String, so
 * the bean gives a row ready to show without any conversion.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of api/mechanical/manageList: one page of machinery contracts. Each row has a
 * title, three tags (explainN : nameN), a time, the applicant's avatar path and the status text.
 */
public class MechanicalListBaen {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"guid":"","user_guid":"","name":"","name1":"","name2":"","name3":"","explain1":"","explain2":"","explain3":"","time":"","img":"","statue_explain":""}]
     */

    private int code;
    private String msg;
    /**
     * content is a list directly, so a null content and an empty list both mean a page with no
     * rows, and both need handling before indexing.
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

    /**
     * Returns the stored list by reference; appending a further page to it changes this bean's own
     * list.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Twelve String fields and no nested types, so a row copies field by field with no shared
     * objects.
     */
    public static class ContentBean {
        /**
         * guid :
         * user_guid :
         * name :
         * name1 :
         * name2 :
         * name3 :
         * explain1 :
         * explain2 :
         * explain3 :
         * time :
         * img :
         * statue_explain :
         */

        private String guid;
        private String user_guid;
        /**
         * name is separate from the numbered name1, name2 and name3, which pair by index with
         * explain1, explain2 and explain3, so name1 goes with explain1.
         */
        private String name;
        private String name1;
        private String name2;
        private String name3;
        private String explain1;
        private String explain2;
        private String explain3;
        private String time;
        /**
         * img is a single String path here, not a list of image pairs as in MechanicalDetailsBean.
         */
        private String img;
        /**
         * Only the status text is carried; this row bean has no numeric status code to test
         * against.
         */
        private String statue_explain;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public void setUser_guid(String user_guid) {
            this.user_guid = user_guid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }

        public String getExplain1() {
            return explain1;
        }

        public void setExplain1(String explain1) {
            this.explain1 = explain1;
        }

        public String getExplain2() {
            return explain2;
        }

        public void setExplain2(String explain2) {
            this.explain2 = explain2;
        }

        public String getExplain3() {
            return explain3;
        }

        public void setExplain3(String explain3) {
            this.explain3 = explain3;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getStatue_explain() {
            return statue_explain;
        }

        public void setStatue_explain(String statue_explain) {
            this.statue_explain = statue_explain;
        }
    }
}
