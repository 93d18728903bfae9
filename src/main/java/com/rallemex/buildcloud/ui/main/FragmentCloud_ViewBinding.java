/*
 * Connects FragmentCloud's view fields to the widgets inside an inflated layout and later
 * disconnects them. The constructor looks up each widget in source by its resource id, checks it
 * against the requested class and stores it directly on the fragment. Construction therefore has
 * to happen after the layout is inflated and before the fragment reads any of these fields. unbind
 * reverses this by setting each of those fields back to null and dropping the stored fragment,
 * after which a second unbind is rejected. The fragment's own fields are the shared state; this
 * class keeps only the reference needed to clear them.
 */
package com.rallemex.buildcloud.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.PieView;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentCloud_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is non-null from construction until the first unbind, and
   * its null state is what marks the bindings as cleared.
   */
  private FragmentCloud target;

  /**
   * Annotated for the main thread, like any code touching Android views. Each lookup throws if the
   * id is absent from source or the widget is not of the requested class, and the quoted "field
   * '...'" text names the field in that error. A layout change that drops or retypes one of these
   * ids therefore fails construction instead of leaving a null field.
   */
  @UiThread
  public FragmentCloud_ViewBinding(FragmentCloud target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    // The field name and id differ here: mChangeProject holds the widget with id radio_right, so
    // layout edits to radio_right affect this field.
    target.mChangeProject = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mChangeProject'", RadioButton.class);
    target.mRadioWaiteInfo = Utils.findRequiredViewAsType(source, R.id.radio_waite_info, "field 'mRadioWaiteInfo'", RadioButton.class);
    target.mRadioCheckLog = Utils.findRequiredViewAsType(source, R.id.radio_check_log, "field 'mRadioCheckLog'", RadioButton.class);
    target.mRadioGoodsInfo = Utils.findRequiredViewAsType(source, R.id.radio_goods_info, "field 'mRadioGoodsInfo'", RadioButton.class);
    // Bound as AutoLinearLayout from an id starting with lin_, although the field name uses Rel;
    // the field's declared type must accept an AutoLinearLayout.
    target.mRelCloudTag = Utils.findRequiredViewAsType(source, R.id.lin_cloud_tag, "field 'mRelCloudTag'", AutoLinearLayout.class);
    target.mRadioSignIn = Utils.findRequiredViewAsType(source, R.id.radio_sign_in, "field 'mRadioSignIn'", RadioButton.class);
    target.mRadioGetGoods = Utils.findRequiredViewAsType(source, R.id.radio_get_goods, "field 'mRadioGetGoods'", RadioButton.class);
    target.mRadioLeave = Utils.findRequiredViewAsType(source, R.id.radio_leave, "field 'mRadioLeave'", RadioButton.class);
    target.mRadioApprove = Utils.findRequiredViewAsType(source, R.id.radio_approve, "field 'mRadioApprove'", RadioButton.class);
    target.mRelCommonFunction = Utils.findRequiredViewAsType(source, R.id.rel_common_function, "field 'mRelCommonFunction'", AutoRelativeLayout.class);
    target.mRadioInfoOrder = Utils.findRequiredViewAsType(source, R.id.radio_info_order, "field 'mRadioInfoOrder'", RadioButton.class);
    target.mRadioGetGoods1 = Utils.findRequiredViewAsType(source, R.id.radio_get_goods1, "field 'mRadioGetGoods1'", RadioButton.class);
    // mRadioReCheck and mRadioRecheck differ only in letter case and map to two separate ids,
    // radio_re_check and radio_recheck. The same pairing repeats for the message text and frame
    // fields below, so edits must keep each pair apart.
    target.mRadioReCheck = Utils.findRequiredViewAsType(source, R.id.radio_re_check, "field 'mRadioReCheck'", RadioButton.class);
    target.mRadioRecheck = Utils.findRequiredViewAsType(source, R.id.radio_recheck, "field 'mRadioRecheck'", RadioButton.class);
    target.mRelGoodsFunction = Utils.findRequiredViewAsType(source, R.id.rel_goods_function, "field 'mRelGoodsFunction'", AutoRelativeLayout.class);
    target.mPieSign = Utils.findRequiredViewAsType(source, R.id.pie_sign, "field 'mPieSign'", PieView.class);
    target.mTxtSignedPerson = Utils.findRequiredViewAsType(source, R.id.txt_signed_person, "field 'mTxtSignedPerson'", TextView.class);
    // Field mTxtUnSignPerson reads id txt_un_signed_person, whose spelling differs from the field
    // name.
    target.mTxtUnSignPerson = Utils.findRequiredViewAsType(source, R.id.txt_un_signed_person, "field 'mTxtUnSignPerson'", TextView.class);
    target.mTxtLeavePerson = Utils.findRequiredViewAsType(source, R.id.txt_leave_person, "field 'mTxtLeavePerson'", TextView.class);
    target.mRelSignFunction = Utils.findRequiredViewAsType(source, R.id.rel_sign_function, "field 'mRelSignFunction'", AutoRelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
    target.mTxtMessageLeaveApproval = Utils.findRequiredViewAsType(source, R.id.txt_message_leave_approval, "field 'mTxtMessageLeaveApproval'", TextView.class);
    target.mFrmMessageLeaveApproval = Utils.findRequiredViewAsType(source, R.id.frm_message_leave_approval, "field 'mFrmMessageLeaveApproval'", FrameLayout.class);
    target.mTxtMessageGetGoods = Utils.findRequiredViewAsType(source, R.id.txt_message_get_goods, "field 'mTxtMessageGetGoods'", TextView.class);
    target.mFrmMessageGetGoods = Utils.findRequiredViewAsType(source, R.id.frm_message_get_goods, "field 'mFrmMessageGetGoods'", FrameLayout.class);
    target.mTxtMessageGetGoods1 = Utils.findRequiredViewAsType(source, R.id.txt_message_get_goods1, "field 'mTxtMessageGetGoods1'", TextView.class);
    target.mFrmMessageGetGoods1 = Utils.findRequiredViewAsType(source, R.id.frm_message_get_goods1, "field 'mFrmMessageGetGoods1'", FrameLayout.class);
    target.mTxtMessageRadioReCheck = Utils.findRequiredViewAsType(source, R.id.txt_message_radio_re_check, "field 'mTxtMessageRadioReCheck'", TextView.class);
    target.mFrmMessageRadioReCheck = Utils.findRequiredViewAsType(source, R.id.frm_message_radio_re_check, "field 'mFrmMessageRadioReCheck'", FrameLayout.class);
    target.mTxtMessageRadioRecheck = Utils.findRequiredViewAsType(source, R.id.txt_message_radio_recheck, "field 'mTxtMessageRadioRecheck'", TextView.class);
    target.mFrmMessageRadioRecheck = Utils.findRequiredViewAsType(source, R.id.frm_message_radio_recheck, "field 'mFrmMessageRadioRecheck'", FrameLayout.class);
    target.mRelFinance = Utils.findRequiredViewAsType(source, R.id.rel_finance, "field 'mRelFinance'", AutoRelativeLayout.class);
    target.mRecFinance = Utils.findRequiredViewAsType(source, R.id.rec_finance, "field 'mRecFinance'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mRadioAddLog = Utils.findRequiredViewAsType(source, R.id.radio_add_log, "field 'mRadioAddLog'", RadioButton.class);
    target.mRadioLookLog = Utils.findRequiredViewAsType(source, R.id.radio_look_log, "field 'mRadioLookLog'", RadioButton.class);
    target.mRadioContract = Utils.findRequiredViewAsType(source, R.id.radio_contract, "field 'mRadioContract'", RadioButton.class);
    target.mRadioOperation = Utils.findRequiredViewAsType(source, R.id.radio_operation, "field 'mRadioOperation'", RadioButton.class);
    target.mRadioWorkForMechanical = Utils.findRequiredViewAsType(source, R.id.radio_work_for_mechanical, "field 'mRadioWorkForMechanical'", RadioButton.class);
    // The only lookup without a class check: findRequiredView returns a plain View, so a missing
    // id still fails, but any widget class is accepted.
    target.mRbView = Utils.findRequiredView(source, R.id.rb_view, "field 'mRbView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fields can be nulled through the
    // local after the binding already reads as released.
    FragmentCloud target = this.target;
    // A second call finds null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields, in the same order, that the constructor set. Any fragment code that
    // runs after this call sees null for all of them.
    target.mTxtBarTitle = null;
    target.mChangeProject = null;
    target.mRadioWaiteInfo = null;
    target.mRadioCheckLog = null;
    target.mRadioGoodsInfo = null;
    target.mRelCloudTag = null;
    target.mRadioSignIn = null;
    target.mRadioGetGoods = null;
    target.mRadioLeave = null;
    target.mRadioApprove = null;
    target.mRelCommonFunction = null;
    target.mRadioInfoOrder = null;
    target.mRadioGetGoods1 = null;
    target.mRadioReCheck = null;
    target.mRadioRecheck = null;
    target.mRelGoodsFunction = null;
    target.mPieSign = null;
    target.mTxtSignedPerson = null;
    target.mTxtUnSignPerson = null;
    target.mTxtLeavePerson = null;
    target.mRelSignFunction = null;
    target.mSwipeRefreshLayout = null;
    target.mTxtMessageLeaveApproval = null;
    target.mFrmMessageLeaveApproval = null;
    target.mTxtMessageGetGoods = null;
    target.mFrmMessageGetGoods = null;
    target.mTxtMessageGetGoods1 = null;
    target.mFrmMessageGetGoods1 = null;
    target.mTxtMessageRadioReCheck = null;
    target.mFrmMessageRadioReCheck = null;
    target.mTxtMessageRadioRecheck = null;
    target.mFrmMessageRadioRecheck = null;
    target.mRelFinance = null;
    target.mRecFinance = null;
    target.mNestedScrollView = null;
    target.mRadioAddLog = null;
    target.mRadioLookLog = null;
    target.mRadioContract = null;
    target.mRadioOperation = null;
    target.mRadioWorkForMechanical = null;
    target.mRbView = null;
  }
}
