/*
 * Holds the project's contact tree: a status code and message at the top, then a content object
 * with the project's names, a list of sections and a single no_group block. Each section and the
 * no_group block carry a read flag, a member count and a list of members, and every member carries
 * a guid, name, level, phone and a list of pictures. Sections use the types InfoBeanX and
 * ImgBeanX, while no_group uses InfoBean and ImgBean. These pairs have identical fields but are
 * unrelated types, so code that lists members from both places has to read each type or copy
 * between them. Every class only stores and returns its values.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of api/contact/project: the project, its sections with their members, and the
 * members that belong to no section (no_group). is_read false greys an entry out.
 */
public class OrganizationBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"project":{"pro_name":"","name":""},"section":[{"name":"","count":0,"is_read":true,"section_guid":"","section_manage_guid":"","info":[{"guid":"","name":"","level":"","tel":"","img":[{"big_img":"","small_img":""}]}]}],"no_group":{"is_read":true,"count":0,"info":[{"guid":"","name":"","level":"","tel":"","img":[{"big_img":"","small_img":""}]}]}}
     */

    private int code;
    private String msg;
    /**
     * Null when the key is absent; project, section and no_group below are then all unreachable.
     */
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
         * project : {"pro_name":"","name":""}
         * section : [{"name":"","count":0,"is_read":true,"section_guid":"","section_manage_guid":"","info":[{"guid":"","name":"","level":"","tel":"","img":[{"big_img":"","small_img":""}]}]}]
         * no_group : {"is_read":true,"count":0,"info":[{"guid":"","name":"","level":"","tel":"","img":[{"big_img":"","small_img":""}]}]}
         */

        private ProjectBean project;
        /**
         * Null or empty when the project has no sections; the members outside any section are
         * still in no_group.
         */
        private List<SectionBean> section;
        /**
         * A single object rather than a list, so all ungrouped members share one read flag and one
         * count.
         */
        private NoGroupBean no_group;

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public NoGroupBean getNo_group() {
            return no_group;
        }

        public void setNo_group(NoGroupBean no_group) {
            this.no_group = no_group;
        }

        public static class ProjectBean {
            /**
             * pro_name :
             * name :
             */

            private String pro_name;
            private String name;

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One section of the contact tree. Its count is sent as its own value and is not derived
         * from info, so count and info.size() can differ.
         */
        public static class SectionBean {
            /**
             * name :
             * count : 0
             * is_read : true
             * section_guid :
             * section_manage_guid :
             * info : [{"guid":"","name":"","level":"","tel":"","img":[{"big_img":"","small_img":""}]}]
             */

            private String name;
            private int count;
            /**
             * A missing key leaves this false, the same value that greys a section out, so an
             * incomplete response shows the section greyed.
             */
            private boolean is_read;
            private String section_guid;
            private String section_manage_guid;
            /**
             * The section's members. This list is null when the key is absent, and it can be empty
             * even when count is above 0.
             */
            private List<InfoBeanX> info;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * The getter is named by adding the is prefix to the field name is_read, so renaming
             * the field also changes the property name that bean-style tools see.
             */
            public boolean isIs_read() {
                return is_read;
            }

            public void setIs_read(boolean is_read) {
                this.is_read = is_read;
            }

            public String getSection_guid() {
                return section_guid;
            }

            public void setSection_guid(String section_guid) {
                this.section_guid = section_guid;
            }

            public String getSection_manage_guid() {
                return section_manage_guid;
            }

            public void setSection_manage_guid(String section_manage_guid) {
                this.section_manage_guid = section_manage_guid;
            }

            public List<InfoBeanX> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBeanX> info) {
                this.info = info;
            }

            /**
             * Has the same fields as NoGroupBean.InfoBean, but a change to one class is not
             * carried over to the other.
             */
            public static class InfoBeanX {
                /**
                 * guid :
                 * name :
                 * level :
                 * tel :
                 * img : [{"big_img":"","small_img":""}]
                 */

                private String guid;
                private String name;
                /**
                 * Here level is text, while MineProjectListBean keeps the user's level as an int,
                 * so comparing the two needs a conversion.
                 */
                private String level;
                private String tel;
                /**
                 * A list even though the sample shows one entry; reading index 0 throws when the
                 * list is empty, and a missing key leaves the field null.
                 */
                private List<ImgBeanX> img;

                public String getGuid() {
                    return guid;
                }

                public void setGuid(String guid) {
                    this.guid = guid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public List<ImgBeanX> getImg() {
                    return img;
                }

                public void setImg(List<ImgBeanX> img) {
                    this.img = img;
                }

                /**
                 * Mirrors NoGroupBean.InfoBean.ImgBean field for field but is a separate type.
                 */
                public static class ImgBeanX {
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

        /**
         * The members outside every section. It has the section's read flag and count but no name
         * or guids.
         */
        public static class NoGroupBean {
            /**
             * is_read : true
             * count : 0
             * info : [{"guid":"","name":"","level":"","tel":"","img":[{"big_img":"","small_img":""}]}]
             */

            private boolean is_read;
            private int count;
            /**
             * Null when the key is absent, and independent of count in the same way as a section's
             * info.
             */
            private List<InfoBean> info;

            public boolean isIs_read() {
                return is_read;
            }

            public void setIs_read(boolean is_read) {
                this.is_read = is_read;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * The ungrouped member, with the same keys as SectionBean.InfoBeanX.
             */
            public static class InfoBean {
                /**
                 * guid :
                 * name :
                 * level :
                 * tel :
                 * img : [{"big_img":"","small_img":""}]
                 */

                private String guid;
                private String name;
                private String level;
                private String tel;
                /**
                 * The same list-of-pictures shape as a section member; check for null and
                 * emptiness before reading the first picture.
                 */
                private List<ImgBean> img;

                public String getGuid() {
                    return guid;
                }

                public void setGuid(String guid) {
                    this.guid = guid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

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
                 * Holds a big and a small picture string side by side; neither is derived from the
                 * other here.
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
    }
}
