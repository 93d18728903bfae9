/*
 * Holds the list of machinery contracts for the current user as row beans of six String fields.
 * content is the list itself, so a caller iterates getContent directly and checks it for null
 * first. Each row's guid identifies the contract and statue drives what the row offers.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of api/mechanical/getMechaneOperList: the contracts the user operates. statue
 * "finish" hides the start button.
 */
public class MechanicalUserListBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"guid":"","first_party":"","order_id":"","duration":"","time":"","statue":""}]
     */

    private int code;
    private String msg;
    private List<ContentBean> content;

    /**
     * An int, so it reads 0 when never set, not the 200 in the sample.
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

    public static class ContentBean {
        /**
         * guid :
         * first_party :
         * order_id :
         * duration :
         * time :
         * statue :
         */

        private String guid;
        private String first_party;
        private String order_id;
        /**
         * duration and time are text, so computing with them needs a parse step first.
         */
        private String duration;
        private String time;
        /**
         * statue is a String in this bean, unlike the int statue fields in MechanicalDetailsBean,
         * so matching "finish" is a string comparison and is case-sensitive with equals.
         */
        private String statue;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getFirst_party() {
            return first_party;
        }

        public void setFirst_party(String first_party) {
            this.first_party = first_party;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatue() {
            return statue;
        }

        public void setStatue(String statue) {
            this.statue = statue;
        }
    }
}
