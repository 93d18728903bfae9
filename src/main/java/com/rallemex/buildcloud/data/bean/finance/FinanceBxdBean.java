/*
 * Carries one expense claim to be submitted: the project and user guids, the money type, the
 * company flag, the claimed items, three lists of image names and the approvers who check it. Each
 * ContentBean is one claimed item, and its OrderBean list ties it to existing orders. Each
 * CheckBean names one approver. The bean is built either empty and filled through setters, or in
 * one step through the nine-argument constructor. Either way, the field names are spelled as the
 * request keys in the sample above.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * 报销单
 */
public class FinanceBxdBean {
    /**
     * pro_guid :
     * user_guid :
     * money_type : materials
     * is_company : NO
     * content : [{"price":"","explain":"","supplier":"","order":[{"order_id":"","price":""}],"price_object":"","materials_name":""}]
     * big_img : []
     * medium_img : []
     * small_img : []
     * check : [{"check_guid":"3eca002404714094b32331f5938ee9e6","check_name":""}]
     */

    private String pro_guid;
    private String user_guid;
    private String money_type;
    /**
     * A text flag, "NO" in the sample, so it is compared as a string and not as a boolean.
     */
    private String is_company;
    private List<ContentBean> content;
    /**
     * Here each image size is a list with one name per picture. UploadsImgBean returns the same
     * three sizes as single strings joined by |.
     */
    private List<String> big_img;
    private List<String> medium_img;
    private List<String> small_img;
    private List<CheckBean> check;

    public FinanceBxdBean() {
    }

    /**
     * Stores the lists it is given as references, so later changes the caller makes to them show
     * up in this bean. The arguments follow field order. The three image lists share one type, so
     * swapping them still compiles.
     */
    public FinanceBxdBean(String pro_guid, String user_guid, String money_type, String is_company, List<ContentBean> content, List<String> big_img, List<String> medium_img, List<String> small_img, List<CheckBean> check) {
        this.pro_guid = pro_guid;
        this.user_guid = user_guid;
        this.money_type = money_type;
        this.is_company = is_company;
        this.content = content;
        this.big_img = big_img;
        this.medium_img = medium_img;
        this.small_img = small_img;
        this.check = check;
    }

    public String getPro_guid() {
        return pro_guid;
    }

    public void setPro_guid(String pro_guid) {
        this.pro_guid = pro_guid;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public void setUser_guid(String user_guid) {
        this.user_guid = user_guid;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getIs_company() {
        return is_company;
    }

    public void setIs_company(String is_company) {
        this.is_company = is_company;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public List<String> getBig_img() {
        return big_img;
    }

    public void setBig_img(List<String> big_img) {
        this.big_img = big_img;
    }

    public List<String> getMedium_img() {
        return medium_img;
    }

    public void setMedium_img(List<String> medium_img) {
        this.medium_img = medium_img;
    }

    public List<String> getSmall_img() {
        return small_img;
    }

    public void setSmall_img(List<String> small_img) {
        this.small_img = small_img;
    }

    public List<CheckBean> getCheck() {
        return check;
    }

    public void setCheck(List<CheckBean> check) {
        this.check = check;
    }

    /**
     * One claimed item: its price, explanation, supplier, fee item and material name, all as text.
     * When the item pays against orders, order lists each order id with a price. For example, an
     * item of 1000.00 could carry two orders at 600.00 and 400.00. Nothing here checks that those
     * parts add up to price.
     */
    public static class ContentBean {
        private String price;
        private String explain;
        private String supplier;
        private List<OrderBean> order;
        private String price_object;
        private String materials_name;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        public String getPrice_object() {
            return price_object;
        }

        public void setPrice_object(String price_object) {
            this.price_object = price_object;
        }

        public String getMaterials_name() {
            return materials_name;
        }

        public void setMaterials_name(String materials_name) {
            this.materials_name = materials_name;
        }

        /**
         * One order_id and price pair inside a claimed item, both kept as text.
         */
        public static class OrderBean {
            private String order_id;
            private String price;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }

    /**
     * One approver the claim is sent to, given by guid and display name. The list keeps its
     * entries in order, and this bean gives that order no meaning.
     */
    public static class CheckBean {
        private String check_guid;
        private String check_name;

        public String getCheck_guid() {
            return check_guid;
        }

        public void setCheck_guid(String check_guid) {
            this.check_guid = check_guid;
        }

        public String getCheck_name() {
            return check_name;
        }

        public void setCheck_name(String check_name) {
            this.check_name = check_name;
        }
    }
}
