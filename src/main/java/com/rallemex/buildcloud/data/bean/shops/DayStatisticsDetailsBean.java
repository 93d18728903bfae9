/*
 * Maps one page of the per-day statistics reply into code, msg and a ContentBean. That ContentBean
 * wraps a data list with one DataBean per person, each carrying a type string, a name, a phone
 * number, a guid and a two-size image. The list sits inside an object under the data key rather
 * than directly under content, so a reader calls getContent().getData(). Every value below the top
 * is a string, including the type code.
 */
package com.rallemex.buildcloud.data.bean.shops;

import java.util.List;

/**
 * One page of the people of one kind on one day (api/dayStatisticsList).
 */
public class DayStatisticsDetailsBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"data":[]}
     */

    private int code;
    private String msg;
    /**
     * Null when content is absent, and data inside may be null too, so check both before counting
     * rows.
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

    /**
     * A wrapper whose only member is the data list, matching the object the reply sends under
     * content.
     */
    public static class ContentBean {

        /**
         * data : [{"type":"2","username":"","tel":"","guid":"","img":{}}]
         */

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * type: "2" signed, "3" not signed, "4" on leave. guid is the person's user guid.
         */
        public static class DataBean {

            /**
             * type : 2
             * username :
             * tel :
             * guid :
             * img : {"big_img":"","small_img":""}
             */

            private String type;
            private String username;
            private String tel;
            private String guid;
            private ImgBean img;

            /**
             * Compare this with equals, not ==, because the code is a String such as "2". A null
             * type matches none of the three codes. This differs from DaySignDetailsBean, where
             * type is an int.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            /**
             * Named guid here but user_guid in ContactsBean, so code that joins the two replies
             * must map the name by hand.
             */
            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public ImgBean getImg() {
                return img;
            }

            public void setImg(ImgBean img) {
                this.img = img;
            }

            /**
             * Only two sizes and no medium_img, unlike the three-size image types of
             * DaySignDetailsBean.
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
    }
}
