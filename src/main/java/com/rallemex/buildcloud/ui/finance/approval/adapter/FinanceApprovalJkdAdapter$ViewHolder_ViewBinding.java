/*
 * Wires the views of one loan row holder. The constructor finds each id in the item view and
 * assigns it to the holder's field, and unbind() nulls them all so the holder drops its view
 * references. unbind() clears its target first, so it can run only once per binding.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class FinanceApprovalJkdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Its null state is what detects a repeated unbind().
   */
  private FinanceApprovalJkdAdapter.ViewHolder target;

  @UiThread
  public FinanceApprovalJkdAdapter$ViewHolder_ViewBinding(FinanceApprovalJkdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type, so layout mismatches fail when the holder is created.
    target.txtJkdMoney = Utils.findRequiredViewAsType(source, R.id.txt_jkd_money, "field 'txtJkdMoney'", TextView.class);
    target.txtJkdNameTag = Utils.findRequiredViewAsType(source, R.id.txt_jkd_name_tag, "field 'txtJkdNameTag'", TextView.class);
    target.txtJkdName = Utils.findRequiredViewAsType(source, R.id.txt_jkd_name, "field 'txtJkdName'", TextView.class);
    target.txtJkdCompanyCodeTag = Utils.findRequiredViewAsType(source, R.id.txt_jkd_company_code_tag, "field 'txtJkdCompanyCodeTag'", TextView.class);
    target.txtJkdCompanyCode = Utils.findRequiredViewAsType(source, R.id.txt_jkd_company_code, "field 'txtJkdCompanyCode'", TextView.class);
    target.txtJkdTelTag = Utils.findRequiredViewAsType(source, R.id.txt_jkd_tel_tag, "field 'txtJkdTelTag'", TextView.class);
    target.txtJkdTel = Utils.findRequiredViewAsType(source, R.id.txt_jkd_tel, "field 'txtJkdTel'", TextView.class);
    target.txtJkdExplain = Utils.findRequiredViewAsType(source, R.id.txt_jkd_explain, "field 'txtJkdExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceApprovalJkdAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJkdMoney = null;
    target.txtJkdNameTag = null;
    target.txtJkdName = null;
    target.txtJkdCompanyCodeTag = null;
    target.txtJkdCompanyCode = null;
    target.txtJkdTelTag = null;
    target.txtJkdTel = null;
    target.txtJkdExplain = null;
  }
}
