/*
 * Butter Knife binding for ChooseGoodsStyleActivity. The constructor finds the required views in
 * the source view, casts them into the activity's @BindView fields, and wires the add button and
 * the empty-state view lin_kong to onViewClicked through debounced click listeners. unbind clears
 * those fields and listeners, and a second call throws.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChooseGoodsStyleActivity_ViewBinding implements Unbinder {
  private ChooseGoodsStyleActivity target;

  /**
   * Kept so that unbind can remove the click listeners set in the constructor.
   */
  private View btnAddView;
  private View linKongView;

  @UiThread
  public ChooseGoodsStyleActivity_ViewBinding(ChooseGoodsStyleActivity target, View source) {
    this.target = target;

    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mRecContent = Utils.findRequiredViewAsType(source, R.id.rec_content, "field 'mRecContent'", RecyclerView.class);
    View view;
    // A single lookup serves both the mBtnAdd field and its click handler; the description names
    // both in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_add_goods_style, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add_goods_style, "field 'mBtnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lin_kong gets only a click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.lin_kong, "method 'onViewClicked'");
    linKongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGoodsStyleActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mRecContent = null;
    target.mBtnAdd = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
