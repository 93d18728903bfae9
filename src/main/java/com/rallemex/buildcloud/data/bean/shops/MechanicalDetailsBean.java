/*
 * Holds the parsed body of one machinery contract detail response as a tree of plain getter and
 * setter beans with no logic of their own. The outer code, msg and content envelope wraps
 * ContentBean, which groups the contract record, its category, the operator list and the approval
 * record. Each nested bean's field names spell the keys in the sample JSON comments exactly,
 * underscores included. Callers walk the tree top-down, getContent then getData, getOperator or
 * getCheck, and every object or list on the way stays null until something sets it, so each step
 * needs a null check.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Response of check/totalcheckdetail for a machinery contract: the contract (data), its type,
 * its operators and the approval progress (check).
 */
public class MechanicalDetailsBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"data":{"guid":"","first_party":"","first_tel":"","first_regis_num":"","second_party":"","second_tel":"","second_regis_num":"","price":"","period":"","username":"","type":"","total_app_statue":0,"explain":"","create_time":"","img":[{"big_img":"","small_img":""}]},"type":{"img":"","title":""},"operator":[{"user_guid":"","username":"","img":[{"big_img":"","small_img":""}]}],"check":{"check_data":[{"check_name":"","create_time":"","statue_explain":"","statue":0,"duration":"","reject_reasons":"","img":[{"big_img":"","small_img":""}]}],"check_self":{"statue":0}}}
     */

    private int code;
    private String msg;
    /**
     * content is a single object in the sample, not a list, so if setContent is never called
     * getContent returns null rather than an empty holder.
     */
    private ContentBean content;

    /**
     * code is a primitive int, so when it is never set it reads 0 rather than null; the sample
     * shows 200, and an unset code cannot be told apart from a real 0.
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
     * Groups four parts of the response that never reference each other, so any one can be present
     * while the others are null.
     */
    public static class ContentBean {
        /**
         * data : {"guid":"","first_party":"","first_tel":"","first_regis_num":"","second_party":"","second_tel":"","second_regis_num":"","price":"","period":"","username":"","type":"","total_app_statue":0,"explain":"","create_time":"","img":[{"big_img":"","small_img":""}]}
         * type : {"img":"","title":""}
         * operator : [{"user_guid":"","username":"","img":[{"big_img":"","small_img":""}]}]
         * check : {"check_data":[{"check_name":"","create_time":"","statue_explain":"","statue":0,"duration":"","reject_reasons":"","img":[{"big_img":"","small_img":""}]}],"check_self":{"statue":0}}
         */

        private DataBean data;
        /**
         * This type is the TypeBean object with an icon path and a title; it is not the String
         * field also named type inside DataBean, which sits one level deeper.
         */
        private TypeBean type;
        /**
         * operator is the only list at this level; a null list and an empty list both mean no
         * operator rows, and a caller has to handle both.
         */
        private List<OperatorBean> operator;
        private CheckBean check;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean.
         */
        public List<OperatorBean> getOperator() {
            return operator;
        }

        public void setOperator(List<OperatorBean> operator) {
            this.operator = operator;
        }

        public CheckBean getCheck() {
            return check;
        }

        public void setCheck(CheckBean check) {
            this.check = check;
        }

        /**
         * Every value here is a String except total_app_statue, which is an int, so price and
         * period must be parsed before any arithmetic, and a malformed value fails in the caller's
         * parse, not here.
         */
        public static class DataBean {
            /**
             * guid :
             * first_party :
             * first_tel :
             * first_regis_num :
             * second_party :
             * second_tel :
             * second_regis_num :
             * price :
             * period :
             * username :
             * type :
             * total_app_statue : 0
             * explain :
             * create_time :
             * img : [{"big_img":"","small_img":""}]
             */

            private String guid;
            /**
             * first_party, first_tel and first_regis_num mirror second_party, second_tel and
             * second_regis_num, one triple per side; a field added to one triple has no
             * counterpart in the other unless it is added there too.
             */
            private String first_party;
            private String first_tel;
            private String first_regis_num;
            private String second_party;
            private String second_tel;
            private String second_regis_num;
            /**
             * price is kept as text exactly as received; turning "1200.50" into a number takes a
             * parse step that can throw on a malformed value.
             */
            private String price;
            private String period;
            private String username;
            /**
             * A plain String, unlike the TypeBean held in ContentBean's field of the same name.
             */
            private String type;
            /**
             * total_app_statue is an int, so an absent key reads 0, the same as the sample value,
             * and the two cases look alike.
             */
            private int total_app_statue;
            private String explain;
            private String create_time;
            /**
             * Each DataBean.ImgBean in this list carries a big and a small path for one picture;
             * the list is returned by reference from getImg.
             */
            private List<ImgBean> img;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getFirst_party() {
                return first_party;
            }

            public void setFirst_party(String first_party) {
                this.first_party = first_party;
            }

            public String getFirst_tel() {
                return first_tel;
            }

            public void setFirst_tel(String first_tel) {
                this.first_tel = first_tel;
            }

            public String getFirst_regis_num() {
                return first_regis_num;
            }

            public void setFirst_regis_num(String first_regis_num) {
                this.first_regis_num = first_regis_num;
            }

            public String getSecond_party() {
                return second_party;
            }

            public void setSecond_party(String second_party) {
                this.second_party = second_party;
            }

            public String getSecond_tel() {
                return second_tel;
            }

            public void setSecond_tel(String second_tel) {
                this.second_tel = second_tel;
            }

            public String getSecond_regis_num() {
                return second_regis_num;
            }

            public void setSecond_regis_num(String second_regis_num) {
                this.second_regis_num = second_regis_num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTotal_app_statue() {
                return total_app_statue;
            }

            public void setTotal_app_statue(int total_app_statue) {
                this.total_app_statue = total_app_statue;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            /**
             * Same two fields as OperatorBean.ImgBeanX and CheckDataBean.ImgBean, yet each is a
             * separate nested type, so a list of one cannot be passed to another's setter; moving
             * images between them means copying big_img and small_img one by one.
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

        /**
         * Here img is a single String rather than a list of image pairs, so it holds at most one
         * path.
         */
        public static class TypeBean {
            /**
             * img :
             * title :
             */

            private String img;
            private String title;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One list entry per operator; user_guid identifies the user while username is text for
         * display.
         */
        public static class OperatorBean {
            /**
             * user_guid :
             * username :
             * img : [{"big_img":"","small_img":""}]
             */

            private String user_guid;
            private String username;
            /**
             * Typed with ImgBeanX, a nested type of its own with the same big_img and small_img
             * pair as DataBean.ImgBean.
             */
            private List<ImgBeanX> img;

            public String getUser_guid() {
                return user_guid;
            }

            public void setUser_guid(String user_guid) {
                this.user_guid = user_guid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public List<ImgBeanX> getImg() {
                return img;
            }

            public void setImg(List<ImgBeanX> img) {
                this.img = img;
            }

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

        /**
         * Splits the approval record into check_data, a list with one entry per row, and
         * check_self, a single object carrying only a statue int.
         */
        public static class CheckBean {
            /**
             * check_data : [{"check_name":"","create_time":"","statue_explain":"","statue":0,"duration":"","reject_reasons":"","img":[{"big_img":"","small_img":""}]}]
             * check_self : {"statue":0}
             */

            private List<CheckDataBean> check_data;
            private CheckSelfBean check_self;

            /**
             * Returns the list by reference in the order its entries were stored; nothing in this
             * bean sorts them.
             */
            public List<CheckDataBean> getCheck_data() {
                return check_data;
            }

            public void setCheck_data(List<CheckDataBean> check_data) {
                this.check_data = check_data;
            }

            public CheckSelfBean getCheck_self() {
                return check_self;
            }

            public void setCheck_self(CheckSelfBean check_self) {
                this.check_self = check_self;
            }

            /**
             * statue and statue_explain travel together as an int and a separate String, and
             * nothing in this class keeps the two consistent.
             */
            public static class CheckDataBean {
                /**
                 * check_name :
                 * create_time :
                 * statue_explain :
                 * statue : 0
                 * duration :
                 * reject_reasons :
                 * img : [{"big_img":"","small_img":""}]
                 */

                private String check_name;
                private String create_time;
                private String statue_explain;
                private int statue;
                /**
                 * duration is text, not a count of any unit, so comparing or summing durations
                 * needs parsing first.
                 */
                private String duration;
                private String reject_reasons;
                /**
                 * Typed with CheckDataBean.ImgBean, the third image-pair type in this file.
                 */
                private List<ImgBean> img;

                public String getCheck_name() {
                    return check_name;
                }

                public void setCheck_name(String check_name) {
                    this.check_name = check_name;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getStatue_explain() {
                    return statue_explain;
                }

                public void setStatue_explain(String statue_explain) {
                    this.statue_explain = statue_explain;
                }

                public int getStatue() {
                    return statue;
                }

                public void setStatue(int statue) {
                    this.statue = statue;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getReject_reasons() {
                    return reject_reasons;
                }

                public void setReject_reasons(String reject_reasons) {
                    this.reject_reasons = reject_reasons;
                }

                public List<ImgBean> getImg() {
                    return img;
                }

                public void setImg(List<ImgBean> img) {
                    this.img = img;
                }

                /**
                 * Its simple name equals DataBean.ImgBean, so code outside has to qualify it as
                 * CheckDataBean.ImgBean or import with care to avoid picking the wrong type.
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

            /**
             * Wraps a single int, so an absent statue reads 0, the same as the sample value, and
             * the two cases cannot be told apart.
             */
            public static class CheckSelfBean {
                /**
                 * statue : 0
                 */

                private int statue;

                public int getStatue() {
                    return statue;
                }

                public void setStatue(int statue) {
                    this.statue = statue;
                }
            }
        }
    }
}
