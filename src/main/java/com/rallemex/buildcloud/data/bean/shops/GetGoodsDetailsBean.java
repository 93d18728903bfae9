/*
 * Maps the detail reply for one goods receipt into code, msg and one flat ContentBean. The
 * ContentBean holds text fields for the material, quantity, prices, carriage, supplier, driver and
 * truck, location and rejection cause, plus two flags, a photo list and a ProcessBean. ProcessBean
 * names who did the delivery, recheck and check steps, using three one-field beans that differ
 * only by type. Quantities and money are strings, so any sum or comparison needs parsing first.
 * process, each of its steps, and img can all be null.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * Detail of one receipt (api/goods/detail). "dateil" is the server's own spelling of the
 * material name key. lat and lon are numbers sent as text; img holds the uploaded car photos by
 * name, relative to the uploads path.
 */
public class GetGoodsDetailsBean {
    /**
     * code : 200
     * msg : 请求成功
     * content : {"type":"","dateil":"","number":"","unit":"","price":"","price_total":"","carriage":"","supplier":"","driver":"","car_license":"","sup_tel":"","address":"","lat":"","lon":"","reject_cause":"","is_reject":false,"is_check":false,"img":[{"big_img":""}],"process":{"delivery":{"name":""},"recheck":{"name":""},"check":{"name":""}}}
     */

    private int code;
    private String msg;
    /**
     * One receipt object, not a list; null if the reply has no content.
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
         * dateil :
         * number :
         * unit :
         * price :
         * price_total :
         * carriage :
         * supplier :
         * driver :
         * car_license :
         * sup_tel :
         * address :
         * lat :
         * lon :
         * reject_cause :
         * is_reject : false
         * is_check : false
         * img : [{"big_img":""}]
         * process : {"delivery":{"name":""},"recheck":{"name":""},"check":{"name":""}}
         */

        private String type;
        private String dateil;
        /**
         * The quantity as text, to be read together with unit.
         */
        private String number;
        private String unit;
        private String price;
        /**
         * Sent as its own field; this bean does not compute it. With number "10" and price "5",
         * this field holds "50" only if the server sent "50".
         */
        private String price_total;
        private String carriage;
        private String supplier;
        private String driver;
        private String car_license;
        private String sup_tel;
        private String address;
        private String lat;
        private String lon;
        /**
         * Read this together with is_reject; on its own it says nothing about whether the receipt
         * was rejected.
         */
        private String reject_cause;
        /**
         * A missing key leaves both flags at the Java default of false, which reads the same as
         * "not rejected" and "not checked".
         */
        private boolean is_reject;
        private boolean is_check;
        /**
         * Each photo has only one size, big_img, unlike the three-size images elsewhere; the list
         * may be null or empty.
         */
        private List<ImgBean> img;
        /**
         * Null if the reply has no process key. Read each step through its own getter and
         * null-check it, because the three steps share no common type.
         */
        private ProcessBean process;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDateil() {
            return dateil;
        }

        public void setDateil(String dateil) {
            this.dateil = dateil;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_total() {
            return price_total;
        }

        public void setPrice_total(String price_total) {
            this.price_total = price_total;
        }

        public String getCarriage() {
            return carriage;
        }

        public void setCarriage(String carriage) {
            this.carriage = carriage;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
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

        public String getSup_tel() {
            return sup_tel;
        }

        public void setSup_tel(String sup_tel) {
            this.sup_tel = sup_tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getReject_cause() {
            return reject_cause;
        }

        public void setReject_cause(String reject_cause) {
            this.reject_cause = reject_cause;
        }

        public boolean isIs_reject() {
            return is_reject;
        }

        public void setIs_reject(boolean is_reject) {
            this.is_reject = is_reject;
        }

        public boolean isIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public ProcessBean getProcess() {
            return process;
        }

        public void setProcess(ProcessBean process) {
            this.process = process;
        }

        /**
         * Three steps, each with its own type that holds only name, so they cannot go into one
         * typed list without adding a common type.
         */
        public static class ProcessBean {
            /**
             * delivery : {"name":""}
             * recheck : {"name":""}
             * check : {"name":""}
             */

            private DeliveryBean delivery;
            private RecheckBean recheck;
            private CheckBean check;

            public DeliveryBean getDelivery() {
                return delivery;
            }

            public void setDelivery(DeliveryBean delivery) {
                this.delivery = delivery;
            }

            public RecheckBean getRecheck() {
                return recheck;
            }

            public void setRecheck(RecheckBean recheck) {
                this.recheck = recheck;
            }

            public CheckBean getCheck() {
                return check;
            }

            public void setCheck(CheckBean check) {
                this.check = check;
            }

            /**
             * The name recorded for the delivery step.
             */
            public static class DeliveryBean {
                /**
                 * name :
                 */

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * The name recorded for the recheck step.
             */
            public static class RecheckBean {
                /**
                 * name :
                 */

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * The name recorded for the check step.
             */
            public static class CheckBean {
                /**
                 * name :
                 */

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Holds only big_img; this reply carries no smaller sizes.
         */
        public static class ImgBean {
            /**
             * big_img :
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
