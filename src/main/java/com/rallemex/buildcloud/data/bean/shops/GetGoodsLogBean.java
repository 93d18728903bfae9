/*
 * Maps one page of the receiving-notice list into code, msg and a list of ContentBean entries.
 * Each entry splits into a PublicBean with the notice's identifiers, counts and time, and a
 * MobileBean with display texts. The JSON key public is a Java keyword, so Gson's @SerializedName
 * binds it to a field named publicX, and the getter and setter use that name too. Every value
 * below the top level is a string, including the counts and the creation time, so arithmetic needs
 * parsing first.
 */
package com.rallemex.buildcloud.data.bean.shops;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Paged list of receiving notices (api/goods/look/list/v5). Each entry holds the notice's own
 * data under "public" and the texts the list shows under "mobile".
 */
public class GetGoodsLogBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : [{"public":{"goods_guid":"","goods_user_guid":"","goods_user_name":"","goods_number":"","create_time":"","count_num":"","received_num":""},"mobile":{"title":"","status":"","received":"","action":""}}]
     */

    private int code;
    private String msg;
    /**
     * Null if the reply omits content; an empty list means the page has no entries.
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
     * One notice, holding its raw values in publicX and its display texts in mobile; either part
     * can be null if the reply leaves out its key.
     */
    public static class ContentBean {
        /**
         * public : {"goods_guid":"","goods_user_guid":"","goods_user_name":"","goods_number":"","create_time":"","count_num":"","received_num":""}
         * mobile : {"title":"","status":"","received":"","action":""}
         */

        @SerializedName("public")
        private PublicBean publicX;
        /**
         * Bound by field name, since mobile is a legal Java identifier and needs no annotation.
         */
        private MobileBean mobile;

        public PublicBean getPublicX() {
            return publicX;
        }

        public void setPublicX(PublicBean publicX) {
            this.publicX = publicX;
        }

        public MobileBean getMobile() {
            return mobile;
        }

        public void setMobile(MobileBean mobile) {
            this.mobile = mobile;
        }

        /**
         * The raw values of one notice, all kept as strings.
         */
        public static class PublicBean {
            /**
             * goods_guid :
             * goods_user_guid :
             * goods_user_name :
             * goods_number :
             * create_time :
             * count_num :
             * received_num :
             */

            private String goods_guid;
            private String goods_user_guid;
            private String goods_user_name;
            private String goods_number;
            private String create_time;
            /**
             * Both counts are text. To compare them, parse first: "3" received of "5" gives 3 and
             * 5. A blank value throws in Integer.parseInt.
             */
            private String count_num;
            private String received_num;

            public String getGoods_guid() {
                return goods_guid;
            }

            public void setGoods_guid(String goods_guid) {
                this.goods_guid = goods_guid;
            }

            public String getGoods_user_guid() {
                return goods_user_guid;
            }

            public void setGoods_user_guid(String goods_user_guid) {
                this.goods_user_guid = goods_user_guid;
            }

            public String getGoods_user_name() {
                return goods_user_name;
            }

            public void setGoods_user_name(String goods_user_name) {
                this.goods_user_name = goods_user_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getCount_num() {
                return count_num;
            }

            public void setCount_num(String count_num) {
                this.count_num = count_num;
            }

            public String getReceived_num() {
                return received_num;
            }

            public void setReceived_num(String received_num) {
                this.received_num = received_num;
            }
        }

        /**
         * Texts that come straight from the reply, so they can be shown as they are without
         * formatting in the app.
         */
        public static class MobileBean {
            /**
             * title :
             * status :
             * received :
             * action :
             */

            private String title;
            /**
             * A status given as display text rather than a code, so any test on it has to compare
             * strings.
             */
            private String status;
            private String received;
            private String action;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getReceived() {
                return received;
            }

            public void setReceived(String received) {
                this.received = received;
            }

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }
        }
    }
}
