/*
 * Attaches the eight widgets of a FinanceApprovalSkdAdapter row to its ViewHolder fields and later
 * detaches them. The constructor looks up each field by resource id inside the row view and stores
 * it on the holder. unbind then drops those references and the holder reference itself, and it may
 * run only once per binding.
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

public class FinanceApprovalSkdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private FinanceApprovalSkdAdapter.ViewHolder target;

  @UiThread
  public FinanceApprovalSkdAdapter$ViewHolder_ViewBinding(FinanceApprovalSkdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing from source or the view is not of the
    // requested class. The quoted field name goes into that error message.
    target.txtSkdMoney = Utils.findRequiredViewAsType(source, R.id.txt_skd_money, "field 'txtSkdMoney'", TextView.class);
    target.txtSkdOrderTag = Utils.findRequiredViewAsType(source, R.id.txt_skd_order_tag, "field 'txtSkdOrderTag'", TextView.class);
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
    FinanceApprovalSkdAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them reachable.
    target.txtSkdMoney = null;
    target.txtSkdOrderTag = null;
    target.recSkdOrder = null;
    target.txtSkdPersonTag = null;
    target.txtSkdPerson = null;
    target.txtSkdPersonTelTag = null;
    target.txtSkdPersonTel = null;
    target.txtSkdExplain = null;
  }
}
