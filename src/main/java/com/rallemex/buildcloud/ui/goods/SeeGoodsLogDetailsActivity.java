/*
 * Fetches and shows the details of one goods log entry. initData calls requestGoodsLogDetails,
 * which passes the user id, the now-project id and the "goodsId" intent extra to the presenter,
 * and the presenter answers through onSuccess or onError. A good response fills the text fields
 * inside the scroll view. Any other outcome hides the scroll view and shows the placeholder image
 * and message, and tapping that image repeats the same request.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogDetailsBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.ui.goods.adapter.GoodsLogDetailsPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Description:查看物料收据的详情
 */

public class SeeGoodsLogDetailsActivity extends BaseActivity<GoodsLogDetailsPresenter> implements ApiCallbacks.GoodsLogDetailsCallback {


    @BindView(R.id.txt_bar_title)
    TextView        mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.img_kong)
    ImageView       mImgKong;
    @BindView(R.id.txt_kong)
    TextView        mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout    mLinKong;
    @BindView(R.id.txt_goods_style)
    TextView        mTxtGoodsStyle;
    @BindView(R.id.txt_goods_name)
    TextView        mTxtGoodsName;
    @BindView(R.id.txt_goods_unit)
    TextView        mTxtGoodsUnit;
    @BindView(R.id.txt_goods_count)
    TextView        mTxtGoodsCount;
    @BindView(R.id.txt_goods_unit_price)
    TextView        mTxtGoodsUnitPrice;
    @BindView(R.id.txt_goods_freight)
    TextView        mTxtGoodsFreight;
    @BindView(R.id.txt_goods_person)
    TextView        mTxtGoodsPerson;
    @BindView(R.id.txt_goods_approval_person)
    TextView        mTxtGoodsApprovalPerson;
    @BindView(R.id.txt_goods_approvaled_person)
    TextView        mTxtGoodsApprovaledPerson;
    @BindView(R.id.txt_goods_shops)
    TextView        mTxtGoodsShops;
    @BindView(R.id.txt_goods_shops_tel)
    TextView        mTxtGoodsShopsTel;
    @BindView(R.id.txt_goods_car_id)
    TextView        mTxtGoodsCarId;
    @BindView(R.id.txt_goods_tel)
    TextView        mTxtGoodsTel;
    @BindView(R.id.nested_get_goods_log_details)
    NestedScrollView mNestedGetGoodsLogDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_goods_log_details;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component plus an AppModule2 for this activity,
        // and inject(this) fills the activity's injected fields.
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText("收获通知单详情");

        setupBackButton();

        requestGoodsLogDetails();
    }

    private void requestGoodsLogDetails() {
        // The values are read fresh on each call, so a retry from the placeholder uses the current
        // user and project ids; a missing "goodsId" extra is passed on as null.
        String orgId = keyProvider.getUserId();
        String token = cryptoHelper.getNowProjectId();
        String goodsId = getIntent().getStringExtra("goodsId");
        presenter.fetchDetails(orgId,token,goodsId);
    }

    @OnClick(R.id.img_kong)
    public void onViewClicked() {
        requestGoodsLogDetails();
    }

    @Override
    public void onSuccess(GetGoodsLogDetailsBean bean) {
        // A response can arrive after the activity has begun finishing, and returning here avoids
        // touching its views at that point.
        if (isFinishing()) {
            return;
        }
        // Details are shown only when the code is 200 and content is present; a 200 with null
        // content falls through to the placeholder, using the message from the bean.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            mNestedGetGoodsLogDetails.setVisibility(View.VISIBLE);
            mLinKong.setVisibility(View.GONE);

            GetGoodsLogDetailsBean.ContentBean content = bean.getContent();
            mTxtGoodsStyle.setText(content.getType());
            mTxtGoodsName.setText(content.getDetail());
            mTxtGoodsUnit.setText(content.getUnit());
            mTxtGoodsCount.setText(content.getNumber());
            mTxtGoodsUnitPrice.setText(content.getPrice());
            mTxtGoodsFreight.setText(content.getCarriage());
            mTxtGoodsPerson.setText(content.getUser());
            mTxtGoodsApprovalPerson.setText(content.getRecheck());
            mTxtGoodsApprovaledPerson.setText(content.getCheck());
            mTxtGoodsShops.setText(content.getSupplier());
            mTxtGoodsShopsTel.setText(content.getSup_tel());
            mTxtGoodsTel.setText(content.getDriver());
            mTxtGoodsCarId.setText(content.getCar_license());
        }else{
            showPlaceholder(R.mipmap.icon_kong, bean.getMsg());
        }

    }

    @Override
    public void onError(Throwable throwable) {
        if (isFinishing()) {
            return;
        }
        // The cast assumes the presenter delivers errors as ApiException, whose message is then
        // shown next to the error icon.
        ApiException e = (ApiException) throwable;
        showPlaceholder(R.mipmap.icon_error, e.getErrorMessage());

    }
    /**
     * Switches the screen into placeholder mode: onSuccess uses it with icon_kong for an empty or
     * rejected response, and onError uses it with icon_error. The image it sets is the one whose
     * click retries the request.
     */
    private void showPlaceholder(int resourceId, String message) {
        mNestedGetGoodsLogDetails.setVisibility(View.GONE);
        mLinKong.setVisibility(View.VISIBLE);
        mImgKong.setImageResource(resourceId);
        mTxtKong.setText(message);
    }
}
