/*
 * Binds one contact row's views into a UnBranchSelectedAdapter.ViewHolder and clears them again.
 * The constructor looks up all six views in the given row view and stores each in the matching
 * holder field. unbind then nulls those same fields and may run only once. Each lookup fails at
 * once if the id is missing or the view has another type, and the message names the field.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class UnBranchSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null on unbind, which marks the bindings as cleared.
   */
  private UnBranchSelectedAdapter.ViewHolder target;

  @UiThread
  public UnBranchSelectedAdapter$ViewHolder_ViewBinding(UnBranchSelectedAdapter.ViewHolder target,
      View source) {
    // The holder is kept first so that unbind can reach the same fields later.
    this.target = target;

    // The lookups run in order, so if one id is missing, the fields before it are already set when
    // the constructor throws.
    target.mRadioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'mRadioCheck'", RadioButton.class);
    target.mContactsItemHeader = Utils.findRequiredViewAsType(source, R.id.contacts_item_header, "field 'mContactsItemHeader'", ImageView.class);
    target.mContactsItemName = Utils.findRequiredViewAsType(source, R.id.contacts_item_name, "field 'mContactsItemName'", TextView.class);
    target.mContactsItemTel = Utils.findRequiredViewAsType(source, R.id.contacts_item_tel, "field 'mContactsItemTel'", TextView.class);
    target.mContactsItemBranch = Utils.findRequiredViewAsType(source, R.id.contacts_item_branch, "field 'mContactsItemBranch'", TextView.class);
    target.mRelContactsItem = Utils.findRequiredViewAsType(source, R.id.rel_contacts_item, "field 'mRelContactsItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnBranchSelectedAdapter.ViewHolder target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above holds even if one
    // of the writes below fails.
    this.target = null;

    target.mRadioCheck = null;
    target.mContactsItemHeader = null;
    target.mContactsItemName = null;
    target.mContactsItemTel = null;
    target.mContactsItemBranch = null;
    target.mRelContactsItem = null;
  }
}
