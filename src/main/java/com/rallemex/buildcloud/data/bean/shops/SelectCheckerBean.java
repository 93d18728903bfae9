/*
 * Models the approver picker's response as a three-level tree: content holds letter groups, each
 * group holds its people in data, and each person holds image links in img. The field names match
 * the response keys exactly, so renaming a field such as first_letter would leave it unset when
 * the response is mapped. Callers walk the tree through the getters and mark people through
 * setCheck.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Approvers of a project grouped by the first letter of their names (api/getApprover2).
 */
public class SelectCheckerBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"first_letter":"A","data":[]}]
     */

    private int code;
    private String msg;
    /**
     * Null until setContent runs; getContent hands back this very list, not a copy, so sorting or
     * editing it changes the bean.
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
     * One letter group.
     */
    public static class ContentBean {

        /**
         * first_letter : A
         * data : [{"first_letter":"A","guid":"","username":"","name":"","img":[]}]
         */

        private String first_letter;
        /**
         * Each group carries its letter here and again on every row in data, so a row can be
         * placed under its group without holding the group object.
         */
        private List<DataBean> data;

        public String getFirst_letter() {
            return first_letter;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * name is the person's post. check is kept by the app only: it marks a chosen row.
         */
        public static class DataBean {

            /**
             * first_letter : A
             * guid :
             * username :
             * name :
             * img : [{"big_img":""}]
             */

            private String first_letter;
            private String guid;
            private String username;
            private String name;
            /**
             * Null until set, and it may be empty, so check both before reading the first image.
             */
            private List<ImgBean> img;
            /**
             * A primitive, so it starts false on every new row; setCheck is the only way a row
             * becomes chosen, and rows in different groups are flagged independently of each
             * other.
             */
            private boolean check;

            public String getFirst_letter() {
                return first_letter;
            }

            public void setFirst_letter(String first_letter) {
                this.first_letter = first_letter;
            }

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public static class ImgBean {

                /**
                 * big_img :
                 * small_img :
                 */

                private String big_img;
                /**
                 * Kept apart from big_img; either string can be null when its key is absent.
                 */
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
}
