/*
 * Holds text values for one expense line. It carries either an order id with two money strings or
 * a single project money string, depending on the constructor used. Fields that the chosen
 * constructor does not set stay null until a setter fills them.
 */
package com.rallemex.buildcloud.data.bean.finance;

public class FinanceBxdContentBean {

    private String orderId;
    private String moneyCl;
    private String moneyPoint;

    public FinanceBxdContentBean(String orderId, String moneyCl, String moneyPoint) {
        this.orderId = orderId;
        this.moneyCl = moneyCl;
        this.moneyPoint = moneyPoint;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMoneyPoint() {
        return moneyPoint;
    }

    public void setMoneyPoint(String moneyPoint) {
        this.moneyPoint = moneyPoint;
    }

    public String getMoneyCl() {
        return moneyCl;
    }

    public void setMoneyCl(String moneyCl) {
        this.moneyCl = moneyCl;
    }

    /**
     * Declared after the other fields but still an ordinary instance field. The three-argument
     * constructor leaves it null.
     */
    private String moneyProject;

    /**
     * Sets only moneyProject and leaves orderId, moneyCl and moneyPoint null.
     */
    public FinanceBxdContentBean(String moneyProject) {
        this.moneyProject = moneyProject;
    }

    public String getMoneyProject() {
        return moneyProject;
    }

    public void setMoneyProject(String moneyProject) {
        this.moneyProject = moneyProject;
    }

    /**
     * Leaves all four fields null, so each value must come from a setter.
     */
    public FinanceBxdContentBean(){}
}
