/*
 * Holds one page of the driver's deliveries: a status code and message at the top, and a content
 * list of entries. Each entry is a row of text fields: a guid, a title, a delivery number, a
 * creation time, a plan label and a delivery name. Nothing here is parsed or computed, and the
 * class has no notion of page number or total, so the caller tracks which page it asked for.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * The driver's goods deliveries (api/goods/driver/list), one page.
 */
public class PutGoodsBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : [{"detail_guid":"d1","title":"钢筋","delivery_number":"SH001","create_time":"2019-01-01 10:00","plan":"计划内","delivery":"张三"}]
     */

    private int code;
    private String msg;
    /**
     * One page only; the page with no entries can come back as an empty list, or as null when the
     * key is missing, and callers check both.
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
         * detail_guid : d1
         * title : 钢筋
         * delivery_number : SH001
         * create_time : 2019-01-01 10:00
         * plan : 计划内
         * delivery : 张三
         */

        private String detail_guid;
        /**
         * Every field is text, including the number and the time, so nothing is checked when the
         * bean is filled.
         */
        private String title;
        private String delivery_number;
        private String create_time;
        private String plan;
        private String delivery;

        public String getDetail_guid() {
            return detail_guid;
        }

        public void setDetail_guid(String detail_guid) {
            this.detail_guid = detail_guid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDelivery_number() {
            return delivery_number;
        }

        public void setDelivery_number(String delivery_number) {
            this.delivery_number = delivery_number;
        }

        /**
         * In the sample the form is yyyy-MM-dd HH:mm with no seconds, unlike the full times in
         * ProjectDetailsBean, so one date pattern cannot parse both.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Plan and delivery are shown as labels exactly as sent; nothing here limits them to a
         * fixed set of values.
         */
        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }
    }
}
