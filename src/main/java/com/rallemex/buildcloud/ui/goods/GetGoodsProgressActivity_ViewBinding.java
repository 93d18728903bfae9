/*
 * Binds GetGoodsProgressActivity's ten views by id and routes taps on the empty placeholder and
 * the end button to onViewClicked and onEndGetGoodsViewClicked. Both listeners are ButterKnife
 * debouncing listeners. unbind nulls every bound field, removes the two click listeners and drops
 * its own references. It can run only once; a later call throws IllegalStateException.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GetGoodsProgressActivity_ViewBinding implements Unbinder {
  private GetGoodsProgressActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View linKongView;
  private View radioEndGetGoodsView;

  @UiThread
  public GetGoodsProgressActivity_ViewBinding(final GetGoodsProgressActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", AutoSwipeRefreshLayout.class);
    target.mTxtGetGoodsCount = Utils.findRequiredViewAsType(source, R.id.txt_get_goods_count, "field 'mTxtGetGoodsCount'", TextView.class);
    target.mRelGetGoodsCount = Utils.findRequiredViewAsType(source, R.id.rel_get_goods_count, "field 'mRelGetGoodsCount'", AutoRelativeLayout.class);
    View view;
    // The view is looked up and cast in two steps so the same uncast View can be stored and given
    // a click listener. The message names both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
    target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    linKongView = view;
    // A debouncing listener ignores a quick repeat tap, so one double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTxtProjectName = Utils.findRequiredViewAsType(source, R.id.txt_now_project_name, "field 'mTxtProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_end_get_goods, "field 'mRadioEndGetGoods' and method 'onEndGetGoodsViewClicked'");
    target.mRadioEndGetGoods = Utils.castView(view, R.id.radio_end_get_goods, "field 'mRadioEndGetGoods'", RadioButton.class);
    radioEndGetGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndGetGoodsViewClicked();
      }
    });
    // Bound as a plain View, so it needs no type check or cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GetGoodsProgressActivity target = this.target;
    // This guard stops a second unbind, which would otherwise reach the listener removal below
    // with null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mRecContent = null;
    target.mRefreshLayout = null;
    target.mTxtGetGoodsCount = null;
    target.mRelGetGoodsCount = null;
    target.mLinKong = null;
    target.mTxtProjectName = null;
    target.mRadioEndGetGoods = null;
    target.mViewLine = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbind.
    linKongView.setOnClickListener(null);
    linKongView = null;
    radioEndGetGoodsView.setOnClickListener(null);
    radioEndGetGoodsView = null;
  }
}
