/*
 * Describes one entry of the finance module menu: a numeric code identifying the entry, its label,
 * an image resource id for its icon and an unread count.
 */
package com.rallemex.buildcloud.data.bean.finance;

/**
 * 财务模块入口：编号、名称、图标资源、未读数
 */
public class FinanceManagerBean {
    private int code;
    private String name;
    private int imgId;
    private int messageCount;

    /**
     * No no-arg constructor is declared, so every instance is built with all four values.
     * messageCount can be changed later through its setter.
     */
    public FinanceManagerBean(int code, String name, int imgId, int messageCount) {
        this.code = code;
        this.name = name;
        this.imgId = imgId;
        this.messageCount = messageCount;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
