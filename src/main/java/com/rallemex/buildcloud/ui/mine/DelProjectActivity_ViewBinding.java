/*
 * Fills DelProjectActivity's six view fields from the inflated layout when constructed and sets
 * them back to null on unbind. Each lookup goes through findRequiredViewAsType, which fails when
 * the id is absent or the view is not of the given class. The layout ids and field types must
 * therefore stay in step with the activity.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class DelProjectActivity_ViewBinding implements Unbinder {
	private DelProjectActivity target;

	@UiThread
	public DelProjectActivity_ViewBinding(DelProjectActivity target, View source) {
		this.target = target;

		target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
		target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
		target.mTxtNowTel = Utils.findRequiredViewAsType(source, R.id.txt_now_tel, "field 'mTxtNowTel'", TextView.class);
		target.mBtnGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verify_code, "field 'mBtnGetVerifyCode'", TextView.class);
		// mBtnGetVerifyCode is bound as a TextView and mBtnVerifyTel as a Button, matching their
		// declared field types.
		target.mBtnVerifyTel = Utils.findRequiredViewAsType(source, R.id.btn_verify_tel, "field 'mBtnVerifyTel'", Button.class);
		target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verify_code, "field 'mEditVerifyCode'", ClearEditTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DelProjectActivity target = this.target;
		// target is cleared on the first call, so a repeated unbind throws instead of clearing
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTxtBarTitle = null;
		target.mRelTitleBar = null;
		target.mTxtNowTel = null;
		target.mBtnGetVerifyCode = null;
		target.mBtnVerifyTel = null;
		target.mEditVerifyCode = null;
	}
}
