/*
 * Binds the views of a SeeGoodsLogDetailsActivity from a layout. The constructor looks up each
 * view id in source, casts it, stores it in the matching target field, and attaches a debounced
 * click handler to the lin_kong view that calls onViewClicked. unbind reverses this once, nulling
 * the fields and detaching the listener, and a second call throws. The target and the clickable
 * view are kept in fields so unbind can reach them.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SeeGoodsLogDetailsActivity_ViewBinding implements Unbinder {
  private SeeGoodsLogDetailsActivity target;

  /**
   * Kept apart from target.mLinKong so unbind can still remove the click listener after the
   * target's field has been nulled.
   */
  private View linKongView;

  /**
   * Must run on the UI thread, and source must contain every id below or construction fails
   * partway, leaving earlier fields set.
   */
  @UiThread
  public SeeGoodsLogDetailsActivity_ViewBinding(final SeeGoodsLogDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
    target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    target.mTxtGoodsStyle = Utils.findRequiredViewAsType(source, R.id.txt_goods_style, "field 'mTxtGoodsStyle'", TextView.class);
    target.mTxtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'mTxtGoodsName'", TextView.class);
    target.mTxtGoodsUnit = Utils.findRequiredViewAsType(source, R.id.txt_goods_unit, "field 'mTxtGoodsUnit'", TextView.class);
    target.mTxtGoodsCount = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'mTxtGoodsCount'", TextView.class);
    target.mTxtGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.txt_goods_unit_price, "field 'mTxtGoodsUnitPrice'", TextView.class);
    target.mTxtGoodsFreight = Utils.findRequiredViewAsType(source, R.id.txt_goods_freight, "field 'mTxtGoodsFreight'", TextView.class);
    target.mTxtGoodsPerson = Utils.findRequiredViewAsType(source, R.id.txt_goods_person, "field 'mTxtGoodsPerson'", TextView.class);
    target.mTxtGoodsApprovalPerson = Utils.findRequiredViewAsType(source, R.id.txt_goods_approval_person, "field 'mTxtGoodsApprovalPerson'", TextView.class);
    target.mTxtGoodsApprovaledPerson = Utils.findRequiredViewAsType(source, R.id.txt_goods_approvaled_person, "field 'mTxtGoodsApprovaledPerson'", TextView.class);
    target.mTxtGoodsShops = Utils.findRequiredViewAsType(source, R.id.txt_goods_shops, "field 'mTxtGoodsShops'", TextView.class);
    target.mTxtGoodsShopsTel = Utils.findRequiredViewAsType(source, R.id.txt_goods_shops_tel, "field 'mTxtGoodsShopsTel'", TextView.class);
    target.mTxtGoodsTel = Utils.findRequiredViewAsType(source, R.id.txt_goods_tel, "field 'mTxtGoodsTel'", TextView.class);
    target.mTxtGoodsCarId = Utils.findRequiredViewAsType(source, R.id.txt_goods_car_id, "field 'mTxtGoodsCarId'", TextView.class);
    target.mNestedGetGoodsLogDetails = Utils.findRequiredViewAsType(source, R.id.nested_get_goods_log_details, "field 'mNestedGetGoodsLogDetails'", NestedScrollView.class);
    target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
    target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
    // lin_kong is looked up once as a plain View so the same reference serves both the cast field
    // and the listener; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.lin_kong, "field 'mLinKong' and method 'onViewClicked'");
    target.mLinKong = Utils.castView(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
    linKongView = view;
    // DebouncingOnClickListener drops clicks that come in before it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeGoodsLogDetailsActivity target = this.target;
    // Copying target to a local and clearing the field first makes unbind one-shot: a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtBarTitle = null;
    target.mRelTitleBar = null;
    target.mTxtGoodsStyle = null;
    target.mTxtGoodsName = null;
    target.mTxtGoodsUnit = null;
    target.mTxtGoodsCount = null;
    target.mTxtGoodsUnitPrice = null;
    target.mTxtGoodsFreight = null;
    target.mTxtGoodsPerson = null;
    target.mTxtGoodsApprovalPerson = null;
    target.mTxtGoodsApprovaledPerson = null;
    target.mTxtGoodsShops = null;
    target.mTxtGoodsShopsTel = null;
    target.mTxtGoodsTel = null;
    target.mTxtGoodsCarId = null;
    target.mNestedGetGoodsLogDetails = null;
    target.mImgKong = null;
    target.mTxtKong = null;
    target.mLinKong = null;

    // The anonymous listener captures the activity, so detaching it drops the view's reference
    // back to the target.
    linKongView.setOnClickListener(null);
    linKongView = null;
  }
}
