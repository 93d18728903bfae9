/*
 * Holds one picked approver: guid, name and head image path. Two beans count as the same person
 * when their guids match, so equals-based lookups in lists and sets match by guid alone.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.Objects;

/**
 * 选中的审批人：guid、姓名、头像
 */
public class UserBean {
    /**
     * guid : 3eca002404714094b32331f5938ee9e6
     * name : 张三
     * headerImg : 20190101/a.jpg
     */

    private String guid;
    private String name;
    private String headerImg;

    public UserBean() {
    }

    public UserBean(String guid, String name, String headerImg) {
        this.guid = guid;
        this.name = name;
        this.headerImg = headerImg;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    /** The same person: the same guid (the operator pages compare picked people so). */
    @Override
    public boolean equals(Object other) {
        // name and headerImg are ignored. Two beans with a null guid are equal, and instanceof
        // lets subclass instances match too.
        return other instanceof UserBean && Objects.equals(guid, ((UserBean) other).guid);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null guid hashes to 0. Changing the guid of a bean held in a
        // HashSet, or used as a HashMap key, makes it impossible to find.
        return Objects.hashCode(guid);
    }
}
