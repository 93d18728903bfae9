/*
 * Holds one project's detail response: a status code and message at the top, then a content object
 * of text fields and a list of images. Every value, including the money amounts and the start and
 * end times, is kept exactly as the server's string, so any arithmetic or date handling happens in
 * the code that reads the bean. Each class only stores and returns its fields, and the nested
 * classes are static so they can be created on their own.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * One project's details (api/projectDetail). The times are datetimes; the screen shows the
 * date part. img holds the contract photos.
 */
public class ProjectDetailsBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"number":"XM001","pro_type":"房建工程","pro_name":"示例项目","pro_address":"示例地址","pro_bidding_money":"100.00","pro_close_money":"0.00","pro_start_time":"2019-01-01 00:00:00","pro_end_time":"2019-12-31 00:00:00","first_party":"甲方","img":[{"big_img":"20190101/a.jpg"}]}
     */

    private int code;
    private String msg;
    /**
     * Null when the key is absent, so each getter chain starts with a check on it.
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
         * number : XM001
         * pro_type : 房建工程
         * pro_name : 示例项目
         * pro_address : 示例地址
         * pro_bidding_money : 100.00
         * pro_close_money : 0.00
         * pro_start_time : 2019-01-01 00:00:00
         * pro_end_time : 2019-12-31 00:00:00
         * first_party : 甲方
         * img : [{"big_img":"20190101/a.jpg"}]
         */

        private String number;
        private String pro_type;
        private String pro_name;
        private String pro_address;
        /**
         * Both amounts stay text, so the sample 100.00 keeps its two decimals for display; summing
         * or comparing amounts needs parsing first, and a non-numeric value would throw at that
         * point.
         */
        private String pro_bidding_money;
        private String pro_close_money;
        /**
         * Both times use the form yyyy-MM-dd HH:mm:ss, so the date part is substring(0, 10), the
         * text before the space. A shorter value would make substring throw.
         */
        private String pro_start_time;
        private String pro_end_time;
        private String first_party;
        /**
         * The contract photos: null when the key is absent and possibly empty, so check both
         * before showing any.
         */
        private List<ImgBean> img;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPro_type() {
            return pro_type;
        }

        public void setPro_type(String pro_type) {
            this.pro_type = pro_type;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPro_address() {
            return pro_address;
        }

        public void setPro_address(String pro_address) {
            this.pro_address = pro_address;
        }

        public String getPro_bidding_money() {
            return pro_bidding_money;
        }

        public void setPro_bidding_money(String pro_bidding_money) {
            this.pro_bidding_money = pro_bidding_money;
        }

        public String getPro_close_money() {
            return pro_close_money;
        }

        public void setPro_close_money(String pro_close_money) {
            this.pro_close_money = pro_close_money;
        }

        public String getPro_start_time() {
            return pro_start_time;
        }

        public void setPro_start_time(String pro_start_time) {
            this.pro_start_time = pro_start_time;
        }

        public String getPro_end_time() {
            return pro_end_time;
        }

        public void setPro_end_time(String pro_end_time) {
            this.pro_end_time = pro_end_time;
        }

        public String getFirst_party() {
            return first_party;
        }

        public void setFirst_party(String first_party) {
            this.first_party = first_party;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * Carries only big_img; unlike the other image beans in this package there is no small_img
         * to fall back on.
         */
        public static class ImgBean {

            /**
             * big_img : 20190101/a.jpg
             */

            private String big_img;

            public String getBig_img() {
                return big_img;
            }

            public void setBig_img(String big_img) {
                this.big_img = big_img;
            }
        }
    }
}
