/*
 * Holds the parsed reply for a page of day logs: an int code, a message and a list of summary
 * entries. Each entry carries an id, the writer, a time, the finished-task text, a read count, a
 * read flag and a list of pictures. All fields are plain strings or lists behind getters and
 * setters, with no logic, checks or copies.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * One page of day logs (api/Journal/list).
 */
public class DayLogListBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"guid":"","username":""}]
     */

    private int code;
    private String msg;
    /**
     * A list here, where DayLogDetailBean holds one object; null when never set, and an empty list
     * simply means no entries.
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
     * is_look is "NO" while the reader has not opened the log.
     */
    public static class ContentBean {

        /**
         * guid :
         * create_time : 2024-03-05 08:30
         * username :
         * finish_task :
         * look_num : 0
         * is_look : NO
         * img : [{"small_img":""}]
         */

        private String guid;
        private String create_time;
        private String username;
        private String finish_task;
        /**
         * Kept as a string even though the sample shows a number, so counting or comparing needs
         * parsing by the caller, which must allow for a null or non-numeric value.
         */
        private String look_num;
        /**
         * Text, not a boolean: a check must compare the string with equals and allow for null, and
         * any value other than the unread one is not interpreted here.
         */
        private String is_look;
        private List<ImgBean> img;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFinish_task() {
            return finish_task;
        }

        public void setFinish_task(String finish_task) {
            this.finish_task = finish_task;
        }

        public String getLook_num() {
            return look_num;
        }

        public void setLook_num(String look_num) {
            this.look_num = look_num;
        }

        public String getIs_look() {
            return is_look;
        }

        public void setIs_look(String is_look) {
            this.is_look = is_look;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this entry.
         */
        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * Distinct from the ImgBean classes in DayLogDetailBean despite the same two fields, so
         * lists cannot be shared between them.
         */
        public static class ImgBean {

            /**
             * big_img :
             * small_img :
             */

            private String big_img;
            private String small_img;

            public String getBig_img() {
                return big_img;
            }

            public void setBig_img(String big_img) {
                this.big_img = big_img;
            }

            public String getSmall_img() {
                return small_img;
            }

            public void setSmall_img(String small_img) {
                this.small_img = small_img;
            }
        }
    }
}
