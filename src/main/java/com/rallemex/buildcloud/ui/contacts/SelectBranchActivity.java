/*
 * Lets the user tick several branches from a list fetched through BranchPresenter, shows the
 * ticked ones in a strip where each can be removed, and returns the choice in one of two ways
 * chosen by the "type" extra. With type 1 the names and guids go into dataRepository and a
 * "select_branch" RxBus event is posted; with type 2 the guids are saved for the user in the
 * "otherId" extra through the presenter. initData reads the extras and requests the list, and
 * onSuccess(BranchListBean) rebuilds allBranches, selectedFlags and a new MultiSelectorAdapter.
 * selectedFlags is keyed by position in allBranches, and the strip, selectedBranches and those
 * flags are kept in step by name. The list is reloaded by a tap on the empty view or by an
 * "add_branch" string event.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.BranchListBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.BranchPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.contacts.adapter.BranchSelectedAdapter;
import com.rallemex.buildcloud.ui.contacts.adapter.MultiSelectorAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  描    述：通讯录选择部门类
 */
public class SelectBranchActivity extends BaseActivity<BranchPresenter> implements ApiCallbacks.BranchListCallback {

  /**
   * Opens AddBranchActivity; showBranches decides whether it is visible from the user's project
   * values.
   */
  @BindView(R.id.lin_add_branch)
  AutoLinearLayout linAddBranch;
  @BindView(R.id.rec_content)
  RecyclerView recBranch;
  /**
   * Confirm button: joins the current selection into strings and returns or saves it according to
   * selectType.
   */
  @BindView(R.id.radio_sure_branch)
  RadioButton radioSureBranch;
  @BindView(R.id.rel_select_branch)
  AutoRelativeLayout relSelectBranch;
  @BindView(R.id.rec_selected_branch)
  RecyclerView recSelectedBranch;
  /**
   * Empty or error area shown in place of the list; tapping it requests the branches again.
   */
  @BindView(R.id.lin_kong)
  LinearLayout linEmpty;
  @BindView(R.id.rel_title_bar)
  AutoRelativeLayout relTitleBar;
  @BindView(R.id.txt_bar_title)
  TextView txtBarTitle;

