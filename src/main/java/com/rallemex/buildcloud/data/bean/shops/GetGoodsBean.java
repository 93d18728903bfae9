/*
 * Maps a response envelope whose content is a list of goods records, alongside an int code and a
 * text message. Each record keeps all its values as text, counts included. Records are read or
 * changed through getter/setter pairs that hold no logic.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

public class GetGoodsBean {

    /**
     * code : 0
     * msg : 请求成功
     * content : [{"create_time":"","goods_guid":"","title":"","received":"","count_num":"","received_num":""}]
     */

    private int code;
    private String msg;
    /**
     * This list is null until set, and callers must treat null differently from an empty list.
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

    public static class ContentBean {
        /**
         * create_time :
         * goods_guid :
         * title :
         * received :
         * count_num :
         * received_num :
         */

        private String create_time;
        private String goods_guid;
        private String title;
        /**
         * The fields received, received_num and count_num are independent. Nothing here derives
         * one from another.
         */
        private String received;
        /**
         * The counts are text, so any arithmetic on them needs the caller to parse them first.
         */
        private String count_num;
        private String received_num;
        /**
         * These three fields, delivery_guid, delivery_name and goods_number, go beyond the keys in
         * the sample above. Their accessors sit in different places in the class but work the same
         * way as the rest.
         */
        private String delivery_guid;
        private String delivery_name;
        private String goods_number;

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getDelivery_name() {
            return delivery_name;
        }

        public void setDelivery_name(String delivery_name) {
            this.delivery_name = delivery_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGoods_guid() {
            return goods_guid;
        }

        public void setGoods_guid(String goods_guid) {
            this.goods_guid = goods_guid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReceived() {
            return received;
        }

        public void setReceived(String received) {
            this.received = received;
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

        public String getDelivery_guid() {
            return delivery_guid;
        }

        public void setDelivery_guid(String delivery_guid) {
            this.delivery_guid = delivery_guid;
        }
    }
}
