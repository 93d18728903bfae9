/*
 * Looks up the five views that MessageDetailsActivity annotates with @BindView and stores them in
 * its fields. unbind nulls those fields and forgets the activity. The field names and ids here
 * match the activity's annotations one for one.
 */
package com.rallemex.buildcloud.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, with the quoted field name in the
    // message.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtMessageTitle = Utils.findRequiredViewAsType(source, R.id.txt_message_title, "field 'mTxtMessageTitle'", TextView.class);
    target.mTxtMessageTime = Utils.findRequiredViewAsType(source, R.id.txt_message_time, "field 'mTxtMessageTime'", TextView.class);
    target.mTxtMessageContent = Utils.findRequiredViewAsType(source, R.id.txt_message_content, "field 'mTxtMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTxtMessageTitle = null;
    target.mTxtMessageTime = null;
    target.mTxtMessageContent = null;
  }
}
