/*
 * Connects a GoodsInformDetailsActivity to the views of its inflated layout and later releases
 * them. The constructor looks up each view by resource id under the given root view and stores it
 * directly into the activity's package-visible fields, so the activity can use them without doing
 * its own lookups. unbind reverses this by setting the same fields back to null and dropping its
 * own reference to the activity, which makes a second unbind call fail. Construction must come
 * before the activity touches any bound field, and no field may be used after unbind.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

/**
 * Implements ButterKnife's Unbinder so the owner can hold it through that interface and call
 * unbind when the views should no longer be referenced.
 */
public class GoodsInformDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind runs; a null value here is the marker that the
     * bindings were already cleared.
     */
    private GoodsInformDetailsActivity activity;

    /**
     * Must run on the UI thread, and the view argument is the root that every id is searched
     * under. Each lookup below is a required one, so a missing id or a view of another class
     * throws instead of leaving a field null.
     */
    @UiThread
    public GoodsInformDetailsActivity_ViewBinding(GoodsInformDetailsActivity goodsInformDetailsActivity, View view) {
        this.activity = goodsInformDetailsActivity;
        // The quoted string names the field in the exception message, so a failed lookup points
        // straight at mTxtBarTitle and its id.
        goodsInformDetailsActivity.mTxtBarTitle = Utils.findRequiredViewAsType(view, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        goodsInformDetailsActivity.mImgBtnBack = Utils.findRequiredViewAsType(view, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
        goodsInformDetailsActivity.mRadioOk = Utils.findRequiredViewAsType(view, R.id.radio_ok, "field 'mRadioOk'", RadioButton.class);
        goodsInformDetailsActivity.mRelTitleBar = Utils.findRequiredViewAsType(view, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        goodsInformDetailsActivity.mTxtGoodsStyle = Utils.findRequiredViewAsType(view, R.id.txt_goods_style, "field 'mTxtGoodsStyle'", TextView.class);
        // Despite the Txt prefix, this field receives the EditText with id edit_goods_name, so the
        // activity's field must be declared as EditText or a supertype of it.
        goodsInformDetailsActivity.mTxtGoodsName = Utils.findRequiredViewAsType(view, R.id.edit_goods_name, "field 'mTxtGoodsName'", EditText.class);
        goodsInformDetailsActivity.mTxtGoodsCount = Utils.findRequiredViewAsType(view, R.id.txt_goods_count, "field 'mTxtGoodsCount'", TextView.class);
        goodsInformDetailsActivity.mEditGoodsCount = Utils.findRequiredViewAsType(view, R.id.edit_goods_count, "field 'mEditGoodsCount'", EditText.class);
        goodsInformDetailsActivity.mTxtGoodsUnit = Utils.findRequiredViewAsType(view, R.id.txt_goods_unit, "field 'mTxtGoodsUnit'", TextView.class);
        goodsInformDetailsActivity.mEditGoodsUnitPrice = Utils.findRequiredViewAsType(view, R.id.edit_goods_unit_price, "field 'mEditGoodsUnitPrice'", EditText.class);
        goodsInformDetailsActivity.mEditGoodsFreight = Utils.findRequiredViewAsType(view, R.id.edit_goods_freight, "field 'mEditGoodsFreight'", EditText.class);
        // Here the pattern is reversed: mEditGoodsShops is bound as a plain TextView, as is
        // mEditGoodsTel below, so code reading these two fields can rely only on TextView
        // behaviour.
        goodsInformDetailsActivity.mEditGoodsShops = Utils.findRequiredViewAsType(view, R.id.edit_goods_shops, "field 'mEditGoodsShops'", TextView.class);
        goodsInformDetailsActivity.mEditGoodsShopsTel = Utils.findRequiredViewAsType(view, R.id.edit_goods_shops_tel, "field 'mEditGoodsShopsTel'", EditText.class);
        goodsInformDetailsActivity.mEditGoodsTel = Utils.findRequiredViewAsType(view, R.id.edit_goods_tel, "field 'mEditGoodsTel'", TextView.class);
        goodsInformDetailsActivity.mEditGoodsCarId = Utils.findRequiredViewAsType(view, R.id.edit_goods_car_id, "field 'mEditGoodsCarId'", EditText.class);
        goodsInformDetailsActivity.mImgBtnCarPhoto = Utils.findRequiredViewAsType(view, R.id.img_btn_car_photo, "field 'mImgBtnCarPhoto'", ImageButton.class);
        goodsInformDetailsActivity.mTxtGetGoodsAddress = Utils.findRequiredViewAsType(view, R.id.txt_get_goods_address, "field 'mTxtGetGoodsAddress'", TextView.class);
        // The map is a TextureMapView from the AMap SDK; binding only stores the reference and
        // makes no lifecycle calls on it.
        goodsInformDetailsActivity.mMapViewGetGoods = Utils.findRequiredViewAsType(view, R.id.map_view_get_goods, "field 'mMapViewGetGoods'", TextureMapView.class);
        goodsInformDetailsActivity.mBtnGoodsSend = Utils.findRequiredViewAsType(view, R.id.btn_goods_details_send, "field 'mBtnGoodsSend'", Button.class);
        goodsInformDetailsActivity.mNestedGoodsInform = Utils.findRequiredViewAsType(view, R.id.nested_goods_inform, "field 'mNestedGoodsInform'", NestedScrollView.class);
        // The same three ids, img_kong, txt_kong and lin_kong, serve as the empty and error
        // placeholder in SeeGoodsLogDetailsActivity.
        goodsInformDetailsActivity.mImgKong = Utils.findRequiredViewAsType(view, R.id.img_kong, "field 'mImgKong'", ImageView.class);
        goodsInformDetailsActivity.mTxtKong = Utils.findRequiredViewAsType(view, R.id.txt_kong, "field 'mTxtKong'", TextView.class);
        goodsInformDetailsActivity.mLinKong = Utils.findRequiredViewAsType(view, R.id.lin_kong, "field 'mLinKong'", LinearLayout.class);
        goodsInformDetailsActivity.mRecCar = Utils.findRequiredViewAsType(view, R.id.rec_car, "field 'mRecCar'", RecyclerView.class);
        goodsInformDetailsActivity.mRecCarImg = Utils.findRequiredViewAsType(view, R.id.rec_car_img, "field 'mRecCarImg'", RecyclerView.class);
        goodsInformDetailsActivity.mLinRejectedCause = Utils.findRequiredViewAsType(view, R.id.lin_rejected_cause, "field 'mLinRejectedCause'", AutoLinearLayout.class);
        goodsInformDetailsActivity.mTxtRejectedCause = Utils.findRequiredViewAsType(view, R.id.txt_rejected_cause, "field 'mTxtRejectedCause'", TextView.class);
        goodsInformDetailsActivity.mRelChooseGoodsUnit = Utils.findRequiredViewAsType(view, R.id.rel_choose_goods_unit, "field 'mRelChooseGoodsUnit'", AutoRelativeLayout.class);
        goodsInformDetailsActivity.mImgBtnChooseGoodsUnit = Utils.findRequiredViewAsType(view, R.id.img_btn_choose_goods_unit, "field 'mImgBtnChooseGoodsUnit'", ImageButton.class);
        goodsInformDetailsActivity.mImgMapAddress = Utils.findRequiredViewAsType(view, R.id.img_map_address, "field 'mImgMapAddress'", ImageView.class);
        goodsInformDetailsActivity.mTxtNowProjectName = Utils.findRequiredViewAsType(view, R.id.txt_now_project_name, "field 'mTxtNowProjectName'", TextView.class);
        // The four car images are four separate fields rather than a list, so each one must be
        // bound and cleared by name.
        goodsInformDetailsActivity.mImgCarOne = Utils.findRequiredViewAsType(view, R.id.img_car_one, "field 'mImgCarOne'", ImageView.class);
        goodsInformDetailsActivity.mImgCarTwo = Utils.findRequiredViewAsType(view, R.id.img_car_two, "field 'mImgCarTwo'", ImageView.class);
        goodsInformDetailsActivity.mImgCarThree = Utils.findRequiredViewAsType(view, R.id.img_car_three, "field 'mImgCarThree'", ImageView.class);
        goodsInformDetailsActivity.mImgCarFour = Utils.findRequiredViewAsType(view, R.id.img_car_four, "field 'mImgCarFour'", ImageView.class);
        // activity_goods_inform_details is looked up like any other id, so some view in the
        // inflated layout must carry it.
        goodsInformDetailsActivity.mGoodsInformDetails = Utils.findRequiredViewAsType(view, R.id.activity_goods_inform_details, "field 'mGoodsInformDetails'", AutoRelativeLayout.class);
        goodsInformDetailsActivity.mAlShops = Utils.findRequiredViewAsType(view, R.id.al_shops, "field 'mAlShops'", AutoRelativeLayout.class);
        goodsInformDetailsActivity.mAlEditGoodsTel = Utils.findRequiredViewAsType(view, R.id.al_edit_goods_tel, "field 'mAlEditGoodsTel'", AutoRelativeLayout.class);
        // Every field assigned in this constructor has a matching null assignment in unbind, so
        // adding a binding here means adding a line there too.
        goodsInformDetailsActivity.mEditGoodsShopsView = Utils.findRequiredViewAsType(view, R.id.edit_goods_shops_view, "field 'mEditGoodsShopsView'", ImageButton.class);
        goodsInformDetailsActivity.mEditGoodsTelView = Utils.findRequiredViewAsType(view, R.id.edit_goods_tel_view, "field 'mEditGoodsTelView'", ImageButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is copied to a local first so the activity can still be reached after the
        // field is nulled two steps down.
        GoodsInformDetailsActivity goodsInformDetailsActivity = activity;
        // A second call to unbind finds null here and throws IllegalStateException rather than
        // silently doing nothing.
        if (goodsInformDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this reference is what makes this unbinder single-use.
        activity = null;
        // Nulling each field lets the views, and the layout they belong to, be released while the
        // activity object may still be alive, so the activity must not touch these fields
        // afterwards.
        goodsInformDetailsActivity.mTxtBarTitle = null;
        goodsInformDetailsActivity.mImgBtnBack = null;
        goodsInformDetailsActivity.mRadioOk = null;
        goodsInformDetailsActivity.mRelTitleBar = null;
        goodsInformDetailsActivity.mTxtGoodsStyle = null;
        goodsInformDetailsActivity.mTxtGoodsName = null;
        goodsInformDetailsActivity.mTxtGoodsCount = null;
        goodsInformDetailsActivity.mEditGoodsCount = null;
        goodsInformDetailsActivity.mTxtGoodsUnit = null;
        goodsInformDetailsActivity.mEditGoodsUnitPrice = null;
        goodsInformDetailsActivity.mEditGoodsFreight = null;
        goodsInformDetailsActivity.mEditGoodsShops = null;
        goodsInformDetailsActivity.mEditGoodsShopsTel = null;
        goodsInformDetailsActivity.mEditGoodsTel = null;
        goodsInformDetailsActivity.mEditGoodsCarId = null;
        goodsInformDetailsActivity.mImgBtnCarPhoto = null;
        goodsInformDetailsActivity.mTxtGetGoodsAddress = null;
        goodsInformDetailsActivity.mMapViewGetGoods = null;
        goodsInformDetailsActivity.mBtnGoodsSend = null;
        goodsInformDetailsActivity.mNestedGoodsInform = null;
        goodsInformDetailsActivity.mImgKong = null;
        goodsInformDetailsActivity.mTxtKong = null;
        goodsInformDetailsActivity.mLinKong = null;
        goodsInformDetailsActivity.mRecCar = null;
        goodsInformDetailsActivity.mRecCarImg = null;
        goodsInformDetailsActivity.mLinRejectedCause = null;
        goodsInformDetailsActivity.mTxtRejectedCause = null;
        goodsInformDetailsActivity.mRelChooseGoodsUnit = null;
        goodsInformDetailsActivity.mImgBtnChooseGoodsUnit = null;
        goodsInformDetailsActivity.mImgMapAddress = null;
        goodsInformDetailsActivity.mTxtNowProjectName = null;
        goodsInformDetailsActivity.mImgCarOne = null;
        goodsInformDetailsActivity.mImgCarTwo = null;
        goodsInformDetailsActivity.mImgCarThree = null;
        goodsInformDetailsActivity.mImgCarFour = null;
        goodsInformDetailsActivity.mGoodsInformDetails = null;
        goodsInformDetailsActivity.mAlShops = null;
        goodsInformDetailsActivity.mAlEditGoodsTel = null;
        goodsInformDetailsActivity.mEditGoodsShopsView = null;
        goodsInformDetailsActivity.mEditGoodsTelView = null;
    }
}
