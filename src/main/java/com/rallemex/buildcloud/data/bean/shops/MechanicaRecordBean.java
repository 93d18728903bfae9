/*
 * Holds one decoded page of machine start/stop records: an int code and message, then a
 * ContentBean with a total and a list of DataBean records. Each record groups its values into four
 * nested objects: times, start and end location, start and end pictures, and the operator's user
 * info with its own pictures. All leaf values are Strings, and every nested object or list is null
 * until set, so a reader walking from content down to a picture has to check each level. Nothing
 * is summed or derived here, and total is not recomputed from the records.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of api/mechanical/operList: one page of start/stop records of a contract and the
 * total working time.
 */
public class MechanicaRecordBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"total":"","data":[{"times":{"duration":"","interval":""},"location":{"start_addr":"","end_addr":""},"img":{"start_img":[{"big_img":"","small_img":""}],"end_img":[{"big_img":"","small_img":""}]},"user_info":{"username":"","tel":"","img":[{"big_img":"","small_img":""}]}}]}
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
         * total :
         * data : [{"times":{"duration":"","interval":""},"location":{"start_addr":"","end_addr":""},"img":{"start_img":[{"big_img":"","small_img":""}],"end_img":[{"big_img":"","small_img":""}]},"user_info":{"username":"","tel":"","img":[{"big_img":"","small_img":""}]}}]
         */

        private String total;
        /**
         * total is text, not a number, and nothing here checks it against the durations in data,
         * so adding those durations up may not give the same value.
         */
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * times : {"duration":"","interval":""}
             * location : {"start_addr":"","end_addr":""}
             * img : {"start_img":[{"big_img":"","small_img":""}],"end_img":[{"big_img":"","small_img":""}]}
             * user_info : {"username":"","tel":"","img":[{"big_img":"","small_img":""}]}
             */

            private TimesBean times;
            /**
             * times, location, img and user_info are independent objects: a record can have one
             * set and another null, so each getter needs its own null check.
             */
            private LocationBean location;
            private ImgBean img;
            private UserInfoBean user_info;

            public TimesBean getTimes() {
                return times;
            }

            public void setTimes(TimesBean times) {
                this.times = times;
            }

            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public ImgBean getImg() {
                return img;
            }

            public void setImg(ImgBean img) {
                this.img = img;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public void setUser_info(UserInfoBean user_info) {
                this.user_info = user_info;
            }

            public static class TimesBean {
                /**
                 * duration :
                 * interval :
                 */

                private String duration;
                /**
                 * duration and interval are both text; nothing parses them or keeps them
                 * consistent with each other.
                 */
                private String interval;

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getInterval() {
                    return interval;
                }

                public void setInterval(String interval) {
                    this.interval = interval;
                }
            }

            public static class LocationBean {
                /**
                 * start_addr :
                 * end_addr :
                 */

                private String start_addr;
                /**
                 * start_addr and end_addr are stored separately, so one can be null while the
                 * other is set.
                 */
                private String end_addr;

                public String getStart_addr() {
                    return start_addr;
                }

                public void setStart_addr(String start_addr) {
                    this.start_addr = start_addr;
                }

                public String getEnd_addr() {
                    return end_addr;
                }

                public void setEnd_addr(String end_addr) {
                    this.end_addr = end_addr;
                }
            }

            public static class ImgBean {
                /**
                 * start_img : [{"big_img":"","small_img":""}]
                 * end_img : [{"big_img":"","small_img":""}]
                 */

                private List<StartImgBean> start_img;
                /**
                 * start_img and end_img use two distinct types with the same two fields, so a
                 * picture list can't move from one to the other without copying each entry.
                 */
                private List<EndImgBean> end_img;

                public List<StartImgBean> getStart_img() {
                    return start_img;
                }

                public void setStart_img(List<StartImgBean> start_img) {
                    this.start_img = start_img;
                }

                public List<EndImgBean> getEnd_img() {
                    return end_img;
                }

                public void setEnd_img(List<EndImgBean> end_img) {
                    this.end_img = end_img;
                }

                /**
                 * A picture from the start of a record, kept as a big and a small image string.
                 */
                public static class StartImgBean {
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
                 * Matches StartImgBean field for field, but edits to one don't carry over to the
                 * other.
                 */
                public static class EndImgBean {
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

            public static class UserInfoBean {
                /**
                 * username :
                 * tel :
                 * img : [{"big_img":"","small_img":""}]
                 */

                private String username;
                /**
                 * tel is kept as text exactly as set, with no format check.
                 */
                private String tel;
                /**
                 * The operator's own pictures, held in ImgBeanX, a third copy of the big/small
                 * pair kept apart from the start and end picture types.
                 */
                private List<ImgBeanX> img;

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

                public List<ImgBeanX> getImg() {
                    return img;
                }

                public void setImg(List<ImgBeanX> img) {
                    this.img = img;
                }

                /**
                 * Same two fields as StartImgBean and EndImgBean, but a separate type used only by
                 * the user info.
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
    }
}
