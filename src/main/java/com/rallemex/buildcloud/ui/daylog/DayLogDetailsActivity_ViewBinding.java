/*
 * Connects the day log details screen's layout to DayLogDetailsActivity. The constructor looks up
 * 28 views in the source view and writes each into its field on the activity. unbind later sets
 * those same 28 fields to null. Lookups run one after another, and each throws at once if its id
 * is missing or the view has another type. The message names the field, so the first bad id stops
 * the binding and leaves the earlier fields set. unbind may run once per binding, and a second
 * call throws.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DayLogDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; a null value here means the bindings were already
   * cleared.
   */
  private DayLogDetailsActivity target;

  @UiThread
  public DayLogDetailsActivity_ViewBinding(DayLogDetailsActivity target, View source) {
    // Kept so that unbind can clear the same activity later.
    this.target = target;

    // The title bar group: back and close buttons, title text, two radio buttons and the bar
    // container that holds them.
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mImgBtnCloseBack = Utils.findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    // The containers come from the autolayout library, so the declared types must match the
    // layout's tags or the cast check fails.
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mSelectorPic = Utils.findRequiredViewAsType(source, R.id.selector_pic, "field 'mSelectorPic'", AutoRelativeLayout.class);
    // These three fields are RecyclerViews, so their layout nodes must be RecyclerViews for the
    // typed lookup to succeed.
    target.mRecPic = Utils.findRequiredViewAsType(source, R.id.rec_pic, "field 'mRecPic'", RecyclerView.class);
    target.mSelectorFile = Utils.findRequiredViewAsType(source, R.id.selector_file, "field 'mSelectorFile'", AutoRelativeLayout.class);
    target.mImgAddChecker = Utils.findRequiredViewAsType(source, R.id.img_add_checker, "field 'mImgAddChecker'", ImageView.class);
    target.mRecProverPerson = Utils.findRequiredViewAsType(source, R.id.rec_prover_person, "field 'mRecProverPerson'", RecyclerView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    target.mLlAddChecker = Utils.findRequiredViewAsType(source, R.id.ll_add_checker, "field 'mLlAddChecker'", AutoLinearLayout.class);
    target.mIsDeletePho = Utils.findRequiredViewAsType(source, R.id.is_delete_pho, "field 'mIsDeletePho'", TextView.class);
    target.mImgLogProve = Utils.findRequiredViewAsType(source, R.id.img_log_prove, "field 'mImgLogProve'", ImageView.class);
    target.mImgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'mImgFile'", ImageView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", AutoRelativeLayout.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    // The refresh container must be an AutoSwipeRefreshLayout in the layout, not a plain swipe
    // layout, because the type is checked.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", AutoSwipeRefreshLayout.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.txtSend = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txtSend'", TextView.class);
    // The field name lLSendWHo is bound to the id ll_send_who; the field keeps its own spelling in
    // both places here.
    target.lLSendWHo = Utils.findRequiredViewAsType(source, R.id.ll_send_who, "field 'lLSendWHo'", AutoLinearLayout.class);
    target.recFile = Utils.findRequiredViewAsType(source, R.id.rec_file, "field 'recFile'", RecyclerView.class);
    target.mTopInfoRl = Utils.findRequiredViewAsType(source, R.id.top_info_rl, "field 'mTopInfoRl'", AutoRelativeLayout.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    // The plain field name is bound to the id name and read as a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The field mCreateItme is bound to the id create_item; renaming either side needs the
    // matching change here and in unbind.
    target.mCreateItme = Utils.findRequiredViewAsType(source, R.id.create_item, "field 'mCreateItme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayLogDetailsActivity target = this.target;
    // Guards against a second unbind; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so every later unbind call throws even if one of the writes below
    // fails.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity keeps no view
    // references after unbind.
    target.mImgBtnBack = null;
    target.mImgBtnCloseBack = null;
    target.mTxtBarTitle = null;
    target.mRadioRight = null;
    target.mRadioOk = null;
    target.mRelTitleBar = null;
    target.mSelectorPic = null;
    target.mRecPic = null;
    target.mSelectorFile = null;
    target.mImgAddChecker = null;
    target.mRecProverPerson = null;
    target.mBtnCommit = null;
    target.mLlAddChecker = null;
    target.mIsDeletePho = null;
    target.mImgLogProve = null;
    target.mImgFile = null;
    target.mRlBottom = null;
    target.mTimeTv = null;
    target.mSwipeRefresh = null;
    target.mLinKong = null;
    target.mTxtKong = null;
    target.txtSend = null;
    target.lLSendWHo = null;
    target.recFile = null;
    target.mTopInfoRl = null;
    target.mImgHeader = null;
    target.name = null;
    target.mCreateItme = null;
  }
}
