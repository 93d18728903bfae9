/*
 * Shows one message passed in as JSON. initData applies the title-bar margin, sets up the back
 * button and sets the bar title. showMessageDetails then parses the intent's "data" extra into an
 * InfoBean, picks a heading from its type code, and fills the time and content views.
 */
package com.rallemex.buildcloud.ui.main;

import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.data.bean.shops.MessageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 消息详情界面
 */
public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.txt_message_title)
    TextView mTxtMessageTitle;
    @BindView(R.id.txt_message_time)
    TextView mTxtMessageTime;
    @BindView(R.id.txt_message_content)
    TextView mTxtMessageContent;

    /**
     * Left empty because this screen has no injected fields and builds its own Gson in
     * showMessageDetails.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();
        mTxtBarTitle.setText("消息详情");
        showMessageDetails();
    }

    private void showMessageDetails() {
        Gson gson = new Gson();
        // If the "data" extra is absent or empty, Gson returns null, which the check below turns
        // into an early return that leaves the views as laid out.
        MessageBean.ContentBean.InfoBean infoBean = gson.fromJson(
                getIntent().getStringExtra("data"),
                new TypeToken<MessageBean.ContentBean.InfoBean>() {
                }.getType());

        if (infoBean == null) {
            return;
        }

        // String.valueOf lets numeric codes and word codes share one switch. For example, type 54
        // becomes "54" and selects its case. A code with no case leaves the title view unchanged,
        // but time and content are still filled.
        switch (String.valueOf(infoBean.getType())) {
            case "1":
                mTxtMessageTitle.setText("请假通知");
                break;
            case "2":
                mTxtMessageTitle.setText("收货通知");
                break;
            case "3":
                mTxtMessageTitle.setText("请假审核通知");
                break;
            case "4":
                mTxtMessageTitle.setText("系统消息");
                break;
            case "5":
                mTxtMessageTitle.setText("签到消息");
                break;
            case "6":
                mTxtMessageTitle.setText("收货复核通知");
                break;
            case "7":
                mTxtMessageTitle.setText("收货审核通知");
                break;
            case "54":
                mTxtMessageTitle.setText("指定操作员通知");
                break;
            case "55":
                mTxtMessageTitle.setText("移除操作员通知");
                break;
            case "LOGIN":
                mTxtMessageTitle.setText("登录消息");
                break;
            case "AUTH":
                mTxtMessageTitle.setText("权限变更通知");
                break;
            case "REMOVE":
                mTxtMessageTitle.setText("部门移除通知");
                break;
        }
        mTxtMessageTime.setText(infoBean.getCreate_time());
        mTxtMessageContent.setText(infoBean.getContent());
    }
}
