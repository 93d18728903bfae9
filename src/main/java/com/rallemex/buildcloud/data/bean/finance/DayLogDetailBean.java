/*
 * Holds the parsed reply for a single day log: an int status code, a message and one content
 * object. The content object carries the writer's text fields, two image lists at different sizes,
 * the list of readers with their own image lists, and the attachment list. Data flows only one
 * way, from the filled bean to whoever reads it, since no type here has any logic beyond a getter
 * and setter per field. Nothing is checked or copied, so whatever is set is exactly what is read
 * back, including null.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * One day log (api/Journal/detail).
 */
public class DayLogDetailBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"username":""}
     */

    private int code;
    private String msg;
    /**
     * A single object here, unlike the list held by DayLogListBean; it is null whenever nothing
     * has set it, so callers must check it before reaching any nested field.
     */
    private ContentBean content;

    /**
     * Returns 0 when no code was ever set, because an int field starts at zero; the sample shows
     * 200.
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
     * Body of one log. The three task fields and remark are free text, and create_time is kept as
     * a raw string with no parsing, so any formatting, sorting or comparison of times is left to
     * the caller.
     */
    public static class ContentBean {

        /**
         * head_img : [{"small_img":""}]
         * username :
         * create_time :
         * finish_task :
         * unfinish_task :
         * harmonize_task :
         * remark :
         * file_img : [{"big_img":"","small_img":""}]
         * look : {"data":[{"username":"","img":[]}]}
         * accessory : [{"accessory":"","accessory_name":""}]
         */

        private List<HeadImgBean> head_img;
        private String username;
        private String create_time;
        private String finish_task;
        private String unfinish_task;
        private String harmonize_task;
        private String remark;
        /**
         * Each entry offers up to three sizes of the same picture, and any size the reply leaves
         * out stays null in that entry.
         */
        private List<FileImgBean> file_img;
        /**
         * Wraps the reader list one level down under data, so reaching a reader is
         * getLook().getData().get(i), and look, data and each entry can each be null.
         */
        private LookBean look;
        /**
         * Null until set and possibly empty; the list reference is stored as given, not copied.
         */
        private List<AccessoryBean> accessory;

        /**
         * Returns the stored list itself, so adding to or removing from it changes this bean; the
         * same holds for every list getter in this file.
         */
        public List<HeadImgBean> getHead_img() {
            return head_img;
        }

        public void setHead_img(List<HeadImgBean> head_img) {
            this.head_img = head_img;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFinish_task() {
            return finish_task;
        }

        public void setFinish_task(String finish_task) {
            this.finish_task = finish_task;
        }

        public String getUnfinish_task() {
            return unfinish_task;
        }

        public void setUnfinish_task(String unfinish_task) {
            this.unfinish_task = unfinish_task;
        }

        public String getHarmonize_task() {
            return harmonize_task;
        }

        public void setHarmonize_task(String harmonize_task) {
            this.harmonize_task = harmonize_task;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<FileImgBean> getFile_img() {
            return file_img;
        }

        public void setFile_img(List<FileImgBean> file_img) {
            this.file_img = file_img;
        }

        public LookBean getLook() {
            return look;
        }

        public void setLook(LookBean look) {
            this.look = look;
        }

        public List<AccessoryBean> getAccessory() {
            return accessory;
        }

        public void setAccessory(List<AccessoryBean> accessory) {
            this.accessory = accessory;
        }

        /**
         * Same fields as the reader ImgBean under LookBean but a distinct type, so a list of one
         * cannot be assigned to a field of the other without copying each entry. The head_img
         * sample shows only small_img, and big_img stays null in any entry that omits it.
         */
        public static class HeadImgBean {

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

        /**
         * Adds medium_img to the two-size shape used by the other image types in this file.
         */
        public static class FileImgBean {

            /**
             * big_img :
             * medium_img :
             * small_img :
             */

            private String big_img;
            private String medium_img;
            private String small_img;

            public String getBig_img() {
                return big_img;
            }

            public void setBig_img(String big_img) {
                this.big_img = big_img;
            }

            public String getMedium_img() {
                return medium_img;
            }

            public void setMedium_img(String medium_img) {
                this.medium_img = medium_img;
            }

            public String getSmall_img() {
                return small_img;
            }

            public void setSmall_img(String small_img) {
                this.small_img = small_img;
            }
        }

        /**
         * The people the log was sent to.
         */
        public static class LookBean {

            /**
             * data : [{"username":"","img":[{"small_img":""}]}]
             */

            private List<DataBean> data;

            /**
             * Returns null until setData is called, so an empty reader list and a missing one look
             * different to the caller.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One reader: a name plus that reader's pictures as a list, each entry of which may
             * hold two sizes.
             */
            public static class DataBean {

                /**
                 * username :
                 * img : [{"small_img":""}]
                 */

                private String username;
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
                 * Its full name is DayLogDetailBean.ContentBean.LookBean.DataBean.ImgBean; the
                 * other ImgBean classes in this package are unrelated types with the same simple
                 * name.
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

        /**
         * accessory is the stored path, accessory_name the file's name.
         */
        public static class AccessoryBean {

            /**
             * accessory :
             * accessory_name :
             */

            private String accessory;
            private String accessory_name;

            /**
             * Shares its name with the enclosing list field ContentBean.accessory, but here it is
             * one string for one entry, not the list.
             */
            public String getAccessory() {
                return accessory;
            }

            public void setAccessory(String accessory) {
                this.accessory = accessory;
            }

            /**
             * Null when the entry has no name, so any display of the file must fall back on
             * something else.
             */
            public String getAccessory_name() {
                return accessory_name;
            }

            public void setAccessory_name(String accessory_name) {
                this.accessory_name = accessory_name;
            }
        }
    }
}
