/*
 * Binds seven views of the QueryContactsActivity layout to that activity's fields and releases
 * them. The constructor fills each field from the given root view, and unbind returns each one to
 * null. Each binding allows only one unbind.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.SearchView;
import com.zhy.autolayout.AutoLinearLayout;

public class QueryContactsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null after it. The check in unbind uses this to detect a second call.
   */
  private QueryContactsActivity activity;

  @UiThread
  public QueryContactsActivity_ViewBinding(QueryContactsActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws when the id is absent or the view is of another type. rec_content is
    // bound to mRecContacts.
    activity.mEditSearch = Utils.findRequiredViewAsType(view, R.id.edit_search, "field 'mEditSearch'", SearchView.class);
    activity.mRadioCancel = Utils.findRequiredViewAsType(view, R.id.radio_cancel, "field 'mRadioCancel'", RadioButton.class);
    activity.mLinQuery = Utils.findRequiredViewAsType(view, R.id.lin_query, "field 'mLinQuery'", AutoLinearLayout.class);
    activity.mRecContacts = Utils.findRequiredViewAsType(view, R.id.rec_content, "field 'mRecContacts'", RecyclerView.class);
    activity.mImgKong = Utils.findRequiredViewAsType(view, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    activity.mTxtKong = Utils.findRequiredViewAsType(view, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    activity.mLinKong = Utils.findRequiredViewAsType(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryContactsActivity activity = this.activity;
    // A repeated unbind fails here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are nulled, so the binding stops
    // referring to the activity.
    this.activity = null;

    activity.mEditSearch = null;
    activity.mRadioCancel = null;
    activity.mLinQuery = null;
    activity.mRecContacts = null;
    activity.mImgKong = null;
    activity.mTxtKong = null;
    activity.mLinKong = null;
  }
}
