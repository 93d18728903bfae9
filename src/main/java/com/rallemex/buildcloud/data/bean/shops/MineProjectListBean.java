/*
 * Holds the parsed project-list response: a status code and message at the top, and a content list
 * in which each entry bundles three independent objects (the project's identity and address, the
 * user's level and a system count). Every class is a plain mutable holder of getter and setter
 * pairs with no logic. The nested classes are static, so each can be built on its own without an
 * enclosing instance. The same tree is read back after it has been turned into JSON and passed
 * between screens, so the field names are effectively the key names.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * The user's projects (api/myProject): each with the project, the user's level in it and the
 * count of pending system items. Also passed between screens as JSON (the "data" extra).
 */
public class MineProjectListBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"project":{"guid":"p1","number":"XM001","pro_name":"示例项目","pro_address":"示例地址"},"user":{"level":1},"system":{"count":0}}]
     */

    private int code;
    private String msg;
    /**
     * Stays null when the response has no content key, so callers check it before looping; the
     * getter hands out this same list object, so changes made through it are seen by every holder
     * of the bean.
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
     * Each of the three parts can be missing on its own and is then null, so a chain such as
     * getProject().getGuid() needs a null check at each step.
     */
    public static class ContentBean {

        /**
         * project : {"guid":"p1","number":"XM001","pro_name":"示例项目","pro_address":"示例地址"}
         * user : {"level":1}
         * system : {"count":0}
         */

        private ProjectBean project;
        private UserBean user;
        private SystemBean system;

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

        public SystemBean getSystem() {
            return system;
        }

        public void setSystem(SystemBean system) {
            this.system = system;
        }

        public static class ProjectBean {

            /**
             * guid : p1
             * number : XM001
             * pro_name : 示例项目
             * pro_address : 示例地址
             */

            private String guid;
            private String number;
            private String pro_name;
            private String pro_address;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public String getPro_address() {
                return pro_address;
            }

            public void setPro_address(String pro_address) {
                this.pro_address = pro_address;
            }
        }

        public static class UserBean {

            /**
             * level : 1
             */

            private int level;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }

        public static class SystemBean {

            /**
             * count : 0
             */

            private int count;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
