/*
 * Connects GetShopsListActivity's view fields to the inflated layout and later releases them. The
 * constructor looks up each of the eleven views by id in the source view, casts it to the field's
 * type and writes it into the target. unbind nulls the same fields and drops the target, so each
 * binding instance can be unbound only once.
 */
package com.rallemex.buildcloud.ui.finance.bxd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GetShopsListActivity_ViewBinding implements Unbinder {
  private GetShopsListActivity target;

  @UiThread
  public GetShopsListActivity_ViewBinding(GetShopsListActivity target, View source) {
    this.target = target;

    // These lookups are required: if the layout lacks the id or the view has a different type,
    // Butter Knife throws at bind time, naming the quoted field in its message.
    target.mRadioQuery = Utils.findRequiredViewAsType(source, R.id.radio_query, "field 'mRadioQuery'", RadioButton.class);
    target.mEditQueryShops = Utils.findRequiredViewAsType(source, R.id.edit_query_shops, "field 'mEditQueryShops'", EditText.class);
    target.mRelQueryShops = Utils.findRequiredViewAsType(source, R.id.rel_query_shops, "field 'mRelQueryShops'", AutoRelativeLayout.class);
    target.mRecShops = Utils.findRequiredViewAsType(source, R.id.rec_shops, "field 'mRecShops'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    target.mTxtAllMoney = Utils.findRequiredViewAsType(source, R.id.txt_all_money, "field 'mTxtAllMoney'", AppCompatTextView.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", AppCompatButton.class);
    target.mRelQueryShopsSure = Utils.findRequiredViewAsType(source, R.id.rel_query_shops_sure, "field 'mRelQueryShopsSure'", AutoRelativeLayout.class);
    target.mGetShopsList = Utils.findRequiredViewAsType(source, R.id.activity_get_shops_list, "field 'mGetShopsList'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetShopsListActivity target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the released views.
    target.mRadioQuery = null;
    target.mEditQueryShops = null;
    target.mRelQueryShops = null;
    target.mRecShops = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mTxtAllMoney = null;
    target.mBtnSure = null;
    target.mRelQueryShopsSure = null;
    target.mGetShopsList = null;
  }
}
