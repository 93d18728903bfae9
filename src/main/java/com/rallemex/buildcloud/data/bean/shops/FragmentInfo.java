/*
 * Pairs a page title with the Fragment class to create for it and an optional info string. There
 * are no setters, so all three values are fixed once the object is built.
 */
package com.rallemex.buildcloud.data.bean.shops;

import android.support.v4.app.Fragment;

/**
 * One page of a FragmentInfoAdapter: its title, its fragment class and an optional info string
 * handed to the fragment as the argument "INFO".
 */
public class FragmentInfo {

    private String title;
    private Class<? extends Fragment> fragment;
    private String info;

    /**
     * Leaves info null, so any reader of getInfo must handle a missing value.
     */
    public FragmentInfo(String title, Class<? extends Fragment> fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    /**
     * Calls the two-argument constructor first, then stores info.
     */
    public FragmentInfo(String title, Class<? extends Fragment> fragment, String info) {
        this(title, fragment);
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public Class<? extends Fragment> getFragment() {
        return fragment;
    }

    public String getInfo() {
        return info;
    }
}
