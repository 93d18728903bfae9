/*
 * Holds the parsed reply for one review record of a different form from
 * EnsureBackOrReturnDetailsBean: code, message and a content object with the same check, data,
 * type and re_check parts but no order list. Here data carries more request fields: project,
 * registration number, price, name, phone and explain text. Image lists under check and re_check
 * reuse the ImgBean declared under data. As in the other beans, every type is a plain holder with
 * getters and setters, nothing is checked or copied, and any level can be null.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * 审批详情：收入/支出保证金
 */
public class EnsurePullOrPushDetailsBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : {"check":{"check_data":[],"check_self":{"statue_explain":""}},"data":{},"type":{"img":"","name":"","explain":""},"re_check":{}}
     */

    private int code;
    private String msg;
    /**
     * Null when never set, so callers must check it before reaching any nested part.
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
         * Null when absent, with check_data and check_self inside it nullable too, so reading a
         * reviewer needs a check at each level.
         */
        private CheckBean check;
        private DataBean data;
        private TypeBean type;
        /**
         * One resubmission record at most, since this is an object and not a list.
         */
        private ReCheckBean re_check;

        public CheckBean getCheck() {
            return check;
        }

        public void setCheck(CheckBean check) {
            this.check = check;
        }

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

        public ReCheckBean getRe_check() {
            return re_check;
        }

        public void setRe_check(ReCheckBean re_check) {
            this.re_check = re_check;
        }

        public static class CheckBean {
            /**
             * Reviewers in the order given; no sorting by time is done here.
             */
            private List<CheckDataBean> check_data;
            private CheckSelfBean check_self;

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
             * Same shape as the CheckDataBean in EnsureBackOrReturnDetailsBean but a separate
             * type, so entries cannot be shared between the two beans without copying.
             */
            public static class CheckDataBean {
                /**
                 * check_name : 李四
                 * statue_explain : 已通过
                 * reject_reasons :
                 * create_time : 2019-01-02 10:00
                 * duration : 1小时
                 * img : [{"big_img":"","medium_img":"","small_img":""}]
                 */

                private String check_name;
                private String statue_explain;
                private String reject_reasons;
                private String create_time;
                private String duration;
                /**
                 * DataBean resolves to the sibling ContentBean.DataBean, tying these images to the
                 * request's image type.
                 */
                private List<DataBean.ImgBean> img;

                /**
                 * Kept explicitly because the six-argument constructor below suppresses the
                 * implicit no-argument one.
                 */
                public CheckDataBean() {
                }

                /**
                 * Stores each argument as given, with the img list held by reference and no null
                 * checks.
                 */
                public CheckDataBean(String check_name, String statue_explain, String reject_reasons, String create_time, String duration, List<DataBean.ImgBean> img) {
                    this.check_name = check_name;
                    this.statue_explain = statue_explain;
                    this.reject_reasons = reject_reasons;
                    this.create_time = create_time;
                    this.duration = duration;
                    this.img = img;
                }

                public String getCheck_name() {
                    return check_name;
                }

                public void setCheck_name(String check_name) {
                    this.check_name = check_name;
                }

                public String getStatue_explain() {
                    return statue_explain;
                }

                public void setStatue_explain(String statue_explain) {
                    this.statue_explain = statue_explain;
                }

                public String getReject_reasons() {
                    return reject_reasons;
                }

                public void setReject_reasons(String reject_reasons) {
                    this.reject_reasons = reject_reasons;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public List<DataBean.ImgBean> getImg() {
                    return img;
                }

                public void setImg(List<DataBean.ImgBean> img) {
                    this.img = img;
                }
            }

            /**
             * Carries only the viewer's own status text.
             */
            public static class CheckSelfBean {
                /**
                 * statue_explain : 待审批
                 */

                private String statue_explain;

                public String getStatue_explain() {
                    return statue_explain;
                }

                public void setStatue_explain(String statue_explain) {
                    this.statue_explain = statue_explain;
                }
            }
        }

        /**
         * The request itself; every field is set independently and none is derived from another.
         */
        public static class DataBean {
            /**
             * username : 张三
             * create_time : 2019-01-01 09:00
             * check_pass_time :
             * total_app_statue : 3
             * img : [{"big_img":"","medium_img":"","small_img":""}]
             */

            private String username;
            private String create_time;
            private String check_pass_time;
            /**
             * Stays 0 when absent, the same as a sent 0; the sample shows 3 and no value is
             * interpreted here.
             */
            private int total_app_statue;
            private List<ImgBean> img;
            /**
             * A String here, while OrderInfoBean in EnsureBackOrReturnDetailsBean uses an int for
             * project, so moving values between them needs conversion.
             */
            private String project;
            private String regis_num;
            /**
             * Kept as text, so arithmetic needs parsing by the caller, allowing for null or
             * malformed input.
             */
            private String price;
            private String borrow_name;
            /**
             * Stored as plain text with no format check.
             */
            private String tel;
            private String explain;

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

            public String getCheck_pass_time() {
                return check_pass_time;
            }

            public void setCheck_pass_time(String check_pass_time) {
                this.check_pass_time = check_pass_time;
            }

            public int getTotal_app_statue() {
                return total_app_statue;
            }

            public void setTotal_app_statue(int total_app_statue) {
                this.total_app_statue = total_app_statue;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public String getRegis_num() {
                return regis_num;
            }

            public void setRegis_num(String regis_num) {
                this.regis_num = regis_num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBorrow_name() {
                return borrow_name;
            }

            public void setBorrow_name(String borrow_name) {
                this.borrow_name = borrow_name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            /**
             * Referenced as DataBean.ImgBean by CheckDataBean and ReCheckBean, so all three image
             * lists in this bean change type together if it is renamed or moved.
             */
            public static class ImgBean {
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
         * img is a path string and name and explain are display text; none are resolved or
         * validated here.
         */
        public static class TypeBean {
            /**
             * img : 20190101/a.png
             * name : 报销单
             * explain : 收入金额
             */

            private String img;
            private String name;
            private String explain;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }
        }

        /**
         * state is free text, not an enum, so comparisons must match the reply's exact wording.
         */
        public static class ReCheckBean {
            /**
             * username : 张三
             * state : 重新提交
             * reject_reasons :
             * re_check_time : 2019-01-03 09:00
             * img : []
             */

            private String username;
            private String state;
            private String reject_reasons;
            private String re_check_time;
            /**
             * The sample shows an empty array, so both an empty list and null are possible here.
             */
            private List<DataBean.ImgBean> img;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getReject_reasons() {
                return reject_reasons;
            }

            public void setReject_reasons(String reject_reasons) {
                this.reject_reasons = reject_reasons;
            }

            public String getRe_check_time() {
                return re_check_time;
            }

            public void setRe_check_time(String re_check_time) {
                this.re_check_time = re_check_time;
            }

            public List<DataBean.ImgBean> getImg() {
                return img;
            }

            public void setImg(List<DataBean.ImgBean> img) {
                this.img = img;
            }
        }
    }
}
