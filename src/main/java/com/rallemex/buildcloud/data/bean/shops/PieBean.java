package com.rallemex.buildcloud.data.bean.shops;

/**
 * One slice of the sign-in ring (PieView): the number of people it stands for.
 */
public class PieBean {

    private int value;

    public PieBean(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
