/*
 * Looks up the eight views of one EnsurePullOrPushAdapter row under the inflated source view and
 * stores them in its ViewHolder. They cover the amount, the name label and value, the company code
 * row and its text, the phone label and value, and the explanation. unbind reverses that by
 * nulling every field. The label fields must be bound before the holder's constructor reads their
 * initial text, which is why binding happens right after inflation.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class EnsurePullOrPushAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnsurePullOrPushAdapter.ViewHolder target;

    @UiThread
    public EnsurePullOrPushAdapter$ViewHolder_ViewBinding(EnsurePullOrPushAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, with the quoted field
        // name in the message.
        target.txtEnsureMoney = Utils.findRequiredViewAsType(source, R.id.txt_ensure_money, "field 'txtEnsureMoney'", TextView.class);
        target.txtEnsureNameTag = Utils.findRequiredViewAsType(source, R.id.txt_ensure_name_tag, "field 'txtEnsureNameTag'", TextView.class);
        target.txtEnsureName = Utils.findRequiredViewAsType(source, R.id.txt_ensure_name, "field 'txtEnsureName'", TextView.class);
        target.txtEnsureCompanyCode = Utils.findRequiredViewAsType(source, R.id.txt_ensure_company_code, "field 'txtEnsureCompanyCode'", TextView.class);
        // This is the whole company-code line, not just its text, so hiding it hides the label
        // too.
        target.linEnsureCompanyCode = Utils.findRequiredViewAsType(source, R.id.lin_ensure_company_code, "field 'linEnsureCompanyCode'", LinearLayout.class);
        target.txtEnsureTelTag = Utils.findRequiredViewAsType(source, R.id.txt_ensure_tel_tag, "field 'txtEnsureTelTag'", TextView.class);
        target.txtEnsureTel = Utils.findRequiredViewAsType(source, R.id.txt_ensure_tel, "field 'txtEnsureTel'", TextView.class);
        target.txtEnsureExplain = Utils.findRequiredViewAsType(source, R.id.txt_ensure_explain, "field 'txtEnsureExplain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnsurePullOrPushAdapter.ViewHolder target = this.target;
        // Setting target to null first means only the first unbind succeeds; any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtEnsureMoney = null;
        target.txtEnsureNameTag = null;
        target.txtEnsureName = null;
        target.txtEnsureCompanyCode = null;
        target.linEnsureCompanyCode = null;
        target.txtEnsureTelTag = null;
        target.txtEnsureTel = null;
        target.txtEnsureExplain = null;
    }
}
