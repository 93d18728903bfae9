package com.rallemex.buildcloud.ui.project;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.activity.ActivityUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtil;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.module.ActivityModule;
import com.rallemex.buildcloud.data.bean.shops.MineProjectListBean;
import com.rallemex.buildcloud.data.bean.shops.UserPowerBean;
import com.rallemex.buildcloud.mvp.contract.Contract;
import com.rallemex.buildcloud.mvp.presenter.MineProjectsPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.rx.RxClicks;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.project.adapter.MineProjectsAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * Project picker. With type "first", back exits the app and a pick opens MainActivity. With
 * "again", back only finishes and a pick posts "change_project".
 */
public class MineProjects extends BaseActivity<MineProjectsPresenter> implements SwipeRefreshLayout.OnRefreshListener, Contract.MineProjectsView {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.img_btn_back)
    ImageButton mImageBtnBack;
    @BindView(R.id.radio_ok)
    RadioButton mRadioManager;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.btn_new_project)
    Button mBtnNewProject;
    @BindView(R.id.btn_add_project)
    Button mBtnAddProject;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.refresh_layout)
    AutoSwipeRefreshLayout mRefreshLayout;
    private MineProjectListBean projectListBean;
    private MineProjectsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_projects;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // The "type" extra must always be set, because equals is called on it here, in o() and in
        // onUserPowerResult.
        if (getIntent().getStringExtra("type").equals("again")) {
            mImageBtnBack.setVisibility(View.VISIBLE);
        } else {
            mImageBtnBack.setVisibility(View.GONE);
        }
        initTitleBar(mRelTitleBar);
        mTxtBarTitle.setText(getResString(R.string.mineProjects));
        mRadioManager.setText("管理");
        RxClicks.setOnClick(this, mImageBtnBack, mBtnAddProject, mBtnNewProject, mLinKong, mRadioManager);
        m();
    }

    private void m() {
        initRefreshLayout(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh triggers onRefresh and the list request. onProjectListResult uses the
        // adapter created below, so it must exist before a result is delivered.
        mRefreshLayout.autoRefresh();

        initRecyclerView(mRecContent);
        adapter = new MineProjectsAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, i) -> {
            // The guid and name are saved before the permission request, because onUserPowerResult
            // reads the guid back from preferences to build its storage key.
            String projectGuid = ((MineProjectListBean.ContentBean) adapter.getData().get(i)).getProject().getGuid();
            preferences.setProjectGuid(projectGuid);
            preferences.setProjectName(((MineProjectListBean.ContentBean) adapter.getData().get(i)).getProject().getPro_name());
            presenter.getUserPower(userInfo.getUserId(), projectGuid);
        });
    }

    private void n() {
        presenter.getProjectList(userInfo.getUserId());
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                o();
                break;
            case R.id.btn_new_project:
                ActivityUtils.startActivity(MineProjects.this, NewProject.class);
                break;
            case R.id.btn_add_project:
                ActivityUtils.startActivity(MineProjects.this, AddProject.class);
                break;
            case R.id.lin_kong:
                mRefreshLayout.autoRefresh();
                break;
            case R.id.radio_ok:
                Intent intent = new Intent(context, ManagerProject.class);
                // Passes the last list response as JSON. ManagerProject parses it from "data".
                // This button is shown only while the adapter has items.
                intent.putExtra("data", gson.toJson(projectListBean));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        o();
    }

    /**
     * A type other than "again" or "first" makes back do nothing.
     */
    private void o() {
        if (getIntent().getStringExtra("type").equals("again")) {
            finish();
        } else if (getIntent().getStringExtra("type").equals("first")) {
            exitApp();
        }
    }

    @Override
    public void onProjectListResult(MineProjectListBean o) {
        if (isFinishing())
            return;
        // Kept even on a failed response, so the manage screen gets the latest one.
        projectListBean = o;
        stopRefresh(mRefreshLayout);
        if (o.getCode() == 200 || o.getContent() != null) {
            hideEmptyView();
            adapter.getData().clear();
            adapter.addData(o.getContent());
        } else {
            showEmptyView(R.mipmap.icon_kong, o.getMsg());
        }
        // Manage button visibility follows the adapter count after every result and every error.
        p();
    }

    private void p() {
        if (adapter.getData().size() > 0) {
            mRadioManager.setVisibility(View.VISIBLE);
        } else {
            mRadioManager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUserPowerResult(UserPowerBean o) {
        if (isFinishing())
            return;
        if (o.getCode() == 200 && o.getContent() != null) {
            List<?> authList = o.getContent().getAuth();
            String powerString = "";
            // Every entry is followed by "#!", the last one included. Example: auth [a, b] gives
            // "a#!b#!", and an empty auth list gives "".
            for (int i = 0; i < authList.size(); i++) {
                powerString += (authList.get(i) + "#!");
            }
            // Permissions are stored joined by "#!" under the user id + project guid key
            preferences.putString(userInfo.getUserId() + preferences.getProjectGuid(), powerString);
            if (getIntent().getStringExtra("type").equals("again")) {
                RxBus.getInstance().post("change_project");
            } else {
                ActivityUtils.startActivity(MineProjects.this, MainActivity.class);
            }
            // The screen closes only on code 200 with content. Any other response leaves it open
            // with no message.
            MineProjects.this.finish();
        }
    }

    @Override
    public void onRequestError(Throwable t, int type) {
        if (isFinishing())
            return;
        stopRefresh(mRefreshLayout);
        // For type 0 the error page appears only when nothing is loaded, so a failed refresh keeps
        // the projects already shown. Other types show a toast.
        if (type == 0) {
            if (adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_error, ((ApiException) t).getErrorMessage());
            }
        } else {
            ToastUtil.showLong("获取用户权限失败--" + ((ApiException) t).getErrorMessage());
        }
        p();
    }

    @Override
    public void onRefresh() {
        n();
    }

    @Override
    protected void onRxBusEvent(String s) {
        if (isFinishing())
            return;
        // "add_project" comes from AddProject and "project_top" from ManagerProject. Each triggers
        // a full reload.
        switch (s) {
            case "new_project":
            case "add_project":
            case "project_top":
                mRefreshLayout.autoRefresh();
                break;
        }
    }
}
