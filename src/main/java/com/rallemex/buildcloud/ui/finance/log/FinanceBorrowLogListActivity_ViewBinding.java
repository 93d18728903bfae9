/*
 * Binds FinanceBorrowLogListActivity's title, list, lin_kong layout, refresh layout and filter
 * button to its fields, and clears them in unbind. The constructor runs against the inflated
 * layout. Each required lookup throws, naming the field, when an id is absent or its view has
 * another class, so a mismatched layout fails at binding time.
 */
package com.rallemex.buildcloud.ui.finance.log;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceBorrowLogListActivity_ViewBinding implements Unbinder
{
    private FinanceBorrowLogListActivity target;

    @UiThread
    public FinanceBorrowLogListActivity_ViewBinding(FinanceBorrowLogListActivity target, View source)
    {
        this.target = target;

        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
        target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
        // The refresh layout must be an AutoSwipeRefreshLayout because the activity calls its
        // showRefreshing method; a plain SwipeRefreshLayout under this id would fail the cast.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
        target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FinanceBorrowLogListActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw rather than clear the fields again.
        this.target = null;

        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
        target.mRecContent = null;
        target.mLinKong = null;
        target.mRefreshLayout = null;
        target.mRadioOk = null;
    }
}
