/*
 * Connects SignAddressDetailsActivity to its layout: the constructor finds each view id in the
 * given root and stores it, cast to its declared type, in the matching activity field, and unbind
 * nulls those same fields. The field list here must match the @BindView annotations of the
 * activity, since a view left out is never assigned. The binding keeps a reference to the activity
 * until unbind, which can succeed only once.
 */
package com.rallemex.buildcloud.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SignAddressDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; null after unbind, which is how a second unbind is detected.
   */
  private SignAddressDetailsActivity target;

  @UiThread
  public SignAddressDetailsActivity_ViewBinding(SignAddressDetailsActivity target, View source) {
    this.target = target;

    target.mImgBtnCloseBack = Utils.findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.textClock, "field 'mTextClock'", TextView.class);
    target.mImgMapAddress = Utils.findRequiredViewAsType(source, R.id.img_map_address, "field 'mImgMapAddress'", ImageView.class);
    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", RadioButton.class);
    target.mImgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'mImgNext'", RadioButton.class);
    // createMapView returns this field, so it is null until this constructor has run.
    target.mMapSign = Utils.findRequiredViewAsType(source, R.id.map_sign, "field 'mMapSign'", TextureMapView.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'mTxtTel'", TextView.class);
    target.mTxtIndex = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'mTxtIndex'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mTxtAddress'", TextView.class);
    target.mTxtSignInfo = Utils.findRequiredViewAsType(source, R.id.txt_sign_info, "field 'mTxtSignInfo'", TextView.class);
    target.mRecSignPhoto = Utils.findRequiredViewAsType(source, R.id.rec_sign_photo, "field 'mRecSignPhoto'", RecyclerView.class);
    target.mImgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'mImgMap'", ImageButton.class);
    target.mRelChooseDate = Utils.findRequiredViewAsType(source, R.id.rel_choose_date, "field 'mRelChooseDate'", AutoRelativeLayout.class);
    target.mFrmSignAddress = Utils.findRequiredViewAsType(source, R.id.frm_sign_address, "field 'mFrmSignAddress'", FrameLayout.class);
    target.mTxtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'mTxtInfo'", TextView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    // mLinKong and mNestedSignAddress are the two views the activity swaps between its empty view
    // and its content.
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    target.mNestedSignAddress = Utils.findRequiredViewAsType(source, R.id.nested_sign_address, "field 'mNestedSignAddress'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAddressDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBtnCloseBack = null;
    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTextClock = null;
    target.mImgMapAddress = null;
    target.mImgLeft = null;
    target.mImgNext = null;
    target.mMapSign = null;
    target.mImgHeader = null;
    target.mTxtName = null;
    target.mTxtTel = null;
    target.mTxtIndex = null;
    target.mTxtTime = null;
    target.mTxtAddress = null;
    target.mTxtSignInfo = null;
    target.mRecSignPhoto = null;
    target.mImgMap = null;
    target.mRelChooseDate = null;
    target.mFrmSignAddress = null;
    target.mTxtInfo = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mNestedSignAddress = null;
  }
}
