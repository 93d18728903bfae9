/*
 * ButterKnife binding for GetGoodsDetailsActivity. The constructor looks up every field's view in
 * the source view by id, checks its type and stores it on the activity. unbind reverses this by
 * nulling every one of those fields and dropping the reference to the activity. Each binding can
 * be cleared only once.
 */
package com.rallemex.buildcloud.ui.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GetGoodsDetailsActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private GetGoodsDetailsActivity target;
    
    /**
     * Must run on the main thread, once the activity's layout has been inflated into source,
     * because every lookup below needs those views to exist.
     */
    @UiThread
    public GetGoodsDetailsActivity_ViewBinding(GetGoodsDetailsActivity target, View source)
    {
        this.target = target;
        
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not
        // the requested class; the quoted field name goes into that error message.
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mTableGoodsStyle = Utils.findRequiredViewAsType(source, R.id.table_goods_style, "field 'mTableGoodsStyle'", TextView.class);
        target.mTableGoodsName = Utils.findRequiredViewAsType(source, R.id.table_goods_name, "field 'mTableGoodsName'", TextView.class);
        target.mTableGoodsUnit = Utils.findRequiredViewAsType(source, R.id.table_goods_unit, "field 'mTableGoodsUnit'", TextView.class);
        target.mTableGoodsCount = Utils.findRequiredViewAsType(source, R.id.table_goods_count, "field 'mTableGoodsCount'", TextView.class);
        target.mTableGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.table_goods_unit_price, "field 'mTableGoodsUnitPrice'", TextView.class);
        target.mTableGoodsAllPrice = Utils.findRequiredViewAsType(source, R.id.table_goods_all_price, "field 'mTableGoodsAllPrice'", TextView.class);
        target.mTableGoodsFreight = Utils.findRequiredViewAsType(source, R.id.table_goods_freight, "field 'mTableGoodsFreight'", TextView.class);
        target.mTxtGoodsTel = Utils.findRequiredViewAsType(source, R.id.txt_goods_tel, "field 'mTxtGoodsTel'", TextView.class);
        target.mTxtGoodsShops = Utils.findRequiredViewAsType(source, R.id.txt_goods_shops, "field 'mTxtGoodsShops'", TextView.class);
        target.mRadioRejectOrder = Utils.findRequiredViewAsType(source, R.id.radio_reject_order, "field 'mRadioRejectOrder'", RadioButton.class);
        target.mRadioSendOrder = Utils.findRequiredViewAsType(source, R.id.radio_send_order, "field 'mRadioSendOrder'", RadioButton.class);
        target.mLinViewDo = Utils.findRequiredViewAsType(source, R.id.lin_view_do, "field 'mLinViewDo'", AutoLinearLayout.class);
        target.mBtnCancelGoods = Utils.findRequiredViewAsType(source, R.id.btn_cancel_goods, "field 'mBtnCancelGoods'", Button.class);
        target.mNestedGoodsDetails = Utils.findRequiredViewAsType(source, R.id.nested_goods_details, "field 'mNestedGoodsDetails'", NestedScrollView.class);
        target.mImgKong = Utils.findRequiredViewAsType(source, R.id.img_kong, "field 'mImgKong'", ImageView.class);
        target.mTxtKong = Utils.findRequiredViewAsType(source, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
        // lin_kong is bound as a plain LinearLayout; a change of its type in the layout must keep
        // it assignable to that class.
        target.mLinKong = Utils.findRequiredViewAsType(source, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
        target.mLinDoGoodsDetails = Utils.findRequiredViewAsType(source, R.id.lin_do_goods_details, "field 'mLinDoGoodsDetails'", AutoLinearLayout.class);
        target.mRecCar = Utils.findRequiredViewAsType(source, R.id.rec_car, "field 'mRecCar'", RecyclerView.class);
        target.mRecCarImg = Utils.findRequiredViewAsType(source, R.id.rec_car_img, "field 'mRecCarImg'", RecyclerView.class);
        target.mTxtGetGoodsAddress = Utils.findRequiredViewAsType(source, R.id.txt_get_goods_address, "field 'mTxtGetGoodsAddress'", TextView.class);
        // The map view is bound here before BaseMapActivity receives it through createMapView.
        target.mMapViewGoodsDetails = Utils.findRequiredViewAsType(source, R.id.map_view_goods_details, "field 'mMapViewGoodsDetails'", TextureMapView.class);
        target.mLinRejectedCause = Utils.findRequiredViewAsType(source, R.id.lin_rejected_cause, "field 'mLinRejectedCause'", AutoLinearLayout.class);
        target.mTxtRejectedCause = Utils.findRequiredViewAsType(source, R.id.txt_rejected_cause, "field 'mTxtRejectedCause'", TextView.class);
        target.mTxtGoodsCarId = Utils.findRequiredViewAsType(source, R.id.txt_goods_car_id, "field 'mTxtGoodsCarId'", TextView.class);
        target.mTxtGoodsShopTel = Utils.findRequiredViewAsType(source, R.id.txt_goods_shops_tel, "field 'mTxtGoodsShopTel'", TextView.class);
        target.mTxtGetGoodsPerson = Utils.findRequiredViewAsType(source, R.id.txt_get_goods_person, "field 'mTxtGetGoodsPerson'", TextView.class);
        target.mTxtGetGoodsChecker = Utils.findRequiredViewAsType(source, R.id.txt_get_goods_checker, "field 'mTxtGetGoodsChecker'", TextView.class);
        target.mTxtGetGoodsRecheacker = Utils.findRequiredViewAsType(source, R.id.txt_get_goods_recheacker, "field 'mTxtGetGoodsRecheacker'", TextView.class);
        target.mImgMapAddress = Utils.findRequiredViewAsType(source, R.id.img_map_address, "field 'mImgMapAddress'", ImageView.class);
        // The set of fields assigned here must match the @BindView fields on the activity, and
        // unbind must null each of the same fields.
        target.mTxtNowProjectName = Utils.findRequiredViewAsType(source, R.id.txt_now_project_name, "field 'mTxtNowProjectName'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        // The activity is copied to a local first so that the field can be cleared before the
        // views are released.
        GetGoodsDetailsActivity target = this.target;
        if (target == null)
        {
            // A second call finds target already null and fails here instead of quietly doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first also stops later callers from reaching the activity through this
        // binding.
        this.target = null;
        
        // Nulling every view field releases the activity's hold on its views; after this the
        // activity must not touch any bound view, because each one is now null.
        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
        target.mTableGoodsStyle = null;
        target.mTableGoodsName = null;
        target.mTableGoodsUnit = null;
        target.mTableGoodsCount = null;
        target.mTableGoodsUnitPrice = null;
        target.mTableGoodsAllPrice = null;
        target.mTableGoodsFreight = null;
        target.mTxtGoodsTel = null;
        target.mTxtGoodsShops = null;
        target.mRadioRejectOrder = null;
        target.mRadioSendOrder = null;
        target.mLinViewDo = null;
        target.mBtnCancelGoods = null;
        target.mNestedGoodsDetails = null;
        target.mImgKong = null;
        target.mTxtKong = null;
        target.mLinKong = null;
        target.mLinDoGoodsDetails = null;
        target.mRecCar = null;
        target.mRecCarImg = null;
        target.mTxtGetGoodsAddress = null;
        target.mMapViewGoodsDetails = null;
        target.mLinRejectedCause = null;
        target.mTxtRejectedCause = null;
        target.mTxtGoodsCarId = null;
        target.mTxtGoodsShopTel = null;
        target.mTxtGetGoodsPerson = null;
        target.mTxtGetGoodsChecker = null;
        target.mTxtGetGoodsRecheacker = null;
        target.mImgMapAddress = null;
        target.mTxtNowProjectName = null;
    }
}
