/*
 * Shows the phone number stored in companyInfo and sends the user on to VerifyTelActivity to
 * change it. The screen closes itself when the "update_tel" string event arrives, the same event
 * MineInfoActivity uses to refresh its number.
 */
package com.rallemex.buildcloud.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.zhy.autolayout.AutoRelativeLayout;

public class UpdateTelActivity extends BaseActivity {

    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_now_tel)
    TextView mTxtNowTel;
    @BindView(R.id.btn_update_tel)
    Button mBtnUpdateTel;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_tel;
    }

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
    }

    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.txt_update_tel));
        applyTitleBarMargin(mRelTitleBar);
        // The number comes from companyInfo, as written earlier by MineInfoActivity, not from a
        // request.
        mTxtNowTel.setText(companyInfo.getTel());
        setupBackButton();

        ViewClicks.addClickListeners(this, mBtnUpdateTel);
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update_tel:

                Intent intent = new Intent(context, VerifyTelActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onStringEvent(String action) {
        // Finishing here returns the user to the screen below once the number has changed.
        if (action.equals("update_tel")){
            finish();
        }
    }
}
