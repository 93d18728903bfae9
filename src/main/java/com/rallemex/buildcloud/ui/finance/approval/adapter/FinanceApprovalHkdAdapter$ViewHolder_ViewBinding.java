/*
 * Wires the views of one repayment row holder. The constructor finds each id in the inflated item
 * view and stores it in the matching holder field. unbind() later nulls those fields so the holder
 * drops its view references. The two calls must come in that order, and unbind() succeeds only
 * once per binding.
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

public class FinanceApprovalHkdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null until unbind(), and its null state is how a repeated
   * unbind() is detected.
   */
  private FinanceApprovalHkdAdapter.ViewHolder target;

  @UiThread
  public FinanceApprovalHkdAdapter$ViewHolder_ViewBinding(FinanceApprovalHkdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // a layout mismatch shows up when the holder is created rather than as a later null field.
    target.txtSkdMoney = Utils.findRequiredViewAsType(source, R.id.txt_skd_money, "field 'txtSkdMoney'", TextView.class);
    target.txtSkdMoneyTag = Utils.findRequiredViewAsType(source, R.id.txt_skd_money_tag, "field 'txtSkdMoneyTag'", TextView.class);
    target.recSkdOrder = Utils.findRequiredViewAsType(source, R.id.rec_skd_order, "field 'recSkdOrder'", RecyclerView.class);
    target.txtSkdPersonTag = Utils.findRequiredViewAsType(source, R.id.txt_skd_person_tag, "field 'txtSkdPersonTag'", TextView.class);
    target.txtSkdPerson = Utils.findRequiredViewAsType(source, R.id.txt_skd_person, "field 'txtSkdPerson'", TextView.class);
    target.txtSkdPersonTelTag = Utils.findRequiredViewAsType(source, R.id.txt_skd_person_tel_tag, "field 'txtSkdPersonTelTag'", TextView.class);
    target.txtSkdPersonTel = Utils.findRequiredViewAsType(source, R.id.txt_skd_person_tel, "field 'txtSkdPersonTel'", TextView.class);
    target.txtSkdExplain = Utils.findRequiredViewAsType(source, R.id.txt_skd_explain, "field 'txtSkdExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceApprovalHkdAdapter.ViewHolder target = this.target;
    // A second unbind() reaches here with target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSkdMoney = null;
    target.txtSkdMoneyTag = null;
    target.recSkdOrder = null;
    target.txtSkdPersonTag = null;
    target.txtSkdPerson = null;
    target.txtSkdPersonTelTag = null;
    target.txtSkdPersonTel = null;
    target.txtSkdExplain = null;
  }
}
