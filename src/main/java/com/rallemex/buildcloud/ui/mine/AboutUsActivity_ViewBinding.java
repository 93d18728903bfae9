/*
 * Looks up AboutUsActivity's four views in the inflated layout, stores them in its fields and
 * clears them on unbind. findRequiredViewAsType fails when an id is missing or has the wrong type,
 * so the layout and the fields must match.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AboutUsActivity_ViewBinding implements Unbinder {
	private AboutUsActivity target;

	@UiThread
	public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
		this.target = target;

		target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
		target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
		target.mTxtAppCode = Utils.findRequiredViewAsType(source, R.id.txt_app_code, "field 'mTxtAppCode'", TextView.class);
		target.mTxtUserAgreement = Utils.findRequiredViewAsType(source, R.id.txt_user_agreement, "field 'mTxtUserAgreement'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AboutUsActivity target = this.target;
		// target is nulled on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTxtBarTitle = null;
		target.mRelTitleBar = null;
		target.mTxtAppCode = null;
		target.mTxtUserAgreement = null;
	}
}
