/*
 * Binds the title text, title bar and two radio buttons of FinanceBorrowLogActivity's layout to
 * its fields, and clears them again in unbind. The constructor needs the inflated view hierarchy.
 * Each lookup throws if its id is missing or the view has another type.
 */
package com.rallemex.buildcloud.ui.finance.log;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceBorrowLogActivity_ViewBinding implements Unbinder
{
    private FinanceBorrowLogActivity target;

    @UiThread
    public FinanceBorrowLogActivity_ViewBinding(FinanceBorrowLogActivity target, View source)
    {
        this.target = target;

        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.relTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'relTitleBar'", AutoRelativeLayout.class);
        target.radioMineBorrowLog = Utils.findRequiredViewAsType(source, R.id.radio_mine_borrow_log, "field 'radioMineBorrowLog'", RadioButton.class);
        target.radioCompanyBorrowLog = Utils.findRequiredViewAsType(source, R.id.radio_company_borrow_log, "field 'radioCompanyBorrowLog'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FinanceBorrowLogActivity target = this.target;
        // target doubles as the bound flag: once unbind has nulled it, a further call throws
        // IllegalStateException.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The four fields cleared here are the same four that the constructor sets.
        target.txtBarTitle = null;
        target.relTitleBar = null;
        target.radioMineBorrowLog = null;
        target.radioCompanyBorrowLog = null;
    }
}
