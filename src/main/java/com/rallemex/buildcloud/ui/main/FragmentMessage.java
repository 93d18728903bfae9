/*
 * Shows the current project's messages as a paged list with pull-to-refresh, load-more and
 * long-press deletion. Refresh and load-more both go through loadMessages to the presenter, and
 * list results come back through onSuccess(MessageBean) or onError with type 1. A deletion is
 * confirmed in deleteDialog, sent from onResult and answered by onSuccess(CommonBean) or onError
 * with type 2. clickedPosition is state shared by the long press, the delete request and the
 * removal. Resume, taps on the empty view and several RxBus events all call showRefreshing on the
 * refresh layout.
 */
package com.rallemex.buildcloud.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MessageBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.MessagePresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.main.adapter.FrmMessageAdapter;
import com.rallemex.buildcloud.ui.view.dialog.UpdateAppDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentMessage extends BaseLazyFragment<MessagePresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.MessageCallback, UpdateAppDialog.UpdateAppListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_now_project_name)
    TextView mTxtNowProjectName;

    private FrmMessageAdapter messageAdapter;

    /**
     * The next page to request. onRefresh sets it to 1, and each successful list response adds 1
     * after its items are appended, so a value of 1 means the next response replaces the list.
     */
    private int pageNumber;
    /**
     * Adapter position of the last long-pressed item. onResult reads the item's guid from it and
     * onSuccess(CommonBean) removes that same position, so it must still point at the same item
     * when the delete response arrives.
     */
    private int clickedPosition;

    private UpdateAppDialog deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        /**删除消息*/
        deleteDialog = new UpdateAppDialog(getActivity(), "提示", "是否删除该条消息", "取消", "删除", 1, this);
        mTxtBarTitle.setText(getStringById(R.string.main_message));
        //条状布局适配
        adjustTopMarginForStatusBar(mRelTitleBar);
        setupRefresh();
        initMessageList();

        // A tap on the empty-state container reaches onRxViewClicked, which calls showRefreshing
        // again.
        ViewClicks.addClickListener(mLinKong, this);
        mTxtNowProjectName.requestFocus();
    }

    @Override
    public void onRxViewClicked(View view) {
        mRefreshLayout.showRefreshing();
    }

    private void initMessageList() {
        initRecyclerView(mRecContent);
        messageAdapter = new FrmMessageAdapter(getActivity());
        messageAdapter.bindToRecyclerView(mRecContent);
        messageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        messageAdapter.setOnLoadMoreListener(this, mRecContent);
        messageAdapter.disableLoadMoreIfNotFullPage(mRecContent);
        mRecContent.setAdapter(messageAdapter);

        // Returning true consumes the long press. The dialog is shown only while the activity is
        // not finishing and the dialog is not already visible.
        messageAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            clickedPosition = position;
            if (!getActivity().isFinishing()) {
                if (deleteDialog != null && !deleteDialog.isShowing()) {
                    deleteDialog.show();
                }
            }
            return true;
        });
    }

    private void setupRefresh() {
        initSwipeRefresh(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        mRefreshLayout.showRefreshing();
    }

    @Override
    protected void onRxEvent(String event) {
        // Events are ignored once the activity is finishing, and any event outside these four does
        // nothing.
        if (!getActivity().isFinishing()) {
            switch (event) {
                case "update_message":
                case "update_project":
                case "change_project":
                case "update_power":
                    mRefreshLayout.showRefreshing();
                    break;
            }
        }
    }

    @Override
    public void onSuccess(MessageBean bean) {
        if (!getActivity().isFinishing()) {
            stopRefresh(mRefreshLayout);
            if (bean.getCode() == 200 && bean.getContent() != null) {
                hideEmptyView();
                // On page 1 the old items are cleared before the new ones are added, and only this
                // success path posts the end event. Later pages just append.
                if (pageNumber == 1) {
                    messageAdapter.getData().clear();
                    messageAdapter.notifyDataSetChanged();
                    RxBus.getInstance().send("update_message_end");
                }
                pageNumber++;
                messageAdapter.addData(bean.getContent().getInfo());
                // A response shorter than 20 items is treated as the last page. For example, a
                // refresh returning 20 items sets pageNumber to 2 and keeps load-more on; a
                // following response of 7 items ends it.
                if (bean.getContent().getInfo().size() < 20) {
                    messageAdapter.setEnableLoadMore(false);
                    messageAdapter.loadMoreEnd();
                } else {
                    messageAdapter.setEnableLoadMore(true);
                    messageAdapter.loadMoreComplete();
                }
            } else {
                // A non-200 code or empty content also posts the end event. On page 1 the server
                // message fills the empty view; on later pages the list stops loading more.
                RxBus.getInstance().send("update_message_end");
                if (pageNumber == 1) {
                    showEmptyView(R.mipmap.icon_kong, bean.getMsg());
                } else {
                    messageAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (bean.getCode() == 200) {
            // Only the removed row is notified, so the rest of the list is not rebound.
            messageAdapter.getData().remove(clickedPosition);
            messageAdapter.notifyItemRemoved(clickedPosition);
        } else {
            ToastUtils.showShort("删除消息失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls showRefreshing, the same call used by loadData and the RxBus events.
        mRefreshLayout.showRefreshing();
    }

    @Override
    public void onError(Throwable e, int type) {
        if (!getActivity().isFinishing()) {
            stopRefresh(mRefreshLayout);
            switch (type) {
                // Type 1 is the list request. A failed first page shows the error in the empty
                // view, and a failed later page marks load-more as failed.
                case 1:
                    RxBus.getInstance().send("update_message_end");
                    if (pageNumber == 1) {
                        showEmptyView(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
                    } else {
                        messageAdapter.loadMoreFail();
                    }
                    break;
                // Type 2 only shows a toast, and the item stays in the list.
                case 2:
                    ToastUtils.showShort("删除消息失败--" + ((ApiException) e).getErrorMessage());
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadMessages();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMessages();
    }

    private void loadMessages() {
        // The project name label is updated on each request, and pageNumber is sent as a string.
        mTxtNowProjectName.setText(projectInfo.getProjectName());
        presenter.loadMessages(userInfo.getUserId(), projectInfo.getNowProjectId(), pageNumber + "");
    }

    @Override
    public void onResult(int type, boolean yesOrNo) {
        // The delete request is sent only when the dialog reports false. True does nothing here.
        if (!yesOrNo) {
            presenter.deleteMessage(userInfo.getUserId(), projectInfo.getNowProjectId(), ((MessageBean.ContentBean.InfoBean) messageAdapter.getData().get(clickedPosition)).getGuid());
        }
    }

}
