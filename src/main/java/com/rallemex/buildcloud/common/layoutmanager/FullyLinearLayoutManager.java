/*
 * A LinearLayoutManager with auto-measure turned on, so its RecyclerView can size itself to its
 * content.
 */
package com.rallemex.buildcloud.common.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 按全部条目测量高度的 LinearLayoutManager，用于嵌在滚动布局中的列表
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // With auto-measure the RecyclerView measures its items while it is measured, so a
        // wrap_content list grows to fit them all.
        setAutoMeasureEnabled(true);
    }
}
