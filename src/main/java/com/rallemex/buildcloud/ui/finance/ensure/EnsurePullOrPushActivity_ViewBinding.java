/*
 * Ties the views of an inflated layout to fields and click handling of EnsurePullOrPushActivity.
 * The constructor looks up each view by id in the source view, casts it, and stores it in the
 * activity's field. It gives seven views a debounced click listener, and every one of those
 * listeners calls the activity's single onViewClicked method. Views that carry a listener are also
 * kept here, so that unbind can detach them. unbind clears the activity's fields and those
 * listeners, and it may run only once per binding.
 */
package com.rallemex.buildcloud.ui.finance.ensure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Unbinder implementation; the activity receives an instance from the constructor and must call
 * unbind when its views go away.
 */
public class EnsurePullOrPushActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private EnsurePullOrPushActivity target;

  /**
   * This and the other view fields below hold only views that got a click listener, so unbind can
   * remove those listeners without looking them up again.
   */
  private View viewImgBtnBack;

  private View viewRelEnsurePullType;

  private View viewRelEnsurePullState;

  private View viewImgFinanceProve;

  private View viewBtnCommit;

  private View viewImgAddChecker;

  private View viewRelFinanceProve;

  /**
   * Each required lookup fails with an exception if the id is absent from source or the view has
   * the wrong class; the quoted string names the field or method for that message. Any layout
   * change that drops or retypes one of these ids breaks construction.
   */
  @UiThread
  public EnsurePullOrPushActivity_ViewBinding(final EnsurePullOrPushActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for every view that needs a listener.
    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.relTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'relTitleBar'", AutoRelativeLayout.class);
    target.txtEnsurePullType = Utils.findRequiredViewAsType(source, R.id.txt_ensure_pull_type, "field 'txtEnsurePullType'", TextView.class);
    target.txtEnsurePullState = Utils.findRequiredViewAsType(source, R.id.txt_ensure_pull_state, "field 'txtEnsurePullState'", TextView.class);
    target.editEnsurePullPerson = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_person, "field 'editEnsurePullPerson'", EditText.class);
    target.editEnsurePullPersonTel = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_person_tel, "field 'editEnsurePullPersonTel'", EditText.class);
    target.editEnsurePullPersonMoney = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_person_money, "field 'editEnsurePullPersonMoney'", EditText.class);
    target.editEnsurePullPersonExplain = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_person_explain, "field 'editEnsurePullPersonExplain'", AppCompatEditText.class);
    target.linEnsurePullPerson = Utils.findRequiredViewAsType(source, R.id.lin_ensure_pull_person, "field 'linEnsurePullPerson'", AutoLinearLayout.class);
    target.linEnsurePullCompany = Utils.findRequiredViewAsType(source, R.id.lin_ensure_pull_company, "field 'linEnsurePullCompany'", AutoLinearLayout.class);
    target.recFinanceProve = Utils.findRequiredViewAsType(source, R.id.rec_finance_prove, "field 'recFinanceProve'", RecyclerView.class);
    target.recFinancePerson = Utils.findRequiredViewAsType(source, R.id.rec_finance_person, "field 'recFinancePerson'", RecyclerView.class);
    // img_add_checker is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.img_add_checker, "field 'imgAddChecker' and method 'onViewClicked'");
    target.imgAddChecker = Utils.castView(view, R.id.img_add_checker, "field 'imgAddChecker'", ImageView.class);
    viewImgAddChecker = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a fast double tap reaches onViewClicked once; the handler must tell views apart by
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtCheckerName = Utils.findRequiredViewAsType(source, R.id.txt_checker_name, "field 'txtCheckerName'", TextView.class);
    target.mRelEnsurePull = Utils.findRequiredViewAsType(source, R.id.rel_ensure_pull, "field 'mRelEnsurePull'", AutoRelativeLayout.class);
    target.mEnsurePullBottom = Utils.findRequiredViewAsType(source, R.id.rel_ensure_pull_bottom, "field 'mEnsurePullBottom'", AutoRelativeLayout.class);
    target.editEnsurePullCompany = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_company, "field 'editEnsurePullCompany'", EditText.class);
    target.editEnsurePullCompanyCode = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_company_code, "field 'editEnsurePullCompanyCode'", EditText.class);
    target.editEnsurePullCompanyTel = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_company_tel, "field 'editEnsurePullCompanyTel'", EditText.class);
    target.editEnsurePullCompanyMoney = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_company_money, "field 'editEnsurePullCompanyMoney'", EditText.class);
    target.editEnsurePullCompanyExplain = Utils.findRequiredViewAsType(source, R.id.edit_ensure_pull_company_explain, "field 'editEnsurePullCompanyExplain'", AppCompatEditText.class);
    target.mTxtEnsurePullPersonTag = Utils.findRequiredViewAsType(source, R.id.txt_ensure_pull_person_tag, "field 'mTxtEnsurePullPersonTag'", TextView.class);
    target.mTxtEnsurePullPersonTelTag = Utils.findRequiredViewAsType(source, R.id.txt_ensure_pull_person_tel_tag, "field 'mTxtEnsurePullPersonTelTag'", TextView.class);
    // From here on the views only get listeners and no activity field, so this class holds the
    // only direct reference to them.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'onViewClicked'");
    viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The type and state rows share the same handler as every other clickable view here; the
    // activity's onViewClicked must dispatch on R.id.rel_ensure_pull_type and
    // R.id.rel_ensure_pull_state.
    view = Utils.findRequiredView(source, R.id.rel_ensure_pull_type, "method 'onViewClicked'");
    viewRelEnsurePullType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ensure_pull_state, "method 'onViewClicked'");
    viewRelEnsurePullState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finance_prove, "method 'onViewClicked'");
    viewImgFinanceProve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_finance_prove, "method 'onViewClicked'");
    viewRelFinanceProve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit button is bound last; as with the rest, a missing btn_commit id throws after the
    // earlier listeners are already attached.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, so that these fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the clearing work, so a
    // repeated call throws "Bindings already cleared." instead of touching views a second time.
    EnsurePullOrPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields gets null, so such code must not
    // run after unbind.
    target.txtBarTitle = null;
    target.relTitleBar = null;
    target.txtEnsurePullType = null;
    target.txtEnsurePullState = null;
    target.editEnsurePullPerson = null;
    target.editEnsurePullPersonTel = null;
    target.editEnsurePullPersonMoney = null;
    target.editEnsurePullPersonExplain = null;
    target.linEnsurePullPerson = null;
    target.linEnsurePullCompany = null;
    target.recFinanceProve = null;
    target.recFinancePerson = null;
    target.imgAddChecker = null;
    target.txtCheckerName = null;
    target.mRelEnsurePull = null;
    target.mEnsurePullBottom = null;
    target.editEnsurePullCompany = null;
    target.editEnsurePullCompanyCode = null;
    target.editEnsurePullCompanyTel = null;
    target.editEnsurePullCompanyMoney = null;
    target.editEnsurePullCompanyExplain = null;
    target.mTxtEnsurePullPersonTag = null;
    target.mTxtEnsurePullPersonTelTag = null;

    // Listeners are removed because each anonymous listener captures the activity; dropping them
    // lets the views stop referring to it. Each listener view is then set to null, so this binding
    // no longer refers to the view tree either.
    viewImgAddChecker.setOnClickListener(null);
    viewImgAddChecker = null;
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewRelEnsurePullType.setOnClickListener(null);
    viewRelEnsurePullType = null;
    viewRelEnsurePullState.setOnClickListener(null);
    viewRelEnsurePullState = null;
    viewImgFinanceProve.setOnClickListener(null);
    viewImgFinanceProve = null;
    viewRelFinanceProve.setOnClickListener(null);
    viewRelFinanceProve = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
