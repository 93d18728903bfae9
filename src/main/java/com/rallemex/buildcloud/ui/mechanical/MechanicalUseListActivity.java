/*
 * Shows a paged, searchable list of mechanical-use entries for the current user and project, and
 * lets each row open its records or start an operation. Pull-to-refresh and load-more call
 * loadData, which asks the presenter for the page held in the page field; the confirm button and
 * the search action only call showRefreshing. The presenter answers through the two onSuccess
 * callbacks and onError. The page field is shared state: the refresh listener resets it to 1, each
 * 200 reply advances it, and load-more requests whatever value it holds. The bean field carries
 * the tapped row from the click handler to the later operation-status reply.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks.MechanicalUserListCallback;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.GetNowOperInfoBean;
import com.rallemex.buildcloud.data.bean.shops.MechanicalUserListBean;
import com.rallemex.buildcloud.ui.mechanical.adapter.MechanicalUseListAdpter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalUserPresenter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

public class MechanicalUseListActivity extends BaseActivity<MechanicalUserPresenter>
        implements MechanicalUserListCallback {

    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.img_kong)
    ImageView mImgKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    private MechanicalUseListAdpter adapter;
    /**
     * Next page to request; it starts at 1 and is reset to 1 by the refresh listener. It advances
     * only after a 200 reply, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    private CommonDialog dialog;
    /**
     * Row tapped last; kept as a field because the reply to loadNowOperInfo arrives later in
     * onSuccess(GetNowOperInfoBean), which needs this row's guid.
     */
    private MechanicalUserListBean.ContentBean bean;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(MechanicalUseListActivity.this);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        setRefreshColors(mRefreshLayout);

        setupBackButton();

        mEditSearch.setHint("请输入甲方/合同编号");
        initRecyclerView();

        initListeners();
    }

    private void initListeners() {
        mRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadData();
        });

        // Shows the refresh indicator as soon as the screen opens; the refresh listener above is
        // already attached at this point.
        mRefreshLayout.showRefreshing();

        // These handlers call only showRefreshing, not loadData, so the search text is read only
        // when loadData runs.
        mRadioOk.setOnClickListener(view -> mRefreshLayout.showRefreshing());

        setOnSearchListener(mEditSearch, (actionId, event) -> mRefreshLayout.showRefreshing());
    }

    /**
     * Sends the user ID, the current project ID, the trimmed search text and the page as a string;
     * for example, page 3 is sent as "3", and an empty search box sends an empty keyword.
     */
    private void loadData() {
        presenter.loadMechanicalUsers(
                keyProvider.getUserId(),
                cryptoHelper.getNowProjectId(),
                mEditSearch.getText().toString().trim(),
                String.valueOf(page)
        );
    }

    private void initRecyclerView() {
        initRecyclerView(mRecContent);
        adapter = new MechanicalUseListAdpter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Load-more requests the current page value, which the last 200 reply has already moved
        // past the rows now shown.
        adapter.setOnLoadMoreListener(() -> {
            loadData();
        }, mRecContent);
        adapter.disableLoadMoreIfNotFullPage(mRecContent);
        mRecContent.setAdapter(adapter);

        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Saves the tapped row before branching, so that the operation-status reply handled
            // later refers to this row.
            bean = adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.record:
                    MechanicalRecordListActivity.launch(MechanicalUseListActivity.this,
                            bean.getGuid(),"1");
                    break;
                case R.id.start_do:
                            ((MechanicalUserPresenter) presenter).loadNowOperInfo(bean.getGuid(),
                                            keyProvider.getUserId());
                    break;
            }
        });
    }

    /**
     * The page parameter shadows the field and decides on the empty view. A value of 1 means the
     * list itself failed; other values, such as the 2 sent from the status path, only stop the
     * indicators.
     */
    @Override
    public void onError(Throwable e, int page) {
        stopRefreshing(mRefreshLayout);
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
        if (page == 1) {
            showEmptyView(R.mipmap.icon_kong, "未知错误，请再试一次");
        }
    }

    @Override
    public void onSuccess(MechanicalUserListBean bean) {
        stopRefreshing(mRefreshLayout);
        // The content view is shown before the code is checked; the branches below may still
        // replace it with the empty view.
        showContentView();
        if (200 == bean.getCode()) {
            // True is passed when fewer than 15 items came back. For example, 15 items on page 1
            // pass false and move page to 2, while 7 items pass true. Page 1 replaces the old
            // rows, and later pages append to them.
            setLoadMoreState(adapter, bean.getContent().size() < 15);
            //第一页，如果有数据
            if (page == 1) {
                adapter.getData().clear();
            }
            page++;
            adapter.getData().addAll(bean.getContent());
            adapter.notifyDataSetChanged();

        } else if (202 == bean.getCode()) {
            // Code 202 passes true and shows its message. The empty view replaces the list only on
            // the first page, and page is not advanced.
            setLoadMoreState(adapter, true);
            ToastUtils.showShort(bean.getMsg());
            if(page == 1){
                showEmptyView(R.mipmap.icon_kong, bean.getMsg());
            }

        } else {
            // Any other code ends a pending load-more as failed and shows the server message in
            // the empty view.
            if (adapter.isLoading()) {
                adapter.loadMoreFail();
            }
            if (!TextUtils.isEmpty(bean.getMsg())) {
                showEmptyView(R.mipmap.icon_kong, bean.getMsg());
            } else {
                // Passing 1 forces onError's empty-view branch, even when the failure came from a
                // later page.
                onError(null,1);
            }

        }

    }

    /**
     * Answers the status request for the row saved in the bean field. The parameter shadows that
     * field, hence this.bean for the guid.
     */
    @Override
    public void onSuccess(GetNowOperInfoBean bean) {
        if (200 == bean.getCode()) {
            // "none" starts with an empty address and time, "second" resumes with the start
            // address and time from the reply, and "busygreen" offers to dial the operator. Any
            // other status does nothing.
            switch (bean.getContent().getStatue()){
                case "none":
                    MechanicalDoActivity.launch(this,bean.getContent().getStatue(),this.bean.getGuid(),"","");
                    break;
              case "second":
                  MechanicalDoActivity.launch(this,bean.getContent().getStatue(),this.bean.getGuid(),bean.getContent().getStart_addr(),bean.getContent().getStart_time());
                  break;
                case "busygreen":
                    dialog = new CommonDialog(this, "上一位操作员还未下机，是否联系他", (which, confirmed) -> {
                        if (confirmed) {
                            String tel = bean.getContent().getTel();
                            // The dialer opens only when the user confirms and the reply carries a
                            // non-empty phone number.
                            if(!TextUtils.isEmpty(tel)){
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                                startActivity(intent);
                            }

                        }
                    });
                    dialog.show();
                    break;

            }

        }else {
            // For a non-200 reply, its message is shown as a toast; without a message it falls to
            // onError with page 2, so the list's empty view stays untouched.
            if (!TextUtils.isEmpty(bean.getMsg())) {
                ToastUtils.showShort(bean.getMsg());
            } else {
                onError(null,2);
            }

        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mechanical_use;
    }

}
