/*
 * Maps the contact-list reply into a status code, a message and a list of contact entries. Each
 * entry holds a user guid, a user name, a phone number, the name text and its own list of ImgBean
 * pairs, so a reader goes from content to an entry and then to its pictures. Every value is a
 * string except code. Any key the reply leaves out stays null, and this is true at every level of
 * the tree.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of api/contact/list: the project contacts, optionally filtered by a search key.
 * name is the member's branch and level as shown in the list.
 */
public class ContactsBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"user_guid":"","username":"","tel":"","name":"","img":[{"big_img":"","small_img":""}]}]
     */

    private int code;
    private String msg;
    /**
     * Null if the reply has no content key, so test for null as well as for size before reading
     * any entry.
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
     * One contact row, with every value kept as the string the server sent.
     */
    public static class ContentBean {
        /**
         * user_guid :
         * username :
         * tel :
         * name :
         * img : [{"big_img":"","small_img":""}]
         */

        private String user_guid;
        private String username;
        private String tel;
        private String name;
        /**
         * May be null or empty, so check the size before reading index 0.
         */
        private List<ImgBean> img;

        public String getUser_guid() {
            return user_guid;
        }

        public void setUser_guid(String user_guid) {
            this.user_guid = user_guid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * The large and small forms of one picture, both as strings and with no medium size,
         * unlike the images of DaySignDetailsBean.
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
