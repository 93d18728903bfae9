/*
 * Shows a paged list of mechanical contracts that can be filtered by charge mode, approval status
 * and search text. initData calls initDropDown, which builds the two filter lists and inflates the
 * refresh-plus-recycler content. bindViews then finds the list views in that content and initList
 * configures the adapter, so refreshLayout and recyclerView are null until initDropDown has run.
 * Filter picks, the search action, the ok button and certain string events all call
 * refreshLayout.showRefreshing. onRefresh restarts at page 1 and onLoadMoreRequested asks for the
 * current page, with the same filters. onSuccess and onError use page to choose between replacing
 * and appending rows.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.KeyboardUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.MechanicalListBaen;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.ListDropDownAdapter;
import com.rallemex.buildcloud.ui.mechanical.adapter.MechanicalListAdapter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalListPresenter;
import com.rallemex.buildcloud.ui.view.DropDownMenu;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 机械合同列表
 */

public class MechanicalContractListActivity extends BaseActivity<MechanicalListPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.MechanicalListCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenuView;
    @BindView(R.id.ll_bt1)
    AutoRelativeLayout mLlBt1;
    @BindView(R.id.ll_bt2)
    AutoRelativeLayout mLlBt2;
    /**
     * These views are not bound by annotation; bindViews assigns them from the layout inflated in
     * initDropDown, which becomes the drop-down menu's content.
     */
    AutoSwipeRefreshLayout refreshLayout;

    RecyclerView recyclerView;
    ImageView emptyImage;
    TextView emptyText;
    LinearLayout emptyLayout;
    private MechanicalListAdapter adapter;
    private ListDropDownAdapter contractTypeAdapter;
    private ListDropDownAdapter statusAdapter;
    /**
     * Indexed in parallel with contractTypeLabels: position 0 "全部" sends "", and position 1 "计时模式"
     * sends "times".
     */
    private String[] chargeModeValues = {"", "times", "months"};
    private String chargeMode = "";//计算模式 全部 "",计时模式 "times" ,包月模式 "months"
    private String[] contractTypeLabels = {"全部", "计时模式", "包月模式"};
    /**
     * The next page to request: onRefresh resets it to 1 and each code-200 reply advances it by
     * one.
     */
    private int page = 1;
    /**
     * Tab titles; a tab shows its title again whenever its "全部" entry (index 0) is picked.
     */
    private String[] menuTitles = {"选择标签", "状态"};
    private String status = "";
    /**
     * Indexed in parallel with statusLabels; for example position 3 "待审批" sends "3" and position 4
     * "已撤回" sends "5".
     */
    private String[] statusValues = {"", "1", "2","3","5","7"};
    private String[] statusLabels = {"全部", "已通过","未通过","待审批","已撤回","已结束"};

    /**
     * Builds the Dagger component with an AppModule2 for this activity and injects the fields it
     * uses, such as the presenter.
     */
    @Override
    protected void injectComponent(AppComponent mAppComponent) {
        DaggerActivityComponent.builder().appComponent(mAppComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    /**
     * Requires bindViews to have set refreshLayout and recyclerView first.
     */
    private void initList(){
        refreshLayout.setOnRefreshListener(this);
        initRecyclerView(recyclerView);
        setRefreshColors(refreshLayout);
        adapter = new MechanicalListAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.bindToRecyclerView(recyclerView);
        // Load-more is turned off while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnLoadMoreListener(this,recyclerView);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.showRefreshing();
        // The search action only triggers a refresh; onRefresh reads the current search text
        // itself.
        setOnSearchListener(mEditSearch, (v, s) -> {
            refreshLayout.showRefreshing();
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list directly to get the contract guid and user guid
        // for the details screen.
        MechanicaContractDetailsActivity.start(this, this.adapter.getData().get(position).getGuid(), this.adapter.getData().get(position).getUser_guid(), "3");
    }

    private void initDropDown() {
        List<View> popupViews = new ArrayList<>();
        //添加第1个筛选布图
        ListView contractTypeView = new ListView(this);
        contractTypeView.setDividerHeight(0);
        contractTypeAdapter = new ListDropDownAdapter(this, Arrays.asList(contractTypeLabels));
        contractTypeView.setAdapter(contractTypeAdapter);
        popupViews.add(contractTypeView);
        contractTypeView.setOnItemClickListener((parent, view, position, id) -> {
            contractTypeAdapter.setSelectedPosition(position);
            // Picking "全部" restores the tab title "选择标签" instead of showing the word "全部".
            mDropDownMenuView.setTabText(position == 0 ? menuTitles[0] : contractTypeLabels[position]);
            mDropDownMenuView.closeMenu();
            // The new mode is only stored here; it takes effect on the next request that
            // showRefreshing leads to.
            chargeMode = chargeModeValues[position];
            refreshLayout.showRefreshing();
        });

        //添加第2个筛选布图
        ListView statusView = new ListView(this);
        statusView.setDividerHeight(0);
        statusAdapter = new ListDropDownAdapter(this, Arrays.asList(statusLabels));
        statusView.setAdapter(statusAdapter);
        popupViews.add(statusView);
        statusView.setOnItemClickListener((parent, view, position, id) -> {
            statusAdapter.setSelectedPosition(position);
            mDropDownMenuView.setTabText(position == 0 ? menuTitles[1] : statusLabels[position]);
            mDropDownMenuView.closeMenu();
            status = statusValues[position];
            refreshLayout.showRefreshing();
        });

        //初始化整个视图并绑定
        refreshLayout = (AutoSwipeRefreshLayout) LayoutInflater.from(this).inflate(R.layout.view_refresh_recycler_drop_menu, null);
        mDropDownMenuView.setDropDownMenu(Arrays.asList(menuTitles), popupViews, refreshLayout);
        bindViews(refreshLayout);
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        mEditSearch.setHint("请输入甲方信息");
        ViewClicks.addClickListeners(this, mRadioOk);
        initDropDown();
        setupBackButton();
    }

    @Override
    public void onRxViewClicked(View view) {
        super.onRxViewClicked(view);
        // Only mRadioOk is registered for clicks; the click hides the keyboard and reloads the
        // list with the current search text.
        KeyboardUtils.hideSoftInput(this);
        refreshLayout.showRefreshing();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter menu first and leaves the screen only when no menu is
        // showing.
        if (mDropDownMenuView.isShowing()){
            mDropDownMenuView.closeMenu();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        String search_name = mEditSearch.getText().toString().trim();
        // Resetting page to 1 before the request makes onSuccess clear the old rows instead of
        // appending.
        page = 1;
        presenter.loadMechanicalList(cryptoHelper.getNowProjectId(),keyProvider.getUserId(),search_name,chargeMode,status,page+"");
    }

    private void bindViews(View v){
        recyclerView = v.findViewById(R.id.rec_content);
        emptyImage = v.findViewById(R.id.img_kong);
        emptyText = v.findViewById(R.id.txt_kong);
        emptyLayout = v.findViewById(R.id.lin_kong);
        initList();
    }

    /**
     * page still being 1 means a refresh failed, so the empty view shows; on a later page only the
     * load-more footer is marked failed.
     */
    @Override
    public void onError(Throwable throwable, int id) {
        stopRefreshing(refreshLayout);
        ToastUtils.showShort("连接异常");
        if (page == 1) {
            showEmptyView(R.mipmap.icon_kong, "连接异常");
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onSuccess(MechanicalListBaen mechanicalListBaen) {
        stopRefreshing(refreshLayout);
        showContentView();
        if (mechanicalListBaen.getCode() == 200) {
            // A page of fewer than 15 items is treated as the last one: 12 items passes true,
            // while exactly 15 passes false and allows another load.
            setLoadMoreState(adapter, mechanicalListBaen.getContent().size() < 15);
            if (page == 1) {
                adapter.getData().clear();
            }
            // After a refresh, page becomes 2, so the next load-more asks for page 2.
            page++;
            adapter.getData().addAll(mechanicalListBaen.getContent());
            adapter.notifyDataSetChanged();
        } else if (mechanicalListBaen.getCode() == 202) {
            ToastUtils.showShort("暂时没有数据了");
            setLoadMoreState(adapter,true);
            if (page == 1) {
                showEmptyView(R.mipmap.icon_kong,mechanicalListBaen.getMsg());
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            // Any other code shows the server message, or a generic retry text when there is none,
            // both as a toast and in the empty view.
            if (mechanicalListBaen!=null&&!TextUtils.isEmpty(mechanicalListBaen.getMsg())) {
                ToastUtils.showShort(mechanicalListBaen.getMsg());
                showEmptyView(R.mipmap.icon_kong, mechanicalListBaen.getMsg());
            }else{
                ToastUtils.showShort("未知错误，请再试一次");
                showEmptyView(R.mipmap.icon_kong,"未知错误，请再试一次");
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        String search_name = mEditSearch.getText().toString().trim();
        // page is not reset here, so this request continues from the page after the last
        // successful load, with the same filters.
        presenter.loadMechanicalList(cryptoHelper.getNowProjectId(),keyProvider.getUserId(),search_name,chargeMode,status,page+"");
    }

    @Override
    protected void onStringEvent(String msg) {
        super.onStringEvent(msg);
        // These four events all reload the list from page 1; any other message is ignored here
        // after the base class has handled it.
        switch (msg) {
            case "mechanicalfinish"://完成
            case "mechanicalrepeal"://撤回
            case "consent_to_mechanical_contract":
            case "mechanicaldelete":
                refreshLayout.showRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mechanical_list;
    }
}
