/*
 * Screen for reordering the user's projects by pinning one to the top. initData parses the list
 * passed as JSON in the "data" extra, then builds the adapter and fills it. Tapping a row's pin
 * control records the row in selectedPosition and asks the presenter to pin that project's guid.
 * On a 200 reply, onSuccess moves that row to index 0 of projectList, redraws the list and sends
 * "project_top" on RxBus so that MineProjects reloads.
 */
package com.rallemex.buildcloud.ui.project;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.MineProjectListBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.OperationPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.ui.project.adapter.ManagerProjectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerProject extends BaseActivity<OperationPresenter> implements ApiCallbacks.CommonResponseCallback {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    private ManagerProjectAdapter adapter;
    /**
     * Holds the rows in display order; initData replaces it with the parsed list, and onSuccess
     * reorders it.
     */
    private List<MineProjectListBean.ContentBean> projectList = new ArrayList<>();
    /**
     * Adapter position of the last pin tap, starting at 0; onSuccess reads it to choose which row
     * to move.
     */
    private int selectedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_project;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The extra holds the JSON that MineProjects builds from its last listed response; only
        // getContent() is kept.
        projectList = ((MineProjectListBean) gson.fromJson(getIntent().getStringExtra("data"), new TypeToken<MineProjectListBean>() {
        }.getType())).getContent();
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.mineProjects));
        setupBackButton();
        // initProjectList() must run first, because showProjects() writes into the adapter that
        // initProjectList() creates.
        initProjectList();
        showProjects(projectList);
    }

    private void showProjects(List<MineProjectListBean.ContentBean> list) {
        adapter.setNewData(list);
    }

    private void initProjectList() {
        initRecyclerView(mRecContent);
        adapter = new ManagerProjectAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // The tapped position is kept so onSuccess knows which entry to move.
            // projectList and the adapter hold the same order because showProjects() loads one
            // from the other.
            selectedPosition = position;
            switch (view.getId()) {
                // Only the radio_top child sends a request; taps on any other child view just
                // update selectedPosition.
                case R.id.radio_top:
                    presenter.pinProject(userInfo.getUserId(), adapter.getData().get(position).getProject().getGuid());
                    break;
            }
        });
    }

    @Override
    public void onSuccess(CommonBean o) {
        if (o.getCode() == 200) {
            ToastUtils.showShort("项目置顶成功");
            // Example: with rows [A, B, C] and selectedPosition 2, C is taken, removal leaves [A,
            // B], and inserting at 0 gives [C, A, B].
            MineProjectListBean.ContentBean contentBean = projectList.get(selectedPosition);
            projectList.remove(selectedPosition);
            projectList.add(0, contentBean);
            showProjects(projectList);
            RxBus.getInstance().send("project_top");
        } else {
            ToastUtils.showShort(o.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failure only shows a toast; projectList and the shown order stay as they were.
        ToastUtils.showShort("项目置顶失败--" + ((ApiException) t).getErrorMessage());
    }
}
