/*
 * Binds FragmentGoodsCompent's five view fields and sends clicks on the lin_kong panel to
 * onViewClicked, then undoes both on unbind. The panel view is kept in kongView so that unbind can
 * remove its listener after the fragment fields have been cleared.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;

public class FragmentGoodsCompent_ViewBinding implements Unbinder {
	private FragmentGoodsCompent target;
	private View kongView;

	@UiThread
	public FragmentGoodsCompent_ViewBinding(FragmentGoodsCompent target, View source) {
		this.target = target;

		target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
		target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
		target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
		// lin_kong is both the mLinKong field and the click source, so it is found once as a plain
		// View and then cast.
		View view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
		target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
		kongView = view;
		// ButterKnife's DebouncingOnClickListener ignores further clicks until its pending
		// re-enable runs, so a burst of taps does not start several refreshes.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FragmentGoodsCompent target = this.target;
		// target was nulled by the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecContent = null;
		target.mImgKong = null;
		target.mTxtKong = null;
		target.mLinKong = null;
		target.mRefreshLayout = null;

		kongView.setOnClickListener(null);
		kongView = null;
	}
}
