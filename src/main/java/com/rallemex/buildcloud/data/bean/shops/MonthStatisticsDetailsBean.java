/*
 * Holds one user's month of attendance: a status code and message at the top, then a content
 * object with the user's name, phone and picture, three summary counts, and three lists of days
 * (signed, not signed, leave). The counts in NumberBean and the lengths of the lists arrive as
 * separate values; no code here derives one from the other or checks that they agree. All dates
 * and weekdays are kept as the text the server sends, and nothing is parsed inside the bean. Each
 * class only stores and returns its fields.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * One user's signed, unsigned and leave days of a month (api/getUserMonthInfo).
 */
public class MonthStatisticsDetailsBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"user_info":{},"number":{},"signed":[],"signnot":[],"leave":[]}
     */

    private int code;
    private String msg;
    /**
     * Null when the key is absent, and then every nested getter chain would fail on its first
     * step.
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
         * user_info : {"username":"","tel":"","img":{}}
         * number : {"signed_num":0,"signnot_num":0,"leave_num":0}
         * signed : [{"sign_time":"2024-03-01","week":"星期五"}]
         * signnot : []
         * leave : [{"leave_time":"2024-03-04 上午","duration":"1"}]
         */

        private UserInfoBean user_info;
        /**
         * Sent alongside the lists rather than computed from them, so getSigned_num() need not
         * equal getSigned().size(); a screen that shows both can show two different numbers.
         */
        private NumberBean number;
        private List<SignedBean> signed;
        private List<SignnotBean> signnot;
        /**
         * Like signed and signnot, this list is null when its key is missing, so each of the three
         * lists is checked separately before use.
         */
        private List<LeaveBean> leave;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public NumberBean getNumber() {
            return number;
        }

        public void setNumber(NumberBean number) {
            this.number = number;
        }

        public List<SignedBean> getSigned() {
            return signed;
        }

        public void setSigned(List<SignedBean> signed) {
            this.signed = signed;
        }

        public List<SignnotBean> getSignnot() {
            return signnot;
        }

        public void setSignnot(List<SignnotBean> signnot) {
            this.signnot = signnot;
        }

        public List<LeaveBean> getLeave() {
            return leave;
        }

        public void setLeave(List<LeaveBean> leave) {
            this.leave = leave;
        }

        /**
         * Here img is a single object, while OrganizationBean's member entries carry img as a
         * list; the two shapes need different reading code.
         */
        public static class UserInfoBean {

            /**
             * username :
             * tel :
             * img : {"big_img":"","small_img":""}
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

        /**
         * Plain ints that default to 0, so a missing count looks the same as an empty month.
         */
        public static class NumberBean {

            /**
             * signed_num : 0
             * signnot_num : 0
             * leave_num : 0
             */

            private int signed_num;
            private int signnot_num;
            private int leave_num;

            public int getSigned_num() {
                return signed_num;
            }

            public void setSigned_num(int signed_num) {
                this.signed_num = signed_num;
            }

            public int getSignnot_num() {
                return signnot_num;
            }

            public void setSignnot_num(int signnot_num) {
                this.signnot_num = signnot_num;
            }

            public int getLeave_num() {
                return leave_num;
            }

            public void setLeave_num(int leave_num) {
                this.leave_num = leave_num;
            }
        }

        /**
         * SignedBean and SignnotBean carry the same two keys but are separate types, so a list of
         * one cannot be passed where the other is expected without copying the fields.
         */
        public static class SignedBean {

            /**
             * sign_time : 2024-03-01
             * week : 星期五
             */

            private String sign_time;
            /**
             * The weekday arrives as text from the server and is not worked out from sign_time, so
             * the two are never checked against each other.
             */
            private String week;

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }
        }

        public static class SignnotBean {

            /**
             * sign_time : 2024-03-02
             * week : 星期六
             */

            private String sign_time;
            private String week;

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }
        }

        /**
         * leave_time starts with the date as yyyy-MM-dd.
         */
        public static class LeaveBean {

            /**
             * leave_time : 2024-03-04 上午
             * duration : 1
             */

            private String leave_time;
            /**
             * Kept as text; to add up leave, parse it first, for example Integer.parseInt on the
             * sample value 1 gives 1. A value that is not a whole number would throw
             * NumberFormatException.
             */
            private String duration;

            /**
             * To get the date alone, take the first ten characters: substring(0, 10) on the sample
             * keeps yyyy-MM-dd and drops the text after the space. A value shorter than ten
             * characters would make substring throw.
             */
            public String getLeave_time() {
                return leave_time;
            }

            public void setLeave_time(String leave_time) {
                this.leave_time = leave_time;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
