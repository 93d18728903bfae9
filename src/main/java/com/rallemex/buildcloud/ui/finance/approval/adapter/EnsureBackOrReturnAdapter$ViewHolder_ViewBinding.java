/*
 * Attaches the five views of one EnsureBackOrReturnAdapter row to its ViewHolder, and detaches
 * them again. Construction must happen after the row layout is inflated, because each lookup
 * searches the given source view. The views are the money label and value, the nested order list,
 * and the explanation label and value. unbind nulls the same fields and marks the binding as used,
 * so the holder no longer keeps the views alive.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class EnsureBackOrReturnAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnsureBackOrReturnAdapter.ViewHolder target;

    @UiThread
    public EnsureBackOrReturnAdapter$ViewHolder_ViewBinding(EnsureBackOrReturnAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes construction
        // throw, naming the field in the message.
        target.txtEnsureBackMoneyTag = Utils.findRequiredViewAsType(source, R.id.txt_ensure_back_money_tag, "field 'txtEnsureBackMoneyTag'", TextView.class);
        target.txtEnsureBackMoney = Utils.findRequiredViewAsType(source, R.id.txt_ensure_back_money, "field 'txtEnsureBackMoney'", TextView.class);
        target.recEnsureBackOrder = Utils.findRequiredViewAsType(source, R.id.rec_ensure_back_order, "field 'recEnsureBackOrder'", RecyclerView.class);
        target.txtEnsureBackExplainTag = Utils.findRequiredViewAsType(source, R.id.txt_ensure_back_explain_tag, "field 'txtEnsureBackExplainTag'", TextView.class);
        target.txtEnsureBackExplain = Utils.findRequiredViewAsType(source, R.id.txt_ensure_back_explain, "field 'txtEnsureBackExplain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnsureBackOrReturnAdapter.ViewHolder target = this.target;
        // target is cleared before the fields are, so any later unbind call throws instead of
        // touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtEnsureBackMoneyTag = null;
        target.txtEnsureBackMoney = null;
        target.recEnsureBackOrder = null;
        target.txtEnsureBackExplainTag = null;
        target.txtEnsureBackExplain = null;
    }
}
