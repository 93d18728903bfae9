/*
 * Connects MechanicaContractDetailsActivity's view fields to views looked up by id in a source
 * view tree, and clears them again. The constructor fills every field with findRequiredViewAsType,
 * which fails if an id is missing or the view is not of the requested class; the quoted field name
 * is used in that failure message. unbind nulls the same fields and drops the target, and a second
 * unbind throws. The constructor has to run on the UI thread before the activity reads any of
 * these fields, and the fields are null after unbinding.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class MechanicaContractDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which then serves as the marker that bindings
   * are already cleared.
   */
  private MechanicaContractDetailsActivity target;

  /**
   * source is the view tree searched; each lookup is by id within it, so every id below must exist
   * in the layout the activity inflates.
   */
  @UiThread
  public MechanicaContractDetailsActivity_ViewBinding(MechanicaContractDetailsActivity target,
      View source) {
    this.target = target;
    // Title bar views: back and close buttons, title text, two radio buttons and the bar
    // container.
    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mImgBtnCloseBack = Utils.findRequiredViewAsType(source, R.id.img_btn_close_back, "field 'mImgBtnCloseBack'", ImageButton.class);
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRadioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'mRadioRight'", RadioButton.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    // Header and content area: the type icon and text, the send text, the content list, and the
    // checker add controls.
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'mTxtType'", TextView.class);
    target.mTxtSend = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'mTxtSend'", TextView.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgAddChecker = Utils.findRequiredViewAsType(source, R.id.img_add_checker, "field 'mImgAddChecker'", ImageView.class);
    target.mTxtCheckerName = Utils.findRequiredViewAsType(source, R.id.txt_checker_name, "field 'mTxtCheckerName'", TextView.class);
    target.mLlAddChecker = Utils.findRequiredViewAsType(source, R.id.ll_add_checker, "field 'mLlAddChecker'", AutoLinearLayout.class);
    target.mUserNameLl = Utils.findRequiredViewAsType(source, R.id.user_name_ll, "field 'mUserNameLl'", AutoLinearLayout.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    // The requested class must match the view actually declared in the layout; an EditText
    // declared as a TextView in XML would make this lookup fail.
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mTxtShuoming = Utils.findRequiredViewAsType(source, R.id.txt_shuoming, "field 'mTxtShuoming'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.mShuomingEdittext = Utils.findRequiredViewAsType(source, R.id.shuoming_edittext, "field 'mShuomingEdittext'", EditText.class);
    target.mSelectorPic = Utils.findRequiredViewAsType(source, R.id.selector_pic, "field 'mSelectorPic'", AutoRelativeLayout.class);
    // Picture list and approval progress list are separate RecyclerViews, each bound by its own
    // id.
    target.mRecPic = Utils.findRequiredViewAsType(source, R.id.rec_pic, "field 'mRecPic'", RecyclerView.class);
    target.mRecFinanceApprovalProgress = Utils.findRequiredViewAsType(source, R.id.rec_finance_approval_progress, "field 'mRecFinanceApprovalProgress'", RecyclerView.class);
    // Action buttons over, record, undo, approval, unApproval and delete are each bound
    // individually as AppCompatButton, followed by their bottom container.
    target.mOver = Utils.findRequiredViewAsType(source, R.id.over, "field 'mOver'", AppCompatButton.class);
    target.mRecord = Utils.findRequiredViewAsType(source, R.id.record, "field 'mRecord'", AppCompatButton.class);
    target.mUndo = Utils.findRequiredViewAsType(source, R.id.undo, "field 'mUndo'", AppCompatButton.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", AppCompatButton.class);
    target.unApproval = Utils.findRequiredViewAsType(source, R.id.un_approval, "field 'unApproval'", AppCompatButton.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", AppCompatButton.class);
    target.mBottonAll = Utils.findRequiredViewAsType(source, R.id.botton_all, "field 'mBottonAll'", AutoLinearLayout.class);
    // Empty-state views: the icon, the text and the layout that holds them, plus the progress text
    // and can-delete hint.
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtCanDelete = Utils.findRequiredViewAsType(source, R.id.txt_can_delete, "field 'mTxtCanDelete'", TextView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mTxtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'mTxtProgress'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    // The refresh layout is requested as the custom AutoSwipeRefreshLayout class, so the layout
    // must declare that exact subclass (or one of its subclasses) for the cast to succeed.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", AutoSwipeRefreshLayout.class);
    target.mAllContent = Utils.findRequiredViewAsType(source, R.id.all_content, "field 'mAllContent'", NestedScrollView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the fields are cleared, so a
    // repeated call reaches the guard and throws instead of nulling twice.
    MechanicaContractDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding; any later
    // use of these fields by the activity will see null.
    target.mImgBtnBack = null;
    target.mImgBtnCloseBack = null;
    target.mTxtBarTitle = null;
    target.mRadioRight = null;
    target.mRadioOk = null;
    target.mRelTitleBar = null;
    target.mImgType = null;
    target.mTxtType = null;
    target.mTxtSend = null;
    target.mRecContent = null;
    target.mImgAddChecker = null;
    target.mTxtCheckerName = null;
    target.mLlAddChecker = null;
    target.mUserNameLl = null;
    target.mTextContent = null;
    target.mEditContent = null;
    target.mTxtShuoming = null;
    target.state = null;
    target.mShuomingEdittext = null;
    target.mSelectorPic = null;
    target.mRecPic = null;
    target.mRecFinanceApprovalProgress = null;
    target.mOver = null;
    target.mRecord = null;
    target.mUndo = null;
    target.approval = null;
    target.unApproval = null;
    target.mDelete = null;
    target.mBottonAll = null;
    target.mImgKong = null;
    target.mTxtCanDelete = null;
    target.mTxtKong = null;
    target.mTxtProgress = null;
    target.mLinKong = null;
    target.mSwipeRefresh = null;
    target.mAllContent = null;
    target.note = null;
  }
}
