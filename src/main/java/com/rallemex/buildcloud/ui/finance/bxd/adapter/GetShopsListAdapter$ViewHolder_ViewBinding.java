/*
 * Fills the fields of a GetShopsListAdapter.ViewHolder from an inflated row and clears them again.
 * The constructor looks up nine views by id and assigns each one to its holder field, and unbind
 * sets the same nine fields back to null. The holder's constructor reaches this class through
 * ButterKnife.bind, so the row must already be inflated when it runs.
 */
package com.rallemex.buildcloud.ui.finance.bxd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class GetShopsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which also marks the bindings as
   * cleared.
   */
  private GetShopsListAdapter.ViewHolder target;

  @UiThread
  public GetShopsListAdapter$ViewHolder_ViewBinding(GetShopsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type; the quoted field name appears in that error message.
    target.mTxtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'mTxtShopName'", TextView.class);
    target.mTxtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'mTxtOrderId'", TextView.class);
    target.mTxtShouldMoney = Utils.findRequiredViewAsType(source, R.id.txt_should_money, "field 'mTxtShouldMoney'", TextView.class);
    target.mTxtTakeMoney = Utils.findRequiredViewAsType(source, R.id.txt_take_money, "field 'mTxtTakeMoney'", TextView.class);
    target.mEditThisMoney = Utils.findRequiredViewAsType(source, R.id.edit_this_money, "field 'mEditThisMoney'", EditText.class);
    target.mRadioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'mRadioCheck'", RadioButton.class);
    target.mRelShopsItem = Utils.findRequiredViewAsType(source, R.id.rel_shops_item, "field 'mRelShopsItem'", RelativeLayout.class);
    target.txtTakeMoneyTag = Utils.findRequiredViewAsType(source, R.id.txt_take_money_tag, "field 'txtTakeMoneyTag'", TextView.class);
    target.txtThisMoney = Utils.findRequiredViewAsType(source, R.id.txt_this_money, "field 'txtThisMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetShopsListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the object counts as unbound from this
    // point on.
    this.target = null;

    target.mTxtShopName = null;
    target.mTxtOrderId = null;
    target.mTxtShouldMoney = null;
    target.mTxtTakeMoney = null;
    target.mEditThisMoney = null;
    target.mRadioCheck = null;
    target.mRelShopsItem = null;
    target.txtTakeMoneyTag = null;
    target.txtThisMoney = null;
  }
}
