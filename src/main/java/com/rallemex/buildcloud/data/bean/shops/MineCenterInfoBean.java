/*
 * Holds the user centre response: the envelope's content splits into a project with its name and
 * the user's duty, and a user with a name and a list of avatar paths. Both parts are optional in
 * the bean, so a caller null-checks project and user separately before reading them.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * The user centre (api/userCenter): current project and the user with the avatar paths.
 */
public class MineCenterInfoBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"project":{"pro_name":"示例项目","duty":"项目经理"},"user":{"username":"张三","img":[{"big_img":"20190101/a.jpg"}]}}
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
         * project : {"pro_name":"示例项目","duty":"项目经理"}
         * user : {"username":"张三","img":[{"big_img":"20190101/a.jpg"}]}
         */

        private ProjectBean project;
        /**
         * project and user are independent; one can be set while the other is null.
         */
        private UserBean user;

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Two Strings only: the project name and the user's duty in it.
         */
        public static class ProjectBean {

            /**
             * pro_name : 示例项目
             * duty : 项目经理
             */

            private String pro_name;
            private String duty;

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }
        }

        public static class UserBean {

            /**
             * username : 张三
             * img : [{"big_img":"20190101/a.jpg"}]
             */

            private String username;
            /**
             * A list even when a single avatar is expected, so taking element 0 needs a size check
             * first; an empty or null list means no avatar.
             */
            private List<ImgBean> img;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            /**
             * Has only big_img, unlike the mechanical image beans, which also carry small_img.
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
