/*
 * Binds each view field of FinanceAnalysisDetailsActivity to the view with the matching ID under
 * the given root, and unbind sets all of these fields back to null. Butter Knife's
 * findRequiredViewAsType throws if a view is absent or has the wrong type, so the layout must
 * contain all seven IDs.
 */
package com.rallemex.buildcloud.ui.finance.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.github.mikephil.charting.charts.BarChart;
import com.zhy.autolayout.AutoRelativeLayout;

public class FinanceAnalysisDetailsActivity_ViewBinding implements Unbinder {
	private FinanceAnalysisDetailsActivity target;

	@UiThread
	public FinanceAnalysisDetailsActivity_ViewBinding(FinanceAnalysisDetailsActivity target, View source) {
		this.target = target;

		// Each ID and type here must agree with the activity's @BindView fields; the quoted field
		// name appears in the error if a lookup fails.
		target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
		target.relTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'relTitleBar'", AutoRelativeLayout.class);
		target.barChartTop = Utils.findRequiredViewAsType(source, R.id.bar_chart_top, "field 'barChartTop'", BarChart.class);
		target.barChartBottom = Utils.findRequiredViewAsType(source, R.id.bar_chart_bottom, "field 'barChartBottom'", BarChart.class);
		target.mTxtTagGoods = Utils.findRequiredViewAsType(source, R.id.txt_tag_goods, "field 'mTxtTagGoods'", TextView.class);
		target.mTxtTagTop = Utils.findRequiredViewAsType(source, R.id.txt_tag_top, "field 'mTxtTagTop'", TextView.class);
		target.mTxtTagBottom = Utils.findRequiredViewAsType(source, R.id.txt_tag_bottom, "field 'mTxtTagBottom'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FinanceAnalysisDetailsActivity target = this.target;
		// Clearing target first means a second unbind call throws instead of silently nulling the
		// fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtBarTitle = null;
		target.relTitleBar = null;
		target.barChartTop = null;
		target.barChartBottom = null;
		target.mTxtTagGoods = null;
		target.mTxtTagTop = null;
		target.mTxtTagBottom = null;
	}
}
