/*
 * Binds each view field of the adapter's ViewHolder to a child of one row view by resource id, and
 * later clears those fields again. The constructor fills every field with
 * Utils.findRequiredViewAsType, which fails if an id is missing from the row view or the view has
 * the wrong type. The quoted field name it receives is only used to build that failure message.
 * unbind reverses the constructor field by field, and a second call on the same binding throws.
 */
package com.rallemex.buildcloud.ui.finance.bxd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceBxdContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; a null value marks this binding as already cleared, which
   * is what unbind checks.
   */
  private FinanceBxdContentAdapter.ViewHolder target;

  /**
   * All three field groups (cl, rc and lx) are looked up whatever the adapter's category is, so
   * the row layout must contain every one of these ids; the holder's own constructor later hides
   * the groups it does not use.
   */
  @UiThread
  public FinanceBxdContentAdapter$ViewHolder_ViewBinding(FinanceBxdContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field only for the error raised when the view is absent or of
    // another type.
    target.mTxtClBxIndex = Utils.findRequiredViewAsType(source, R.id.txt_cl_bx_index, "field 'mTxtClBxIndex'", TextView.class);
    target.mRadioClDel = Utils.findRequiredViewAsType(source, R.id.radio_cl_del, "field 'mRadioClDel'", RadioButton.class);
    target.mTxtClOrderCode = Utils.findRequiredViewAsType(source, R.id.txt_cl_order_code, "field 'mTxtClOrderCode'", TextView.class);
    target.mRelClSelectOrderId = Utils.findRequiredViewAsType(source, R.id.rel_cl_select_order_id, "field 'mRelClSelectOrderId'", AutoRelativeLayout.class);
    target.mEditClShopsName = Utils.findRequiredViewAsType(source, R.id.edit_cl_shops_name, "field 'mEditClShopsName'", EditText.class);
    target.mTxtClMoney = Utils.findRequiredViewAsType(source, R.id.txt_cl_money, "field 'mTxtClMoney'", TextView.class);
    target.mEditClExplain = Utils.findRequiredViewAsType(source, R.id.edit_cl_explain, "field 'mEditClExplain'", AppCompatEditText.class);
    target.mLinClBxd = Utils.findRequiredViewAsType(source, R.id.lin_cl_bxd, "field 'mLinClBxd'", AutoLinearLayout.class);
    target.mTxtRcBxIndex = Utils.findRequiredViewAsType(source, R.id.txt_rc_bx_index, "field 'mTxtRcBxIndex'", TextView.class);
    target.mRadioRcDel = Utils.findRequiredViewAsType(source, R.id.radio_rc_del, "field 'mRadioRcDel'", RadioButton.class);
    target.mTxtRcProject = Utils.findRequiredViewAsType(source, R.id.txt_rc_project, "field 'mTxtRcProject'", TextView.class);
    target.mRelRcId = Utils.findRequiredViewAsType(source, R.id.rel_rc_id, "field 'mRelRcId'", AutoRelativeLayout.class);
    target.mEditRcMoney = Utils.findRequiredViewAsType(source, R.id.edit_rc_money, "field 'mEditRcMoney'", EditText.class);
    target.mEditRcExplain = Utils.findRequiredViewAsType(source, R.id.edit_rc_explain, "field 'mEditRcExplain'", AppCompatEditText.class);
    target.mLinRcBxd = Utils.findRequiredViewAsType(source, R.id.lin_rc_bxd, "field 'mLinRcBxd'", AutoLinearLayout.class);
    target.mTxtLxBxIndex = Utils.findRequiredViewAsType(source, R.id.txt_lx_bx_index, "field 'mTxtLxBxIndex'", TextView.class);
    target.mRadioLxDel = Utils.findRequiredViewAsType(source, R.id.radio_lx_del, "field 'mRadioLxDel'", RadioButton.class);
    target.mEditLxName = Utils.findRequiredViewAsType(source, R.id.edit_lx_name, "field 'mEditLxName'", EditText.class);
    target.mEditLxShopsName = Utils.findRequiredViewAsType(source, R.id.edit_lx_shops_name, "field 'mEditLxShopsName'", EditText.class);
    target.mEditLxMoney = Utils.findRequiredViewAsType(source, R.id.edit_lx_money, "field 'mEditLxMoney'", EditText.class);
    target.mEditLxExplain = Utils.findRequiredViewAsType(source, R.id.edit_lx_explain, "field 'mEditLxExplain'", AppCompatEditText.class);
    target.mLinLxBxd = Utils.findRequiredViewAsType(source, R.id.lin_lx_bxd, "field 'mLinLxBxd'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceBxdContentAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: after the first call target is null, so calling again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call, even though the
    // local copy is still used below.
    this.target = null;

    // Each field set in the constructor is set back to null here, so the holder no longer refers
    // to the row's views after unbinding.
    target.mTxtClBxIndex = null;
    target.mRadioClDel = null;
    target.mTxtClOrderCode = null;
    target.mRelClSelectOrderId = null;
    target.mEditClShopsName = null;
    target.mTxtClMoney = null;
    target.mEditClExplain = null;
    target.mLinClBxd = null;
    target.mTxtRcBxIndex = null;
    target.mRadioRcDel = null;
    target.mTxtRcProject = null;
    target.mRelRcId = null;
    target.mEditRcMoney = null;
    target.mEditRcExplain = null;
    target.mLinRcBxd = null;
    target.mTxtLxBxIndex = null;
    target.mRadioLxDel = null;
    target.mEditLxName = null;
    target.mEditLxShopsName = null;
    target.mEditLxMoney = null;
    target.mEditLxExplain = null;
    target.mLinLxBxd = null;
  }
}
