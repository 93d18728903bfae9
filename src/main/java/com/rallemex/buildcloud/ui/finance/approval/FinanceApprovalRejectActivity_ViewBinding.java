/*
 * Binds the views of FinanceApprovalRejectActivity with ButterKnife. The constructor looks each
 * view up by id in source and writes it into the activity's matching field, and unbind clears
 * those fields again. unbind may run only once per binding.
 */
package com.rallemex.buildcloud.ui.finance.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceApprovalRejectActivity_ViewBinding implements Unbinder {
  private FinanceApprovalRejectActivity target;

  @UiThread
  public FinanceApprovalRejectActivity_ViewBinding(FinanceApprovalRejectActivity target,
      View source) {
    // Held only until unbind, which drops it.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.relTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'relTitleBar'", AutoRelativeLayout.class);
    target.editFinanceApprovalRefuse = Utils.findRequiredViewAsType(source, R.id.edit_finance_approval_refuse, "field 'editFinanceApprovalRefuse'", EditText.class);
    target.imgBtnFinanceTakePhoto = Utils.findRequiredViewAsType(source, R.id.img_btn_finance_take_photo, "field 'imgBtnFinanceTakePhoto'", ImageButton.class);
    target.relFinanceTakePhoto = Utils.findRequiredViewAsType(source, R.id.rel_finance_take_photo, "field 'relFinanceTakePhoto'", AutoRelativeLayout.class);
    target.recFinanceRefuseImg = Utils.findRequiredViewAsType(source, R.id.rec_finance_refuse_img, "field 'recFinanceRefuseImg'", RecyclerView.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceApprovalRejectActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.relTitleBar = null;
    target.editFinanceApprovalRefuse = null;
    target.imgBtnFinanceTakePhoto = null;
    target.relFinanceTakePhoto = null;
    target.recFinanceRefuseImg = null;
    target.mRadioOk = null;
  }
}
