/*
 * Connects AddNewGoodsActivity's view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each view by resource id inside the given root view,
 * casts it to the expected widget type and assigns it straight onto the activity's fields. unbind
 * sets the same fields back to null. Between the two calls the binding holds the activity in its
 * own target field, and unbind may succeed only once per binding.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddNewGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared, which is how a repeated unbind is detected.
     */
    private AddNewGoodsActivity target;

    /**
     * Must run on the UI thread, and source must already contain every id looked up below.
     */
    @UiThread
    public AddNewGoodsActivity_ViewBinding(AddNewGoodsActivity target, View source) {
        this.target = target;

        // Each lookup goes through Utils.findRequiredViewAsType, which throws an
        // IllegalStateException naming the quoted field if the id is missing from source or the
        // view is not of the given class. Because the assignments run in order, a failure leaves
        // the earlier fields assigned and the later ones untouched.
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mGoodsStyle = Utils.findRequiredViewAsType(source, R.id.goods_style, "field 'mGoodsStyle'", TextView.class);
        target.mImgBtnGoodsStyle = Utils.findRequiredViewAsType(source, R.id.img_btn_goods_style, "field 'mImgBtnGoodsStyle'", ImageButton.class);
        target.mEditGoodsName = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'mEditGoodsName'", EditText.class);
        target.mGoodsUnit = Utils.findRequiredViewAsType(source, R.id.goods_unit, "field 'mGoodsUnit'", TextView.class);
        target.mImgBtnGoodsUnit = Utils.findRequiredViewAsType(source, R.id.img_btn_goods_unit, "field 'mImgBtnGoodsUnit'", ImageButton.class);
        target.mEditGoodsCount = Utils.findRequiredViewAsType(source, R.id.edit_goods_count, "field 'mEditGoodsCount'", EditText.class);
        target.mEditGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.edit_goods_unit_price, "field 'mEditGoodsUnitPrice'", EditText.class);
        target.mEditGoodsFreight = Utils.findRequiredViewAsType(source, R.id.edit_goods_freight, "field 'mEditGoodsFreight'", EditText.class);
        target.mGoodsPerson = Utils.findRequiredViewAsType(source, R.id.goods_person, "field 'mGoodsPerson'", TextView.class);
        target.mImgBtnGoodsPerson = Utils.findRequiredViewAsType(source, R.id.img_btn_goods_person, "field 'mImgBtnGoodsPerson'", ImageButton.class);
        target.mGoodsApprovalPerson = Utils.findRequiredViewAsType(source, R.id.goods_approval_person, "field 'mGoodsApprovalPerson'", TextView.class);
        target.mImgBtnGoodsApprovalPerson = Utils.findRequiredViewAsType(source, R.id.img_btn_goods_approval_person, "field 'mImgBtnGoodsApprovalPerson'", ImageButton.class);
        target.mGoodsApprovaledPerson = Utils.findRequiredViewAsType(source, R.id.goods_approvaled_person, "field 'mGoodsApprovaledPerson'", TextView.class);
        target.mImgBtnGoodsApprovaledPerson = Utils.findRequiredViewAsType(source, R.id.img_btn_goods_approvaled_person, "field 'mImgBtnGoodsApprovaledPerson'", ImageButton.class);
        // Bound as a TextView rather than an EditText, like mEditGoodsTel below, so this id only
        // has to resolve to some TextView; an EditText also qualifies because it extends TextView.
        target.mEditGoodsShops = Utils.findRequiredViewAsType(source, R.id.edit_goods_shops, "field 'mEditGoodsShops'", TextView.class);
        target.mEditGoodsShopsTel = Utils.findRequiredViewAsType(source, R.id.edit_goods_shops_tel, "field 'mEditGoodsShopsTel'", EditText.class);
        target.mEditGoodsTel = Utils.findRequiredViewAsType(source, R.id.edit_goods_tel, "field 'mEditGoodsTel'", TextView.class);
        target.mEditGoodsCarId = Utils.findRequiredViewAsType(source, R.id.edit_goods_car_id, "field 'mEditGoodsCarId'", EditText.class);
        target.mBtnSureAddOrder = Utils.findRequiredViewAsType(source, R.id.btn_sure_add_order, "field 'mBtnSureAddOrder'", Button.class);
        target.mRelGoodsStyle = Utils.findRequiredViewAsType(source, R.id.rel_goods_style, "field 'mRelGoodsStyle'", AutoRelativeLayout.class);
        target.mRelGoodsUnit = Utils.findRequiredViewAsType(source, R.id.rel_goods_unit, "field 'mRelGoodsUnit'", AutoRelativeLayout.class);
        target.mRelGoodsPerson = Utils.findRequiredViewAsType(source, R.id.rel_goods_person, "field 'mRelGoodsPerson'", AutoRelativeLayout.class);
        target.mRelGoodsApprovalPerson = Utils.findRequiredViewAsType(source, R.id.rel_goods_approval_person, "field 'mRelGoodsApprovalPerson'", AutoRelativeLayout.class);
        target.mRelGoodsApprovaledPerson = Utils.findRequiredViewAsType(source, R.id.rel_goods_approvaled_person, "field 'mRelGoodsApprovaledPerson'", AutoRelativeLayout.class);
        target.mTxtNowProjectName = Utils.findRequiredViewAsType(source, R.id.txt_now_project_name, "field 'mTxtNowProjectName'", TextView.class);
        // This id names the activity's container itself, and the lookup also matches source when
        // source is that very view.
        target.mAddNewGoods = Utils.findRequiredViewAsType(source, R.id.activity_add_new_goods, "field 'mAddNewGoods'", AutoRelativeLayout.class);
        target.mAlShops = Utils.findRequiredViewAsType(source, R.id.al_shops, "field 'mAlShops'", AutoRelativeLayout.class);
        target.mAlEditGoodsTel = Utils.findRequiredViewAsType(source, R.id.al_edit_goods_tel, "field 'mAlEditGoodsTel'", AutoRelativeLayout.class);
        // Despite their names, this field and the next are bound as ImageButton, not as text
        // fields.
        target.mEditGoodsShopsView = Utils.findRequiredViewAsType(source, R.id.edit_goods_shops_view, "field 'mEditGoodsShopsView'", ImageButton.class);
        target.mEditGoodsTelView = Utils.findRequiredViewAsType(source, R.id.edit_goods_tel_view, "field 'mEditGoodsTelView'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewGoodsActivity target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means the binding no longer keeps the activity reachable
        // once unbind returns.
        this.target = null;

        // Nulls every field the constructor set, so the activity stops holding the view tree; any
        // later use of these fields by the activity would throw a NullPointerException.
        target.mTxtBarTitle = null;
        target.mImgBtnBack = null;
        target.mRelTitleBar = null;
        target.mGoodsStyle = null;
        target.mImgBtnGoodsStyle = null;
        target.mEditGoodsName = null;
        target.mGoodsUnit = null;
        target.mImgBtnGoodsUnit = null;
        target.mEditGoodsCount = null;
        target.mEditGoodsUnitPrice = null;
        target.mEditGoodsFreight = null;
        target.mGoodsPerson = null;
        target.mImgBtnGoodsPerson = null;
        target.mGoodsApprovalPerson = null;
        target.mImgBtnGoodsApprovalPerson = null;
        target.mGoodsApprovaledPerson = null;
        target.mImgBtnGoodsApprovaledPerson = null;
        target.mEditGoodsShops = null;
        target.mEditGoodsShopsTel = null;
        target.mEditGoodsTel = null;
        target.mEditGoodsCarId = null;
        target.mBtnSureAddOrder = null;
        target.mRelGoodsStyle = null;
        target.mRelGoodsUnit = null;
        target.mRelGoodsPerson = null;
        target.mRelGoodsApprovalPerson = null;
        target.mRelGoodsApprovaledPerson = null;
        target.mTxtNowProjectName = null;
        target.mAddNewGoods = null;
        target.mAlShops = null;
        target.mAlEditGoodsTel = null;
        target.mEditGoodsShopsView = null;
        target.mEditGoodsTelView = null;
    }
}
