/*
 * Maps the reply for one user's sign-ins on one day as a tree. The outer bean holds code, msg and
 * a single ContentBean. That ContentBean carries the leave type, the day, the leave-time text, the
 * user's profile and a SignBean. SignBean holds a count and a list of ListBean records, each with
 * coordinates, a time, an address, a remark and photos. A reader goes top-down, and any level
 * below content can be null, so each step needs a null check before the next getter. Each nesting
 * level declares its own ImgBean, so the user's image type and a record's image type are different
 * classes.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * One user's sign-ins on one day (api/getDaySignInfo).
 */
public class DaySignDetailsBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"type":1,"time":"","sign_time":"","user_info":{},"sign":{}}
     */

    private int code;
    private String msg;
    /**
     * A single object rather than a list, because the reply covers one user and one day; it is
     * null if content is missing.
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

    /**
     * type: 2 on leave that day, 1 on leave part of it (sign_time tells when), 3 not on leave, as
     * DaySignDetailsAdapter and SignAddressDetailsActivity read it. sign is null on a day without
     * records.
     */
    public static class ContentBean {

        /**
         * type : 1
         * time : 2024-03-05
         * sign_time : 2024-03-05 上午
         * user_info : {"username":"","tel":"","img":{}}
         * sign : {"sign_type":2,"number":1,"list":[]}
         */

        private int type;
        /**
         * The day the record is for, as text in the year-month-day form the sample shows.
         */
        private String time;
        /**
         * Free text, not a timestamp, naming when the leave applies; it has meaning only when type
         * is 1.
         */
        private String sign_time;
        /**
         * Profile of the user the day belongs to: a name, a phone number and one image object in
         * three sizes.
         */
        private UserInfoBean user_info;
        /**
         * Guard this with a null check before calling getSign_type, getNumber or getList on it.
         */
        private SignBean sign;

        /**
         * Returns 0 when the key is absent, and 0 matches none of the 1, 2 and 3 cases, so treat
         * it as unknown.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public SignBean getSign() {
            return sign;
        }

        public void setSign(SignBean sign) {
            this.sign = sign;
        }

        /**
         * Unlike ContactsBean, img here is a single object and not a list, so there is no index to
         * check, only a null.
         */
        public static class UserInfoBean {

            /**
             * username :
             * tel :
             * img : {"big_img":"","medium_img":"","small_img":""}
             */

            private String username;
            private String tel;
            private ImgBean img;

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

            public ImgBean getImg() {
                return img;
            }

            public void setImg(ImgBean img) {
                this.img = img;
            }

            /**
             * The user's picture in three sizes. This class is separate from
             * SignBean.ListBean.ImgBean even though their fields match, so a value of one type
             * cannot be assigned to the other.
             */
            public static class ImgBean {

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
        }

        /**
         * sign_type 2 means the day has sign-ins; number is their count.
         */
        public static class SignBean {

            /**
             * sign_type : 2
             * number : 1
             * list : [{"id":"1","lat":"","lon":"","create_time":"","address":"","intro":"","img":[]}]
             */

            private int sign_type;
            /**
             * A count sent by the server. This class never derives it from list, so code that
             * needs the true number of records should use list.size(), after a null check.
             */
            private int number;
            /**
             * The day's sign-in records; in the sample, one entry goes with number 1.
             */
            private List<ListBean> list;

            public int getSign_type() {
                return sign_type;
            }

            public void setSign_type(int sign_type) {
                this.sign_type = sign_type;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One sign-in. create_time is in seconds since the epoch; lat and lon are decimal degrees as text.
             */
            public static class ListBean {

                /**
                 * id : 1
                 * lat : 30.65
                 * lon : 104.06
                 * create_time : 1709600000
                 * address :
                 * intro :
                 * img : [{"big_img":"","medium_img":"","small_img":""}]
                 */

                private String id;
                /**
                 * lat and lon must be parsed before use. Double.parseDouble throws
                 * NumberFormatException on a blank string and NullPointerException on null.
                 */
                private String lat;
                private String lon;
                /**
                 * Parse this as a long and multiply by 1000 to get milliseconds for
                 * java.util.Date. An int would overflow: 1709600000 × 1000 is far past the int
                 * limit of 2147483647.
                 */
                private String create_time;
                private String address;
                private String intro;
                /**
                 * Photos attached to this sign-in; the list may be null or empty.
                 */
                private List<ImgBean> img;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLon() {
                    return lon;
                }

                public void setLon(String lon) {
                    this.lon = lon;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public List<ImgBean> getImg() {
                    return img;
                }

                public void setImg(List<ImgBean> img) {
                    this.img = img;
                }

                /**
                 * The same three sizes as the user image, but a separate nested type, so moving
                 * values between the two means copying them field by field.
                 */
                public static class ImgBean {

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
            }
        }
    }
}