  /**
   * 部门集组合
   */
  private MultiSelectorAdapter branchAdapter;
  /**
   * Backs the strip of chosen branches; its data is always replaced wholesale (clear, then addData
   * from selectedBranches) rather than changed item by item.
   */
  private BranchSelectedAdapter selectedAdapter;
  /**
   * 存所有部门
   */
  private List<BranchListBean.ContentBean> allBranches = new ArrayList<>();
  /**
   * 已选部门
   */
  private List<BranchListBean.ContentBean> selectedBranches = new ArrayList<>();
  /**
   * 标记勾选哪些部门
   */
  private SparseBooleanArray selectedFlags = new SparseBooleanArray();
  /**
   * 选择的数组
   */
  private String branchNames[];
  /**
   * 选择的类型
   */
  private int selectType;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_branch;
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    DaggerActivityComponent.builder()
        .appComponent(appComponent)// 传入
        .appModule2(new AppModule2(this))
        .build()
        .inject(this);
  }

  @Override
  protected void initData() {
    // Without the extra the type is -1, which matches neither case in the confirm handler.
    selectType = getIntent().getIntExtra("type", - 1);
    applyTitleBarMargin(relTitleBar);
    setupBackButton();
    txtBarTitle.setText(R.string.txt_select_branch);
    initRecyclerView(recBranch);
    setupSelectedList();
    ViewClicks.addClickListeners(this, linAddBranch, radioSureBranch, linEmpty);
    //接收已有的部门名
    String branch = getIntent().getStringExtra("branchName");
    // The extra holds earlier picks joined by ";", e.g. "A;B;" splits to ["A","B"] because split
    // drops trailing empty strings, while a name without ";" becomes a one-element array.
    if (branch != null) {
      //以";"为分隔符，获取部门数组
      if (branch.contains(";")) {
        branchNames = branch.split(";");
      } else {
        if (branchNames == null) {
          branchNames = new String[1];
        }
        branchNames[0] = branch;
      }
    }
    requestBranches();
  }

  private void setupSelectedList() {
    setupRecyclerView(recSelectedBranch, false);
    selectedAdapter = new BranchSelectedAdapter();
    selectedAdapter.bindToRecyclerView(recSelectedBranch);
    recSelectedBranch.setAdapter(selectedAdapter);
    // Removing a chip matches by name, takes only the first hit out of selectedBranches, refills
    // the strip, then clears the flag of the first same-named row in allBranches and redraws that
    // row so its tick disappears.
    selectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String name = selectedAdapter.getData().get(position).getName();
        for (int i = 0; i < selectedBranches.size(); i++) {
          if (name.equals(selectedBranches.get(i).getName())) {
            selectedBranches.remove(i);
            selectedAdapter.getData().clear();
            selectedAdapter.addData(selectedBranches);
            for (int j = 0; j < allBranches.size(); j++) {
              if (name.equals(allBranches.get(j).getName())) {
                selectedFlags.put(j, false);
                branchAdapter.notifyItemChanged(j);
                break;
              }
            }
            // The strip is hidden once its last entry is removed.
            if (selectedBranches.size() == 0) {
              relSelectBranch.setVisibility(View.GONE);
            }
            break;
          }
        }
      }
    });
  }

  /**
   * Rebuilds the strip from what branchAdapter currently reports as selected, so showBranches must
   * have created the adapter first; the strip is made visible up front and hidden again if the
   * selection turns out empty.
   */
  public void refreshSelectedBranches() {
    if (relSelectBranch.getVisibility() == View.GONE) {
      relSelectBranch.setVisibility(View.VISIBLE);
    }
    selectedBranches.clear();
    selectedBranches.addAll(branchAdapter.getSelectedItems());
    selectedAdapter.getData().clear();
    selectedAdapter.addData(selectedBranches);
    if (selectedBranches.size() == 0) {
      relSelectBranch.setVisibility(View.GONE);
    }
  }

  /**
   * 通过接口请求部门数据
   */
  private void requestBranches() {
    presenter.loadBranches(keyProvider.getUserId(), cryptoHelper.getNowProjectId());
  }

  @Override
  public void onRxViewClicked(View view) {
    switch (view.getId()) {
      case R.id.lin_add_branch: //增加部门
        IntentLauncher.launch(this, AddBranchActivity.class);
        break;
      case R.id.lin_kong:
        requestBranches();
        break;
      // Example: picks A(g1) and B(g2) give name "A;B;" and guid "g1,g2", because only guid has
      // its trailing separator trimmed; a single pick gives "A" and "g1", and no pick gives two
      // empty strings.
      case R.id.radio_sure_branch: // 多选确定
      //多选返回时把id和名字拼成字符串返回
        String name = "";
        String guid = "";
        if (branchAdapter.getSelectedItems().size() == 1) {
          name = branchAdapter.getSelectedItems().get(0).getName();
          guid = branchAdapter.getSelectedItems().get(0).getGuid();
        } else {
          for (BranchListBean.ContentBean contentBean : branchAdapter.getSelectedItems()) {
            name = name + contentBean.getName() + ";";
            guid = guid + contentBean.getGuid() + ",";
          }
          if (guid.length() > 0) {
            guid = guid.substring(0, guid.length() - 1);
          }
        }
        // Type 1 hands the result back through dataRepository and the event, then closes at once.
        if (1 == selectType) {
          dataRepository.setBranchName(name);
          dataRepository.setBranchId(guid);
          RxBus.getInstance().send("select_branch");
          finish();
        } else if (2 == selectType) {
          presenter.save(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), getIntent().getStringExtra("otherId"), guid);
          Log.e("name", getIntent().getStringExtra("otherId") + "==========");
        }
        break;
    }
  }

  @Override
  public void onSuccess(BranchListBean bean) {
    // Callbacks can arrive after the activity starts closing, so views are left alone then.
    if (isFinishing()) {
      return;
    }
    // A non-200 code or missing content shows the empty view with the server's message instead of
    // the list.
    if (bean.getCode() == 200 && bean.getContent() != null) {
      showBranches(bean);  // 显示请求回来的部门数据
    } else {
      showEmptyView(R.mipmap.icon_kong, bean.getMsg());
    }
  }

  /**
   * On code 200 shows a fixed toast, posts "set_branch" and closes; any other code leaves the
   * screen open with the server's message.
   */
  @Override
  public void onSuccess(CommonBean bean) {
    if (isFinishing()) {
      return;
    }
    if (bean.getCode() == 200) { // 部门设置返回业务代码200
      ToastUtils.showShort("\u90e8\u95e8\u8bbe\u7f6e\u6210\u529f");
      RxBus.getInstance().send("set_branch");
      finish();
    } else {
      ToastUtils.showShort(bean.getMsg());
    }
  }

  @Override
  public void onError(Throwable t, int where) {
    if (isFinishing()) {
      return;
    }
    // Case 1 replaces the list with an error view that a tap retries; case 2 only toasts, keeping
    // the current selection on screen.
    switch (where) {
      case 1:
        showEmptyView(R.mipmap.icon_error, ((ApiException) t).getErrorMessage());
        break;
      case 2:
        ToastUtils.showShort("\u90e8\u95e8\u8bbe\u7f6e\u5931\u8d25--" + ((ApiException) t).getErrorMessage());
        break;
    }
  }

  private void showBranches(BranchListBean bean) {
    showContentView();
    // Positions can change between loads, so flags are rebuilt from the branch names chosen so far.
    List<String> keptNames = new ArrayList<>();
    for (BranchListBean.ContentBean b : selectedBranches) {
      keptNames.add(b.getName());
    }
    // Flags are cleared before refilling because the old positions refer to the previous list.
    selectedFlags.clear();
    allBranches.clear();
    for (BranchListBean.ContentBean b : bean.getContent()) {
      allBranches.add(b);
    }
    // The names passed in preselect on the first load only; a reload keeps the choice made since.
    boolean preselect = branchNames != null && keptNames.isEmpty();
    // Example: branchNames ["A","C"] with content [A,B,C] sets flags 0 and 2 and selects A and C;
    // names absent from the list are ignored and a name matching several rows selects each.
    if (preselect) {
      selectedBranches.clear();
      selectedAdapter.getData().clear();
      for (String s : branchNames) {
        for (int i = 0; i < bean.getContent().size(); i++) {
          if (s.equals(bean.getContent().get(i).getName())) {
            selectedFlags.put(i, true);
            selectedBranches.add(bean.getContent().get(i));
          }
        }
      }
      if (selectedBranches.size() > 0) {
        selectedAdapter.addData(selectedBranches);
        relSelectBranch.setVisibility(View.VISIBLE);
      }
    } else {
      // Rows whose names were selected before the reload get their flag back; selected branches
      // missing from the new list simply have no row to flag.
      for (int i = 0; i < allBranches.size(); i++) {
        if (keptNames.contains(allBranches.get(i).getName())) {
          selectedFlags.put(i, true);
        }
      }
    }
    branchAdapter = new MultiSelectorAdapter(this, allBranches, selectedFlags);
    recBranch.setAdapter(branchAdapter);
    // After preselection the strip was already filled above; otherwise it is rebuilt from the new
    // adapter's selection.
    if (!preselect) {
      refreshSelectedBranches();
    }
    // The add button shows if any project value is "1", "4" or "5" and hides otherwise; an empty
    // value list leaves its visibility unchanged.
    for (String str : getUserProjectValues()) {
      if ("1".equals(str) || "4".equals(str) || "5".equals(str)) {
        linAddBranch.setVisibility(View.VISIBLE);
        return;
      }
      linAddBranch.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onStringEvent(String action) {
    if (isFinishing()) {
      return;
    }
    // Only "add_branch" is handled, reloading so a newly added branch appears while showBranches
    // keeps the current choice by name.
    switch (action) {
      case "add_branch":  // 添加成功刷新列表
        requestBranches();
        break;
    }
  }
}
