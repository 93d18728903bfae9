/*
 * Holds one page of system messages behind an extra layer: the envelope's content is a ContentBean
 * whose info list carries the messages. Each InfoBean has an id, a kind, text, a read flag, a
 * state, a related id and an optional ExtraBean with more status. A caller goes getContent then
 * getInfo and must null-check both, since either stays null until set.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * One page of system messages (api/systemInfoList), 20 to a page.
 */
public class MessageBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"info":[{"guid":"m1","type":"1","content":"","create_time":"","is_look":1,"state":"","other_guid":"","extra":{}}]}
     */

    private int code;
    private String msg;
    /**
     * content is an object wrapping the list, not the list itself as in the mechanical list beans,
     * so there is one more getter and one more null to pass.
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
         * info : [{"guid":"m1","type":"1","content":"","create_time":"","is_look":1,"state":"","other_guid":"","extra":{}}]
         */

        private List<InfoBean> info;

        /**
         * Returns the stored list by reference; a page of twenty entries loaded after another can
         * be appended to it by the caller.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * type is a number from 1 to 56 or LOGIN, AUTH, REMOVE; is_look 1 marks an unread message.
         */
        public static class InfoBean {

            /**
             * guid : m1
             * type : 1
             * content : 请假申请已提交
             * create_time : 2019-01-01 08:00:00
             * is_look : 1
             * state : checking
             * other_guid : l1
             * extra : {"annotation":"","state":"checking","is_check":"NO"}
             */

            private String guid;
            /**
             * type mixes numbers and words, so it is a String; parsing it as an int throws for the
             * word values, and a numeric one such as "1" compares by equals.
             */
            private String type;
            private String content;
            private String create_time;
            /**
             * is_look is an int, so an absent key reads 0 and looks like a message already read.
             */
            private int is_look;
            /**
             * InfoBean.state and ExtraBean.state are two separate fields with the same name, and
             * nothing here keeps them in step.
             */
            private String state;
            /**
             * other_guid names a record other than this message, the way guid names the message
             * itself.
             */
            private String other_guid;
            /**
             * The sample list entry shows extra as an empty object, so an ExtraBean may exist with
             * every field null, or extra itself may be null.
             */
            private ExtraBean extra;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getIs_look() {
                return is_look;
            }

            public void setIs_look(int is_look) {
                this.is_look = is_look;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getOther_guid() {
                return other_guid;
            }

            public void setOther_guid(String other_guid) {
                this.other_guid = other_guid;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            /**
             * Three Strings with no numbers, so an absent key yields null rather than a default
             * such as 0.
             */
            public static class ExtraBean {

                /**
                 * annotation : 已拒绝
                 * state : checking
                 * is_check : NO
                 */

                private String annotation;
                private String state;
                /**
                 * is_check is text such as "NO", not a boolean, so tests on it compare strings.
                 */
                private String is_check;

                public String getAnnotation() {
                    return annotation;
                }

                public void setAnnotation(String annotation) {
                    this.annotation = annotation;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getIs_check() {
                    return is_check;
                }

                public void setIs_check(String is_check) {
                    this.is_check = is_check;
                }
            }
        }
    }
}
