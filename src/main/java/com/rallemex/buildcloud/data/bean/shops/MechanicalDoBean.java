/*
 * Carries the result of one machinery start or stop request: the code and msg envelope plus one
 * ContentBean with three text fields. A caller reads getContent and takes the field that matches
 * the action it sent, and the others may be null.
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Response of api/mechanical/operate: the start time after a start, and the end time and the
 * duration after a stop.
 */
public class MechanicalDoBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"start_time":"","end_time":"","duration":""}
     */

    private int code;
    private String msg;
    private ContentBean content;

    /**
     * An int, so it reads 0 when never set, not the 200 shown in the sample.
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * All three values are Strings, so a duration reaches the caller as text and needs parsing
     * before any sum or comparison.
     */
    public static class ContentBean {
        /**
         * start_time :
         * end_time :
         * duration :
         */

        private String start_time;
        private String end_time;
        private String duration;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
