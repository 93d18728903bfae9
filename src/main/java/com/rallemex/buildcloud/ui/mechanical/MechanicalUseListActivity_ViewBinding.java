/*
 * Connects the search-list activity's view fields to its layout and later disconnects them. The
 * constructor finds eleven views by ID and assigns them to the activity, and unbind clears the
 * stored activity and then nulls those fields. It is meant to be constructed once and unbound
 * once.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.zhy.autolayout.AutoRelativeLayout;

public class MechanicalUseListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is what rejects a second unbind.
   */
  private MechanicalUseListActivity target;

  /**
   * A missing ID or a view of the wrong class throws, naming the field. mView is looked up without
   * a type check because it is a plain View.
   */
  @UiThread
  public MechanicalUseListActivity_ViewBinding(MechanicalUseListActivity target, View source) {
    this.target = target;

    target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mRadioOk = Utils.findRequiredViewAsType(source, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanicalUseListActivity target = this.target;
    // Throws rather than returning quietly when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here, releasing the layout's views from the
    // activity.
    target.mImgBtnBack = null;
    target.mIconSearch = null;
    target.mEditSearch = null;
    target.mRadioOk = null;
    target.mView = null;
    target.mRelTitleBar = null;
    target.mRecContent = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;
    target.mRefreshLayout = null;
  }
}
