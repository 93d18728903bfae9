/*
 * A mutable record for one filter choice: the constructor fills all three fields at once, and the
 * setters let a list of choices be relabelled or toggled in place.
 */
package com.rallemex.buildcloud.data.bean.finance;

/**
 * One choice of the approval filter. state picks the colour of a selected choice: 0 blue (states),
 * 1 green (types).
 */
public class FilterBean {

    private int state;
    private String name;
    /**
     * Nothing here links choices to each other, so whether several can be selected at once is up
     * to the caller.
     */
    private boolean selected;

    public FilterBean(int state, String name, boolean selected) {
        this.state = state;
        this.name = name;
        this.selected = selected;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
