/*
 * Holds the parsed answer to an attachment upload: the code and message, and one content object
 * with the stored address and file name. content is a single object, not a list, so each reply
 * carries exactly one address and one name.
 */
package com.rallemex.buildcloud.data.bean.finance;

/**
 * Answer to an attachment upload (uploadsAccessory): where the files were stored and under which
 * names.
 */
public class UploadsFileBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"file_addr":"","file_name":""}
     */

    private int code;
    private String msg;
    /**
     * Check both code and null here before reading file_addr or file_name.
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
         * file_addr :
         * file_name :
         */

        private String file_addr;
        private String file_name;

        public String getFile_addr() {
            return file_addr;
        }

        public void setFile_addr(String file_addr) {
            this.file_addr = file_addr;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
    }
}
