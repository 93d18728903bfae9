/*
 * Maps the detail reply for one receiving notice into code, msg and a single flat ContentBean.
 * That ContentBean holds strings for the material, unit, quantity, price, carriage, supplier,
 * driver and truck, the user, recheck and check names with their guids, and two permission flags.
 * Unlike the receipt detail, this reply uses the key detail for the material and gives each person
 * as a name and guid pair rather than a nested process object. Numbers stay as text and need
 * parsing before any arithmetic.
 */
package com.rallemex.buildcloud.data.bean.shops;

/**
 * Detail of one receiving notice (api/goods/look/detail). is_change and is_submit tell whether
 * the asking user may edit the notice or file a receipt against it.
 */
public class GetGoodsLogDetailsBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : {"type":"","detail":"","unit":"","number":"","price":"","carriage":"","user":"","user_guid":"","recheck":"","recheck_guid":"","check":"","check_guid":"","supplier":"","sup_tel":"","driver":"","car_license":"","is_change":false,"is_submit":false}
     */

    private int code;
    private String msg;
    /**
     * A single object; null when the reply has no content.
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
         * type :
         * detail :
         * unit :
         * number :
         * price :
         * carriage :
         * user :
         * user_guid :
         * recheck :
         * recheck_guid :
         * check :
         * check_guid :
         * supplier :
         * sup_tel :
         * driver :
         * car_license :
         * is_change : false
         * is_submit : false
         */

        private String type;
        /**
         * The key is detail here, while GetGoodsDetailsBean uses dateil for its material text, so
         * code that copies between the two beans must map this field by hand.
         */
        private String detail;
        private String unit;
        /**
         * The quantity as text, to be read together with unit; parse it before any arithmetic.
         */
        private String number;
        private String price;
        private String carriage;
        /**
         * Pairs with user_guid. recheck and check follow the same pattern, each with a name string
         * and a matching _guid string.
         */
        private String user;
        private String user_guid;
        private String recheck;
        private String recheck_guid;
        private String check;
        private String check_guid;
        private String supplier;
        private String sup_tel;
        private String driver;
        private String car_license;
        /**
         * A missing key leaves both flags at false, which reads as editing not allowed and filing
         * not allowed.
         */
        private boolean is_change;
        private boolean is_submit;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCarriage() {
            return carriage;
        }

        public void setCarriage(String carriage) {
            this.carriage = carriage;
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

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getSup_tel() {
            return sup_tel;
        }

        public void setSup_tel(String sup_tel) {
            this.sup_tel = sup_tel;
        }

        public String getDriver() {
            return driver;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public String getCar_license() {
            return car_license;
        }

        public void setCar_license(String car_license) {
            this.car_license = car_license;
        }

        /**
         * This flag and is_submit are independent booleans, so both can be true at once and each
         * must be checked on its own.
         */
        public boolean isIs_change() {
            return is_change;
        }

        public void setIs_change(boolean is_change) {
            this.is_change = is_change;
        }

        public boolean isIs_submit() {
            return is_submit;
        }

        public void setIs_submit(boolean is_submit) {
            this.is_submit = is_submit;
        }
    }
}
