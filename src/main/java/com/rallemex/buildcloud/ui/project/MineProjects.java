/*
 * Screen that lists the user's projects and lets one be chosen as the current project. initData
 * shows or hides the back button according to the "type" extra, then starts a refresh whose
 * onRefresh asks the presenter for the list; the result lands in onSuccess(MineProjectListBean),
 * and a failure lands in onError with type 0. Tapping a row keeps its guid and name and requests
 * the user's powers for that project. onSuccess(UserPowerBean) saves the project and the powers in
 * preferences, then either sends "change_project" or opens MainActivity, and finishes. Buttons
 * open NewProject, AddProject and ManagerProject, whose RxBus events make onStringEvent reload the
 * list.
 */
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
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.MineProjectListBean;
import com.rallemex.buildcloud.data.bean.shops.UserPowerBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.MineProjectPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.project.adapter.MineProjectsAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class MineProjects extends BaseActivity<MineProjectPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.MineProjectListCallback {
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
    /**
     * The last response that had code 200 and non-null content, passed to ManagerProject as JSON;
     * it stays null until such a response arrives.
     */
    private MineProjectListBean projectListBean;
    private MineProjectsAdapter adapter;
    /**
     * The project picked in the list, held from the row tap until the powers reply arrives.
     */
    private String pickedGuid, pickedName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_projects;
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
        // The "type" extra must always be set, because equals is called on it here, in handleBack()
        // and in onSuccess(UserPowerBean).
        if (getIntent().getStringExtra("type").equals("again")) {
            // With "again" the back button is shown; with any other value it is hidden.
            mImageBtnBack.setVisibility(View.VISIBLE);
        } else {
            mImageBtnBack.setVisibility(View.GONE);
        }
        applyTitleBarMargin(mRelTitleBar);
        mTxtBarTitle.setText(getStringById(R.string.mineProjects));
        mRadioManager.setText("管理");
        // Tapping mLinKong runs the same refresh as the pull gesture.
        ViewClicks.addClickListeners(this, mImageBtnBack, mBtnAddProject, mBtnNewProject, mLinKong, mRadioManager);
        initProjectList();
    }

    private void initProjectList() {
        setRefreshColors(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh triggers onRefresh and the list request. onSuccess(MineProjectListBean) uses the
        // adapter created below, so it must exist before a result is delivered.
        mRefreshLayout.autoRefresh();

        initRecyclerView(mRecContent);
        adapter = new MineProjectsAdapter();
        adapter.bindToRecyclerView(mRecContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, i) -> {
            // The guid and name are kept until the powers arrive; onSuccess(UserPowerBean) stores
            // them as the current project together with the powers.
            String projectGuid = adapter.getData().get(i).getProject().getGuid();
            pickedGuid = projectGuid;
            pickedName = adapter.getData().get(i).getProject().getPro_name();
            // A failure of this request reaches onError with a type other than 0 and is reported
            // by a toast.
            presenter.loadUserPower(userInfo.getUserId(), projectGuid);
        });
    }

    private void requestProjectList() {
        presenter.loadProjectList(userInfo.getUserId());
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                handleBack();
                break;
            case R.id.btn_new_project:
                IntentLauncher.launch(MineProjects.this, NewProject.class);
                break;
            case R.id.btn_add_project:
                IntentLauncher.launch(MineProjects.this, AddProject.class);
                break;
            case R.id.lin_kong:
                mRefreshLayout.autoRefresh();
                break;
            case R.id.radio_ok:
                // Passes the whole last listed response to ManagerProject as JSON under "data".
                Intent intent = new Intent(context, ManagerProject.class);
                intent.putExtra("data", gson.toJson(projectListBean));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack() {
        // "again" finishes this screen and "first" calls handleBackExit(); with any other value,
        // back does nothing.
        if (getIntent().getStringExtra("type").equals("again")) {
            finish();
        } else if (getIntent().getStringExtra("type").equals("first")) {
            handleBackExit();
        }
    }

    @Override
    public void onSuccess(MineProjectListBean o) {
        if (isFinishing())
            return;
        // The refresh spinner stops on every reply, whether or not it lists projects.
        stopRefreshing(mRefreshLayout);
        if (o.getCode() == 200 && o.getContent() != null) {
            // Only a listed response is kept, so the manage screen gets the rows shown here.
            projectListBean = o;
            showContentView();
            // Clearing before addData replaces the rows rather than appending to them, so repeated
            // refreshes do not duplicate projects.
            adapter.getData().clear();
            adapter.addData(o.getContent());
        } else {
            // A non-200 code or null content shows the empty view with the server message and
            // leaves the adapter's rows untouched.
            showEmptyView(R.mipmap.icon_kong, o.getMsg());
        }
        updateManageButtonVisibility();
    }

    private void updateManageButtonVisibility() {
        // The manage control is visible only while the adapter holds at least one row.
        if (adapter.getData().size() > 0) {
            mRadioManager.setVisibility(View.VISIBLE);
        } else {
            mRadioManager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(UserPowerBean o) {
        if (isFinishing())
            return;
        // A reply without code 200 or without content is ignored: no preferences change, and the
        // screen stays open without a message.
        if (o.getCode() == 200 && o.getContent() != null) {
            List<?> authList = o.getContent().getAuth();
            String powerString = "";
            // Example: auth ["view", "edit"] gives "view#!edit#!", with a trailing separator; an
            // empty list gives "".
            for (int i = 0; i < authList.size(); i++) {
                powerString += (authList.get(i) + "#!");
            }
            // Permissions are stored joined by "#!" under the user id + project guid key
            preferences.setNowProjectId(pickedGuid);
            preferences.setProjectName(pickedName);
            preferences.putString(userInfo.getUserId() + preferences.getNowProjectId(), powerString);
            // "again" notifies the screens that are already open through "change_project"; any
            // other type opens MainActivity. Both paths finish this screen.
            if (getIntent().getStringExtra("type").equals("again")) {
                RxBus.getInstance().send("change_project");
            } else {
                IntentLauncher.launch(MineProjects.this, MainActivity.class);
            }
            MineProjects.this.finish();
        }
    }

    @Override
    public void onError(Throwable t, int type) {
        if (isFinishing())
            return;
        stopRefreshing(mRefreshLayout);
        // Type 0 is a failed list load, and the error view appears only when no rows are shown, so
        // a failed refresh keeps the old list; any other type shows a long toast.
        if (type == 0) {
            if (adapter.getData().size() == 0) {
                showEmptyView(R.mipmap.icon_error, ((ApiException) t).getErrorMessage());
            }
        } else {
            ToastUtils.showLong("获取用户权限失败--" + ((ApiException) t).getErrorMessage());
        }
        updateManageButtonVisibility();
    }

    @Override
    public void onRefresh() {
        requestProjectList();
    }

    @Override
    protected void onStringEvent(String s) {
        if (isFinishing())
            return;
        // A new, joined or pinned project changes the list, so these events reload it; other
        // strings are ignored.
        switch (s) {
            case "new_project":
            case "add_project":
            case "project_top":
                mRefreshLayout.autoRefresh();
                break;
        }
    }
}
