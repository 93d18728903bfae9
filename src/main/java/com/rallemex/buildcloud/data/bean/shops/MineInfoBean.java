/*
 * Holds the user's own info: the envelope's content wraps a user with a phone number and a list of
 * avatar paths. A caller goes getContent then getUser, null-checking both, before reading tel or
 * img.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * The user's own info (api/getUserInfo): phone number and avatar paths.
 */
public class MineInfoBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"user":{"tel":"13800000000","img":[{"big_img":"20190101/a.jpg"}]}}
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
         * user : {"tel":"13800000000","img":[{"big_img":"20190101/a.jpg"}]}
         */

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            /**
             * tel : 13800000000
             * img : [{"big_img":"20190101/a.jpg"}]
             */

            private String tel;
            /**
             * An empty or null list means no avatar, so element 0 is read only after a size check.
             */
            private List<ImgBean> img;

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            /**
             * Has the same single big_img field as MineCenterInfoBean.UserBean.ImgBean yet is a
             * separate type, so a list of one cannot be passed to the other's setter without
             * copying.
             */
            public static class ImgBean {

                /**
                 * big_img : 20190101/a.jpg
                 */

                private String big_img;

                public String getBig_img() {
                    return big_img;
                }

                public void setBig_img(String big_img) {
                    this.big_img = big_img;
                }
            }
        }
    }
}
