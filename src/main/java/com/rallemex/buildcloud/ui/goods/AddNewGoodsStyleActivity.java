/*
 * Lets the user add one named entry to the current project, chosen by the integer "type" intent
 * extra: goods category, goods unit or fee item. initData reads type once and adapts the title,
 * label and hint to match. A click validates the trimmed text and calls addGoodsCategory,
 * addGoodsUnit or addFeeItem on the presenter, passing the user id and the current project id. The
 * presenter answers through onSuccess or onError. These either announce the addition on RxBus and
 * close the screen, or show a message.
 */
package com.rallemex.buildcloud.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.CommonPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddNewGoodsStyleActivity extends BaseActivity<CommonPresenter> implements ApiCallbacks.CommonSimpleCallback {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.edit_new_goods_style)
    EditText mEditNewGoodsStyle;
    @BindView(R.id.btn_add_new_goods_style)
    Button mBtnAddNewGoodsStyle;
    @BindView(R.id.txt_goods_style)
    TextView mTxtGoods;
    /**
     * Holds 1, 2 or 3 to select the entry kind. The default -1, or any other value, leaves the
     * layout texts unchanged, and a click then does nothing, not even a prompt.
     */
    private int type;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_goods_style;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        type = getIntent().getIntExtra("type", -1);
        // Type 1 changes only the title; the label and hint keep their layout values, unlike types
        // 2 and 3.
        if (1 == type) {
            mTxtBarTitle.setText(getStringById(R.string.txt_add_new_goods_style));
        } else if (2 == type) {
            mTxtBarTitle.setText("新增材料单位");
            mTxtGoods.setText("材料单位：");
            mEditNewGoodsStyle.setHint("请输入新的材料单位");
        } else if (3 == type) {
            mTxtBarTitle.setText("新增费用项目名称");
            mTxtGoods.setText("费用项目名称：");
            mEditNewGoodsStyle.setHint("请输入新的费用项目名称");
        }
        setupBackButton();
        // onRxViewClicked ignores its view argument, so any other view bound here would also
        // trigger an add.
        ViewClicks.bind(this, mBtnAddNewGoodsStyle);
    }


    @Override
    public void onRxViewClicked(View view) {
        // Whitespace-only input counts as empty, and the same trimmed text is what gets sent.
        if (mEditNewGoodsStyle.getText().toString().trim().isEmpty()) {
            if (1 == type) {
                ToastUtils.showShort("请输入新的材料类型名称");
            } else if (2 == type) {
                ToastUtils.showShort("请输入新的材料单位名称");
            } else if (3 == type) {
                ToastUtils.showShort("请输入新的费用项目名称");
            }
        } else {
            if (1 == type) {
                presenter.addGoodsCategory(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mEditNewGoodsStyle.getText().toString().trim());
            } else if (2 == type) {
                presenter.addGoodsUnit(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mEditNewGoodsStyle.getText().toString().trim());
            } else if (3 == type) {
                presenter.addFeeItem(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), mEditNewGoodsStyle.getText().toString().trim());
            }
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        // Responses that arrive after the screen has begun finishing are dropped, so no toast and
        // no second finish follows.
        if (isFinishing()) {
            return;
        }
        // Only code 200 counts as success; any other code shows the returned message and keeps the
        // screen open for another try.
        if (bean.getCode() == 200) {
            ToastUtils.showShort("添加成功");
            // Sends the same string for every type, so a listener cannot tell from this event
            // alone which kind of entry was added.
            RxBus.getInstance().send("add_goods_style");
            finish();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) {
            return;
        }
        // Expects the presenter to deliver errors as ApiException and shows its error message.
        ToastUtils.showShort(((ApiException) e).getErrorMessage());
    }
}
