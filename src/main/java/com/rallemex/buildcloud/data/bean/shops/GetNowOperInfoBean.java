/*
 * Carries the decoded answer about a machine's current operation: an int code, a message and one
 * ContentBean with the state text, start details and phone. All fields are plain stored values
 * with no checks; code starts at 0 and the rest at null.
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Response of api/mechanical/getNowOperInfo: whether the machine is free ("none"), started
 * by this user ("second", with the start address and time) or busy ("busygreen", with the
 * phone of the operator on it).
 */
public class GetNowOperInfoBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"statue":"","start_addr":"","start_time":"","tel":""}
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

    public static class ContentBean {
        /**
         * statue :
         * start_addr :
         * start_time :
         * tel :
         */

        private String statue;
        /**
         * statue is a String, so it must be compared with equals, not ==, and it is null when
         * never set; start_addr, start_time and tel are stored whatever statue holds, and nothing
         * clears the ones a state doesn't use.
         */
        private String start_addr;
        private String start_time;
        private String tel;

        public String getStatue() {
            return statue;
        }

        public void setStatue(String statue) {
            this.statue = statue;
        }

        public String getStart_addr() {
            return start_addr;
        }

        public void setStart_addr(String start_addr) {
            this.start_addr = start_addr;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
