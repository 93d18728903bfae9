/*
 * Binds fourteen views of the OrganizationActivity layout to that activity's fields and releases
 * them again. The constructor fills each field from the given root view. unbind sets every one of
 * them back to null and throws if the binding was already cleared. The ids and classes used here
 * match the @BindView annotations on those fields.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this to detect a
   * repeated call.
   */
  private OrganizationActivity activity;

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity activity, View view) {
    this.activity = activity;

    activity.mTxtBarTitle = Utils.findRequiredViewAsType(view, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    activity.mRelTitleBar = Utils.findRequiredViewAsType(view, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    activity.mTxtOrganizationName = Utils.findRequiredViewAsType(view, R.id.txt_organization_name, "field 'mTxtOrganizationName'", TextView.class);
    // The list is bound through the shared rec_content id and stored in mRecOrganization.
    activity.mRecOrganization = Utils.findRequiredViewAsType(view, R.id.rec_content, "field 'mRecOrganization'", RecyclerView.class);
    activity.mTxtUnBranch = Utils.findRequiredViewAsType(view, R.id.txt_un_branch, "field 'mTxtUnBranch'", TextView.class);
    activity.mRelUnBranch = Utils.findRequiredViewAsType(view, R.id.rel_un_branch, "field 'mRelUnBranch'", AutoRelativeLayout.class);
    activity.mTxtProjectHero = Utils.findRequiredViewAsType(view, R.id.txt_project_hero, "field 'mTxtProjectHero'", TextView.class);
    activity.mRadioAddPerson = Utils.findRequiredViewAsType(view, R.id.radio_add_person, "field 'mRadioAddPerson'", RadioButton.class);
    activity.mRadioAddBranch = Utils.findRequiredViewAsType(view, R.id.radio_add_branch, "field 'mRadioAddBranch'", RadioButton.class);
    activity.mRelProjectHero = Utils.findRequiredViewAsType(view, R.id.rel_project_hero, "field 'mRelProjectHero'", AutoRelativeLayout.class);
    activity.mLinKong = Utils.findRequiredViewAsType(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    activity.mRelOrganizationBottom = Utils.findRequiredViewAsType(view, R.id.rel_organization_bottom, "field 'mRelOrganizationBottom'", AutoRelativeLayout.class);
    // nested_organization goes into mNestedScrollView. The activity hides it together with
    // mRelOrganization whenever it shows an empty or error status.
    activity.mNestedScrollView = Utils.findRequiredViewAsType(view, R.id.nested_organization, "field 'mNestedScrollView'", NestedScrollView.class);
    activity.mRelOrganization = Utils.findRequiredViewAsType(view, R.id.rel_organization, "field 'mRelOrganization'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationActivity activity = this.activity;
    // Calling unbind a second time throws here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, then each view field, so neither the binding nor
    // the activity keeps the views.
    this.activity = null;

    activity.mTxtBarTitle = null;
    activity.mRelTitleBar = null;
    activity.mTxtOrganizationName = null;
    activity.mRecOrganization = null;
    activity.mTxtUnBranch = null;
    activity.mRelUnBranch = null;
    activity.mTxtProjectHero = null;
    activity.mRadioAddPerson = null;
    activity.mRadioAddBranch = null;
    activity.mRelProjectHero = null;
    activity.mLinKong = null;
    activity.mRelOrganizationBottom = null;
    activity.mNestedScrollView = null;
    activity.mRelOrganization = null;
  }
}
