/*
 * A plain holder that pairs an order id with two positions, one for the detail row and one within
 * that row, plus a flag. It has no logic, and all four values are set together in the constructor.
 */
package com.rallemex.buildcloud.data.bean.finance;

import java.util.List;

/**
 * 审批详情中一个订单号：所在明细的位置、订单号、在明细中的位置、是否只有一组
 */
public class FinanceOrderIdBean {
    private int indexOfList;
    private String orderId;
    private int index;
    private boolean flag;

    /**
     * indexOfList and index are both int and are separated only by orderId, so swapping them
     * compiles but points to the wrong place.
     */
    public FinanceOrderIdBean(int indexOfList, String orderId, int index, boolean flag) {
        this.indexOfList = indexOfList;
        this.orderId = orderId;
        this.index = index;
        this.flag = flag;
    }

    public int getIndexOfList() {
        return indexOfList;
    }

    public void setIndexOfList(int indexOfList) {
        this.indexOfList = indexOfList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
