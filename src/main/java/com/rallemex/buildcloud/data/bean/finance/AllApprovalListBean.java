/*
 * Response body for an approval listing: a status code, a message and a list of ContentBean rows,
 * all held in plain fields with matching getters and setters so the object can be filled field by
 * field and then read back.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * One page of approvals (self/filtrateappList and check/filtrateappList).
 */
public class AllApprovalListBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"type":1,"guid":"","name":"","statue_explain":""}]
     */

    private int code;
    /**
     * Free text from the server, stored and returned unchanged; it stays null if nothing sets it.
     */
    private String msg;
    /**
     * The getter and setter hand the same list reference in and out with no copy, so a caller that
     * changes the returned list changes this bean; the field stays null, not empty, when no
     * content was set.
     */
    private List<ContentBean> content;

    /**
     * If nothing sets code it stays 0, the int default, which is not the 200 shown in the sample
     * above.
     */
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
     * type is the kind of form: 1 leave, 16 machinery contract, the others finance forms.
     */
    public static class ContentBean {

        /**
         * type : 1
         * guid :
         * name : 请假
         * statue_explain : 待审批
         * explain1 : 请假类型
         * name1 : 事假
         * explain2 : 开始时间
         * name2 :
         * explain3 : 结束时间
         * name3 :
         * time :
         * img :
         */

        private int type;
        /**
         * Kept as an opaque string with no format check; the sample above leaves it empty.
         */
        private String guid;
        private String name;
        /**
         * The underscore in the field and in its getter and setter keeps the key spelling used in
         * the sample above.
         */
        private String statue_explain;
        /**
         * In the sample above explainN reads as a label and nameN as its value, giving each row up
         * to three label/value pairs; any pair that is never set stays null.
         */
        private String explain1;
        private String name1;
        private String explain2;
        private String name2;
        private String explain3;
        private String name3;
        /**
         * Held as raw text with no date parsing; the sample above leaves it empty.
         */
        private String time;
        private String img;

        /**
         * Stored as a raw int with no range check, so a kind outside the listed ones passes
         * through unchanged, and 0 results when nothing sets it.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public String getStatue_explain() {
            return statue_explain;
        }

        public void setStatue_explain(String statue_explain) {
            this.statue_explain = statue_explain;
        }

        public String getExplain1() {
            return explain1;
        }

        public void setExplain1(String explain1) {
            this.explain1 = explain1;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getExplain2() {
            return explain2;
        }

        public void setExplain2(String explain2) {
            this.explain2 = explain2;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getExplain3() {
            return explain3;
        }

        public void setExplain3(String explain3) {
            this.explain3 = explain3;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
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
    }
}
