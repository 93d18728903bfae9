/*
 * Holds the decoded details of one leave request: an int code, a message and a ContentBean that
 * joins the request itself (DataBean) with a list of approval steps (ProgressBean). Every value,
 * including dates, half-day markers, durations and result labels, is stored as a String exactly as
 * received, so date math or status checks have to parse or match text. The request and each step
 * carry their own list of big and small picture pairs, declared as two separate but identical
 * types. Nothing is computed, and fields stay null until their setters run.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * A leave request with its approval steps (api/awaitCheckInfo).
 */
public class LeaveApprovalDetailsBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"data":{},"progress":[]}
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
         * data : {"guid":"","username":"","type":"事假","start_time":"","start_stage":"am","end_time":"","end_stage":"pm","duration":"1天","cause":"","create_time":"","statue_explain":"待审批","img":[]}
         * progress : [{"username":"","app_result":"待审批","length":"","reject_cause":"","repulse_time":"","img":[]}]
         */

        private DataBean data;
        /**
         * progress keeps the order in which the list was set, and nothing here sorts it; the
         * getter returns that same list object, which is null rather than empty when never set.
         */
        private List<ProgressBean> progress;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public List<ProgressBean> getProgress() {
            return progress;
        }

        public void setProgress(List<ProgressBean> progress) {
            this.progress = progress;
        }

        /**
         * The leave itself. start_stage and end_stage are "am" or "pm".
         */
        public static class DataBean {

            /**
             * guid :
             * username :
             * type : 事假
             * start_time : 2024-03-05
             * start_stage : am
             * end_time : 2024-03-05
             * end_stage : pm
             * duration : 1天
             * cause :
             * create_time :
             * statue_explain : 待审批
             * img : [{"big_img":"","small_img":""}]
             */

            private String guid;
            private String username;
            private String type;
            /**
             * start_time and end_time are date text, and start_stage and end_stage narrow them to
             * half-days: the sample starts am and ends pm on the same date and shows a one-day
             * duration.
             */
            private String start_time;
            private String start_stage;
            private String end_time;
            private String end_stage;
            /**
             * duration is the text as set, not worked out from the dates and stages, so editing
             * start or end fields leaves it unchanged.
             */
            private String duration;
            private String cause;
            private String create_time;
            /**
             * statue_explain is a display label rather than a code, so any check against it has to
             * match the exact text.
             */
            private String statue_explain;
            /**
             * Pictures attached to the request itself; null when never set.
             */
            private List<ImgBean> img;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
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

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getStart_stage() {
                return start_stage;
            }

            public void setStart_stage(String start_stage) {
                this.start_stage = start_stage;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getEnd_stage() {
                return end_stage;
            }

            public void setEnd_stage(String end_stage) {
                this.end_stage = end_stage;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getCause() {
                return cause;
            }

            public void setCause(String cause) {
                this.cause = cause;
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

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            /**
             * One picture as a big_img and small_img pair, set separately and never checked
             * against each other.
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
         * One approver's step. length is how long the step has been waiting.
         */
        public static class ProgressBean {

            /**
             * username :
             * app_result : 待审批
             * length :
             * reject_cause :
             * repulse_time :
             * img : [{"big_img":"","small_img":""}]
             */

            private String username;
            private String app_result;
            /**
             * length is free text; nothing parses it into a number of hours or days.
             */
            private String length;
            /**
             * reject_cause and repulse_time are stored whatever app_result says, and nothing
             * clears them for a step that wasn't rejected.
             */
            private String reject_cause;
            private String repulse_time;
            /**
             * Uses ImgBeanX rather than ImgBean: the two have the same fields but are different
             * types, so a DataBean image list can't be assigned here without copying each entry.
             */
            private List<ImgBeanX> img;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getApp_result() {
                return app_result;
            }

            public void setApp_result(String app_result) {
                this.app_result = app_result;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public String getReject_cause() {
                return reject_cause;
            }

            public void setReject_cause(String reject_cause) {
                this.reject_cause = reject_cause;
            }

            public String getRepulse_time() {
                return repulse_time;
            }

            public void setRepulse_time(String repulse_time) {
                this.repulse_time = repulse_time;
            }

            public List<ImgBeanX> getImg() {
                return img;
            }

            public void setImg(List<ImgBeanX> img) {
                this.img = img;
            }

            /**
             * Same shape as DataBean.ImgBean but declared separately, so a change to one picture
             * type doesn't reach the other.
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
