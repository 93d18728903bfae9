/*
 * Holds the parsed answer to an image upload: the code and message, and one content object whose
 * three strings give the stored names at big, medium and small size. Several pictures come back in
 * one reply as names joined by |.
 */
package com.rallemex.buildcloud.data.bean.finance;

/**
 * 图片上传结果：三种尺寸的地址，各自用 | 连接多张图片
 */
public class UploadsImgBean {
    /**
     * code : 200
     * msg : 上传成功
     * content : {"big_img":"a.jpg|b.jpg","medium_img":"a.jpg|b.jpg","small_img":"a.jpg|b.jpg"}
     */

    private int code;
    private String msg;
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
     * To get the names, split each string on "\\|". String.split takes a regular expression, and a
     * bare "|" would split between every character. The sample "a.jpg|b.jpg" then gives a.jpg and
     * b.jpg.
     */
    public static class ContentBean {
        /**
         * big_img : a.jpg|b.jpg
         * medium_img : a.jpg|b.jpg
         * small_img : a.jpg|b.jpg
         */

        private String big_img;
        private String medium_img;
        private String small_img;

        public String getBig_img() {
            return big_img;
        }

        public void setBig_img(String big_img) {
            this.big_img = big_img;
        }

        public String getMedium_img() {
            return medium_img;
        }

        public void setMedium_img(String medium_img) {
            this.medium_img = medium_img;
        }

        public String getSmall_img() {
            return small_img;
        }

        public void setSmall_img(String small_img) {
            this.small_img = small_img;
        }
    }
}
