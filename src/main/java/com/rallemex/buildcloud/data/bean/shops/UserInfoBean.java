package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of api/contact/user_detail: one member as seen from the contacts. show_del is
 * "YES" when the viewer may remove the member from the branch.
 */
public class UserInfoBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"show_del":"","img":[{"big_img":"","small_img":""}],"pro_name":"","username":"","tel":"","level":"","name":""}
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
         * show_del :
         * img : [{"big_img":"","small_img":""}]
         * pro_name :
         * username :
         * tel :
         * level :
         * name :
         */

        private String show_del;
        private List<ImgBean> img;
        private String pro_name;
        private String username;
        private String tel;
        private String level;
        private String name;

        public String getShow_del() {
            return show_del;
        }

        public void setShow_del(String show_del) {
            this.show_del = show_del;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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
