/*
 * Person picker. The title is "选择" followed by the "name" extra. initData loads the project's
 * organization through the presenter, and a successful response replaces the adapter's people with
 * the returned sections. The retry button and the "update_power" event load the organization
 * again. saveSelectionAndFinish waits 400 ms, stores the adapter's selected person as JSON in the
 * repository, and sends an event chosen by the "name" extra: "复核人", "收货人" or "审核人". It then
 * finishes. With no selection it returns without storing, sending or finishing.
 */
package com.rallemex.buildcloud.ui.approval;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.OrganizationPresenter;
import com.rallemex.buildcloud.data.bean.shops.InvitationCodeBean;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.ui.goods.adapter.ShowPersonAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * desc:选择人员
 */
public class ChoosePersonActivity extends BaseActivity<OrganizationPresenter> implements
        ApiCallbacks.OrganizationCallback {

    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;

    private ShowPersonAdapter personAdapter;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText("选择" + getIntent().getStringExtra("name"));
        setupBackButton();

        setupList();
        loadPersons();
    }

    private void loadPersons() {
        // Requests the organization for the logged-in user and current project. The reply comes
        // back through onSuccess(OrganizationBean) or onError.
        presenter.loadOrganization(loginUser.getUserId(), userSession.getNowProjectId());
    }

    private void setupList() {
        initRecyclerView(mRecContent);

        personAdapter = new ShowPersonAdapter(ChoosePersonActivity.this);
        personAdapter.bindToRecyclerView(mRecContent);
        personAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecContent.setAdapter(personAdapter);
    }

    @OnClick(R.id.btn_kong_retry)
    public void onViewClicked() {
        loadPersons();
    }

    @Override
    public void onSuccess(OrganizationBean bean) {
        if (isFinishing()) return;
        if (bean.getCode() == 200 && bean.getContent() != null) {
            showContentView();
            // Clearing before adding makes every reload replace the list rather than append to it.
            personAdapter.getData().clear();
            personAdapter.addData(bean.getContent().getSection());
        } else {
            showEmptyView(R.mipmap.icon_error, bean.getMsg());
        }
    }

    /**
     * Required by OrganizationCallback but not used by this screen.
     */
    @Override
    public void onSuccess(InvitationCodeBean bean) {

    }

    /**
     * The tag is ignored; every failure shows the error panel with the ApiException's message.
     */
    @Override
    public void onError(Throwable e, int tag) {
        if (isFinishing()) return;
        showEmptyView(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
    }

    public void saveSelectionAndFinish() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (personAdapter.getSelectedPerson() == null) {
                    return;
                }
                // The JSON is stored before the event is sent, so a receiver can read the chosen
                // person when it handles the event.
                dataRepository.setDataHelper(gson.toJson(personAdapter.getSelectedPerson()));

                // Any other "name" value stores the person and finishes without sending an event.
                switch (getIntent().getStringExtra("name")) {
                    case "复核人":
                        RxBus.getInstance().send("choose_recheack_person");
                        break;
                    case "收货人":
                        RxBus.getInstance().send("choose_goods_person");
                        break;
                    case "审核人":
                        RxBus.getInstance().send("choose_approval_person");
                        break;
                    default:
                        break;
                }

                finish(); //关闭
            }
        }, 400L);
    }

    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) return;
        if (event.equals("update_power")) {
            loadPersons();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_person;
    }
}
