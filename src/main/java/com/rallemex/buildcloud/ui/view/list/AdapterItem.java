/*
 * Pairs one person record with a row type for a grouped list; both are set once in the constructor
 * and only read afterwards.
 */
package com.rallemex.buildcloud.ui.view.list;

import com.rallemex.buildcloud.data.bean.shops.SelectCheckerBean;

/**
 * 分组列表的一行：type 0 为字母标题行，1 为人员行；两种都带人员数据（标题行取组内第一人的首字母）
 */
public class AdapterItem {
    private SelectCheckerBean.ContentBean.DataBean data;
    private int type;

    public AdapterItem(SelectCheckerBean.ContentBean.DataBean data, int type) {
        this.data = data;
        this.type = type;
    }

    public SelectCheckerBean.ContentBean.DataBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
