/*
 * Holds one decoded receipt list: an int status code, a message and a list of ContentBean entries,
 * one per receipt. Values come in only through the setters and go out only through the getters,
 * and nothing is computed or checked on the way. Every ContentBean value is a String, counts and
 * times included, and each person's name sits next to a guid field that identifies them. Until a
 * setter runs, code is 0 and every other field is null.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Paged list of receipts (api/goods/look/plan), filtered by plan_type and plan. Each entry names
 * its receiver, rechecker and checker with their guids.
 */
public class GetGoodsProgressBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : [{"detail_guid":"","number":"","unit":"","title":"","delivery_number":"","plan":"","driver":"","add_time":"","user":"","user_guid":"","recheck":"","recheck_guid":"","check":"","check_guid":""}]
     */

    private int code;
    /**
     * msg is kept whatever code says, so a caller checks code first and reads msg only as display
     * text.
     */
    private String msg;
    /**
     * content is stored and returned as the same list reference, with no copy, so an entry added
     * through getContent shows up for every later reader; it is null rather than empty when never
     * set.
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
     * One receipt row whose field names, underscores included, match the keys of the sample JSON
     * above; keep each name equal to the key it mirrors when editing.
     */
    public static class ContentBean {
        /**
         * detail_guid :
         * number :
         * unit :
         * title :
         * delivery_number :
         * plan :
         * driver :
         * add_time :
         * user :
         * user_guid :
         * recheck :
         * recheck_guid :
         * check :
         * check_guid :
         */

        private String detail_guid;
        /**
         * number is text, not a numeric type, so any sum or comparison of quantities has to parse
         * it first and handle null or non-numeric text.
         */
        private String number;
        private String unit;
        private String title;
        private String delivery_number;
        /**
         * delivery_number, plan and driver are all kept as received, with nothing here linking
         * them to each other.
         */
        private String plan;
        private String driver;
        /**
         * add_time is text, so comparing two values as strings only orders them by time when both
         * use the same fixed-width format.
         */
        private String add_time;
        private String user;
        /**
         * user_guid, recheck_guid and check_guid each sit beside the name field they identify, and
         * no setter keeps a pair in step, so changing a name leaves its guid as it was.
         */
        private String user_guid;
        private String recheck;
        private String recheck_guid;
        private String check;
        private String check_guid;

        public String getDetail_guid() {
            return detail_guid;
        }

        public void setDetail_guid(String detail_guid) {
            this.detail_guid = detail_guid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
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

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public String getDriver() {
            return driver;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public void setUser_guid(String user_guid) {
            this.user_guid = user_guid;
        }

        public String getRecheck() {
            return recheck;
        }

        public void setRecheck(String recheck) {
            this.recheck = recheck;
        }

        public String getRecheck_guid() {
            return recheck_guid;
        }

        public void setRecheck_guid(String recheck_guid) {
            this.recheck_guid = recheck_guid;
        }

        public String getCheck() {
            return check;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public String getCheck_guid() {
            return check_guid;
        }

        public void setCheck_guid(String check_guid) {
            this.check_guid = check_guid;
        }
    }
}
