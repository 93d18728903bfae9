/*
 * Connects a FinanceApprovalTypeActivity to four views of its layout: the title text, the title
 * bar, the back button and the drop-down menu. The constructor looks each id up under the given
 * source view and stores it in the activity. unbind clears the same four fields, so the activity
 * stops referencing those views; it can succeed only once per binding.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.DropDownMenu;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceApprovalTypeActivity_ViewBinding implements Unbinder {
    private FinanceApprovalTypeActivity target;

    @UiThread
    public FinanceApprovalTypeActivity_ViewBinding(FinanceApprovalTypeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // requested class; the quoted field name goes into that error message.
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mImageButton = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImageButton'", ImageButton.class);
        target.mDropDownMenuView = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenuView'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceApprovalTypeActivity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
        target.mImageButton = null;
        target.mDropDownMenuView = null;
    }
}
