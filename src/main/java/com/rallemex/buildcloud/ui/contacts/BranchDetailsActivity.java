/*
 * Shows the members of one branch of the project organization, or the project's ungrouped members
 * when the "name" extra equals the txt_un_branch_person string. initData parses the organization
 * from the "data" JSON extra and takes the branch index from the "position" extra. It then builds
 * whichever of the two adapters matches the name and hands the data to showOrganization, which
 * fills that list and lets updateButtonState decide which action buttons the current user sees.
 * Taps and popup choices start other screens or ask the presenter for an invitation code.
 * Presenter callbacks and string events from other screens call requestOrganization, and the fresh
 * data comes back through onSuccess into showOrganization. On the ungrouped page the settings
 * button toggles an edit mode in which checked members are joined into a comma list and sent to
 * SelectBranchActivity.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.InvitationCodeBean;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.OrganizationPresenter;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.contacts.adapter.UnBranchSelectedAdapter;
import com.rallemex.buildcloud.ui.main.adapter.ContactsListAdapter;
import com.rallemex.buildcloud.ui.view.dialog.VerifyCodeDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.AddPersonPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.share.content.ShareContentText;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构详情
 */

@SuppressWarnings("all")
public class BranchDetailsActivity extends BaseActivity<OrganizationPresenter> implements ApiCallbacks.OrganizationCallback, AddPersonPopupWindow.OnModeSelectListener {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.rec_content)
    RecyclerView mRecOrganizationDetails;
    @BindView(R.id.rel_add_person)
    AutoRelativeLayout mRelAddPerson;
    @BindView(R.id.txt_add_person)
    TextView mTxtAddPerson;
    @BindView(R.id.lin_kong)
    LinearLayout mLinEmpty;
    @BindView(R.id.rel_select_all)
    AutoRelativeLayout mRelSelectedAll;
    @BindView(R.id.radio_check)
    RadioButton mRadioCheck;
    @BindView(R.id.rel_branch_tag)
    AutoRelativeLayout mRelBranchTag;

    /**
     * Adapter for a normal branch; it is created only when branchName is not the ungrouped label,
     * so it stays null on the ungrouped page.
     */
    private ContactsListAdapter contactsAdapter;
    /**
     * Reused buffer: showOrganization clears it, copies the branch's info entries into it and then
     * passes it to contactsAdapter.addData.
     */
    private List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> sectionMembers = new ArrayList<>();
    /**
     * Created only for the ungrouped page, over the noGroupMembers list itself, so changes to that
     * list appear after notifyDataSetChanged.
     */
    private UnBranchSelectedAdapter unBranchAdapter;
    private List<OrganizationBean.ContentBean.NoGroupBean.InfoBean> noGroupMembers = new ArrayList<>();

    /**
     * Latest organization snapshot, replaced on each render and read by openBranchSettings and by
     * the member click listener.
     */
    private OrganizationBean organization;
    /**
     * Value of the "name" extra; every branch-versus-ungrouped decision in this class compares it
     * to the txt_un_branch_person string.
     */
    private String branchName;
    //当前部门ID
    private String branchId = "";
    private String selectedIds = "";//移动成员时拼接的id
    /**
     * Index of this branch in the organization's section list, taken from the "position" extra
     * with a default of 0.
     */
    private int position;
    /**
     * Written by the member click listener and read when a "remove_user" event arrives.
     */
    public int clickedPosition;

    private VerifyCodeDialog verifyCodeDialog;
    /**
     * Holds mode 1 or 2 from onModeSelected, so the invitation-code callback knows whether to show
     * the code in the dialog or share it as text.
     */
    private int shareType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_details;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        position = getIntent().getIntExtra("position", 0);
        applyTitleBarMargin(mRelTitleBar);
        // The whole organization arrives as JSON text and is parsed with a TypeToken; a missing
        // extra makes Gson return null, and showOrganization then does nothing.
        organization = gson.fromJson(getIntent().getStringExtra("data"), new TypeToken<OrganizationBean>() {
        }.getType());
        branchName = getIntent().getStringExtra("name");
        mTxtBarTitle.setText(branchName);
        verifyCodeDialog = new VerifyCodeDialog(context);
        setupBackButton();
        // All six views report to onRxViewClicked, which dispatches on the view id.
        ViewClicks.addClickListeners(this, mRadioOk, mTxtAddPerson, mLinEmpty, mRelAddPerson, mRelSelectedAll, mRelBranchTag);
        // The adapters must exist before showOrganization runs, because it calls methods on
        // whichever adapter matches branchName.
        initAdapters();
        showOrganization(organization);
    }

    /**
     * Walks the user's project values. A "1" or "4" grants the admin buttons and breaks out of the
     * loop, while any other value falls through to the manager check, so a later value can
     * override an earlier one. For example, with values ["2","4"], the "2" first shows or hides
     * the buttons by comparing the user id with manageGuid, and then the "4" makes them visible
     * and stops.
     */
    private void updateButtonState(boolean hasBranch, String manageGuid) {
        for (String s : getUserProjectValues()) {
            if ("1".equals(s) || "4".equals(s)) {
                mRadioOk.setVisibility(View.VISIBLE);
                // Admin on a normal branch: the button opens branch settings, and the tag row is
                // shown only when the branch has data and no manager.
                if (!getStringById(R.string.txt_un_branch_person).equals(branchName)) {
                    mRadioOk.setText(getStringById(R.string.txt_branch_setting));
                    if (hasBranch) {
                        //上一个页面如果有部门经理信息，此处就不显示部门标签
                        if (manageGuid == null || manageGuid.isEmpty()) {
                            mRelBranchTag.setVisibility(View.VISIBLE);
                        } else {
                            mRelBranchTag.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //无部门人员，显示编辑按钮
                    mRadioOk.setText("编辑");
                    //并隐藏按钮
                    mRelAddPerson.setVisibility(View.GONE);
                    mTxtAddPerson.setText("移动至");
                    // This break skips the line below, so on the ungrouped page the move row stays
                    // hidden until edit mode shows it.
                    break;
                }
                mRelAddPerson.setVisibility(View.VISIBLE);
                break;
            } else {
                //判断是否是部门经理
                if (keyProvider.getUserId().equals(manageGuid)) {
                    mRadioOk.setVisibility(View.VISIBLE);
                    mRadioOk.setText(getStringById(R.string.txt_branch_setting));
                    mRelAddPerson.setVisibility(View.VISIBLE);
                } else {
                    mRelAddPerson.setVisibility(View.GONE);
                    mRadioOk.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initAdapters() {
        initRecyclerView(mRecOrganizationDetails);
        //先判断是否为无部门人员，如果是就不在这里设置内容
        if (!getStringById(R.string.txt_un_branch_person).equals(branchName)) {
            contactsAdapter = new ContactsListAdapter(this);
            contactsAdapter.bindToRecyclerView(mRecOrganizationDetails);
            contactsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            //成员-点击进入用户详情页
            contactsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    clickedPosition = position;
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    intent.putExtra("isContacts", false);
                    intent.putExtra("type", true);
                    // The qualified this.position is needed because the listener's position
                    // parameter shadows the field; the branch id comes from the field index, not
                    // the tapped row.
                    intent.putExtra("branchId", organization.getContent().getSection().get(BranchDetailsActivity.this.position).getSection_guid());
                    // The member id is read from the adapter's own data at the tapped row; the
                    // cast matches the InfoBeanX items that showOrganization adds.
                    intent.putExtra("otherId", ((OrganizationBean.ContentBean.SectionBean.InfoBeanX) contactsAdapter.getData().get(position)).getGuid());
                    startActivity(intent);
                }
            });
        } else {
            //是无部门人员时初始化适配器
            unBranchAdapter = new UnBranchSelectedAdapter(BranchDetailsActivity.this, noGroupMembers);
        }
    }

    /**
     * Reloads the whole organization for the current user and project; the presenter reports the
     * result through this activity's callbacks.
     */
    private void requestOrganization() {
        presenter.loadOrganization(keyProvider.getUserId(), cryptoHelper.getNowProjectId());
    }

    /**
     * Renders one snapshot: it first chooses the button state and then fills one of the two lists;
     * a null snapshot leaves the screen unchanged. For a branch, a position past the end of the
     * section list shows the empty view over an empty contactsAdapter, a count of 0 also shows the
     * empty view, and a count above 0 copies that section's info list into sectionMembers.
     */
    private void showOrganization(OrganizationBean organization) {
        this.organization = organization;
        if (organization != null) {
            // Any of these conditions marks an empty branch, so buttons are chosen as if there
            // were no manager; the size test comes first, so get(position) is reached only with a
            // valid index.
            if (position >= organization.getContent().getSection().size() || organization.getContent().getSection().size() <= 0 ||
                    organization.getContent().getSection().get(position).getInfo() == null) {
                //说明点进去的是个空部门
                updateButtonState(false, "");
            } else {
                if (getStringById(R.string.txt_un_branch_person).equals(branchName)) {
                    updateButtonState(false, "");
                } else {
                    updateButtonState(true, organization.getContent().getSection().get(position).getSection_manage_guid());
                }
            }

            showContentView();
            if (getStringById(R.string.txt_un_branch_person).equals(branchName)) {
                //Content中是无部门人员
                if (organization.getContent().getNo_group().getInfo().size() > 0) {
                    //列表不为0
                    noGroupMembers.clear();
                    for (OrganizationBean.ContentBean.NoGroupBean.InfoBean businessCard : organization.getContent().getNo_group().getInfo()) {
                        noGroupMembers.add(businessCard);
                    }
                } else {
                    //empty
                    noGroupMembers.clear();
                    // An empty ungrouped list also hides both action buttons, which the
                    // empty-branch path below does not do.
                    showEmptyState();
                }
                mRecOrganizationDetails.setAdapter(unBranchAdapter);
                unBranchAdapter.notifyDataSetChanged();
            } else {
                //非无部门人员
                contactsAdapter.getData().clear();
                // This check is repeated here because an empty branch also reaches this path;
                // returning early avoids calling get(position) out of range.
                if (position >= organization.getContent().getSection().size()) {
                    showEmptyView(R.mipmap.icon_kong, "暂无相关人员");
                    mRecOrganizationDetails.setAdapter(contactsAdapter);
                    return;
                }
                // The title is taken from the data, so a rename shows after a reload;
                // openBranchSettings and onModeSelected later read this title.
                mTxtBarTitle.setText(organization.getContent().getSection().get(position).getName());
                int count = organization.getContent().getSection().get(position).getCount();
                //存储当前部门ID
                branchId = organization.getContent().getSection().get(BranchDetailsActivity.this.position).getSection_guid();
                // The count field from the data, not the size of the info list, decides between
                // filling the list and showing the empty view.
                if (count > 0) {
                    //说明部门人员不为0,添加至对应List集合
                    sectionMembers.clear();
                    for (int i = 0; i < organization.getContent().getSection().get(BranchDetailsActivity.this.position).getInfo().size(); i++) {
                        sectionMembers.add(organization.getContent().getSection().get(BranchDetailsActivity.this.position).getInfo().get(i));
                    }
                    // addData appends after the clear above, so the list holds only this load's
                    // members.
                    contactsAdapter.addData(sectionMembers);
                } else {
                    //空部门表示
                    showEmptyView(R.mipmap.icon_kong, "暂无相关人员");
                }
                mRecOrganizationDetails.setAdapter(contactsAdapter);
            }
        }
    }

    /**
     * Called only for the ungrouped page: besides showing the empty view, it hides the edit button
     * and the move row.
     */
    private void showEmptyState() {
        mRadioOk.setVisibility(View.GONE);
        mRelAddPerson.setVisibility(View.GONE);
        showEmptyView(R.mipmap.icon_kong, "暂无相关人员");
    }

    @Override
    public void onRxViewClicked(View v) {
        switch (v.getId()) {
            case R.id.lin_kong:
                // Tapping the empty view retries the load.
                requestOrganization();
                break;
            case R.id.rel_select_all:
                // Flips the select-all radio and pushes the new state to every row of
                // unBranchAdapter; this row is made visible by edit mode on the ungrouped page.
                if (mRadioCheck.isChecked()) {
                    mRadioCheck.setChecked(false);
                } else {
                    mRadioCheck.setChecked(true);
                }
                unBranchAdapter.setAllChecked(mRadioCheck.isChecked());
                break;
            case R.id.rel_add_person:
            case R.id.txt_add_person:
                // On the ungrouped page this row is the move action: the checked ids are sent to
                // SelectBranchActivity with type 2 and an empty branch name, and with nothing
                // checked only a toast is shown.
                if (getStringById(R.string.txt_un_branch_person).equals(branchName)) {
                    collectSelectedIds();
                    if (selectedIds.isEmpty()) {
                        ToastUtils.showShort("请选择要移动的成员");
                        break;
                    }
                    //将所有ID传递至选择部门页面
                    Intent intent = new Intent(this, SelectBranchActivity.class);
                    intent.putExtra("branchName", "");
                    intent.putExtra("otherId", selectedIds);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    // On a normal branch this opens the add-person popup, and the chosen mode
                    // comes back through onModeSelected.
                    AddPersonPopupWindow window = new AddPersonPopupWindow(this, true);
                    if (!isFinishing() && !window.isShowing()) {
                        window.show();
                    }
                    window.setListener(this);
                }
                break;
            case R.id.rel_branch_tag://部门标签
                openBranchSettings();
                break;
            case R.id.radio_ok:
                if (getStringById(R.string.txt_un_branch_person).equals(branchName)) {
                    //部门名称为“无部门人员”打开列表选择模式
                    unBranchAdapter.setAllChecked(false);//重新将全选设置为false
                    mRadioCheck.setChecked(false);
                    // The button's own text serves as the mode flag: "编辑" means not editing, and
                    // any other text means editing.
                    String s = mRadioOk.getText().toString().trim();
                    if ("编辑".equals(s)) {
                        mRadioOk.setText("取消");
                        //显示移动至按钮
                        mRelSelectedAll.setVisibility(View.VISIBLE);
                        mRelAddPerson.setVisibility(View.VISIBLE);
                        //同时告诉适配器，需要显示CheckBox
                        unBranchAdapter.setVisibility(View.VISIBLE);
                        unBranchAdapter.notifyDataSetChanged();
                    } else {
                        //取消编辑模式，重置界面显示
                        mRadioOk.setText("编辑");
                        mRelAddPerson.setVisibility(View.GONE);
                        unBranchAdapter.setVisibility(View.GONE);
                        unBranchAdapter.notifyDataSetChanged();
                    }
                } else {
                    //编辑按钮-进入部门编辑管理页面
                    openBranchSettings();
                }
                break;
        }
    }

    /**
     * Opens BranchSetActivity with the shown title, branchId and the current section serialized
     * back to JSON, which BranchSetActivity forwards to its manager picker; with no snapshot, the
     * data extra is an empty string.
     */
    private void openBranchSettings() {
        Intent intent3 = new Intent(this, BranchSetActivity.class);
        intent3.putExtra("name", mTxtBarTitle.getText().toString().trim());
        intent3.putExtra("branchId", branchId);
        if (organization != null) {
            intent3.putExtra("data", gson.toJson(organization.getContent().getSection().get(position)));
        } else {
            intent3.putExtra("data", "");
        }
        context.startActivity(intent3);
    }


    /**
     * Rebuilds selectedIds from the checked rows. Zero rows leave it empty, which the caller
     * treats as nothing selected, and one row gives its guid alone. For guids a, b and c, the loop
     * builds "a,b,c," and the substring drops the trailing comma to give "a,b,c".
     */
    private void collectSelectedIds() {
        //先获取到所有被选中的ID
        List<OrganizationBean.ContentBean.NoGroupBean.InfoBean> checkedItems = unBranchAdapter.getCheckedItems();
        selectedIds = "";
        if (checkedItems.size() == 0) {
            return;
        }
        if (checkedItems.size() == 1) {
            selectedIds = checkedItems.get(0).getGuid();
        } else {
            for (OrganizationBean.ContentBean.NoGroupBean.InfoBean info : checkedItems) {
                selectedIds += (info.getGuid() + ",");
            }
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
        }
    }

    /**
     * Sets only the select-all radio and does not notify unBranchAdapter.
     */
    public void setSelectAll(boolean isSelectAll) {
        mRadioCheck.setChecked(isSelectAll);
    }

    /**
     * Renders the reload only for code 200 with content; otherwise only the empty view changes,
     * and the buttons keep their last state.
     */
    @Override
    public void onSuccess(OrganizationBean organizationBean) {
        if (isFinishing()) {
            return;
        }
        if (organizationBean.getCode() == 200 && organizationBean.getContent() != null) {
            showOrganization(organizationBean);
        } else {
            showEmptyView(R.mipmap.icon_kong, "暂无相关人员");
        }
    }

    /**
     * When shareType is 1, the code is shown in the dialog; when it is 2, a message with the
     * project name and code is passed to the share call. A non-200 reply or missing content shows
     * the server message.
     */
    @Override
    public void onSuccess(InvitationCodeBean bean) {
        if (isFinishing()) {
            return;
        }
        if (bean.getCode() == 200 && bean.getContent() != null) {
            if (shareType == 1) {
                // The dialog is normally built in initData; it is rebuilt here only if the field
                // is null.
                if (verifyCodeDialog == null) {
                    verifyCodeDialog = new VerifyCodeDialog(context);
                }
                verifyCodeDialog.setVerifyCode(bean.getContent().getVerify_code());
                if (!isFinishing() && verifyCodeDialog != null && !verifyCodeDialog.isShowing()) {
                    verifyCodeDialog.show();
                }
            } else if (shareType == 2) {
                if (!com.liulishuo.share.a_2.c(context)) {
                    ToastUtils.showShort("你还未安装微信应用");
                } else {
                    String text = "【筑域云】项目名称为“" + cryptoHelper.getProjectName() + "”的邀请码为：" + bean.getContent().getVerify_code() + "，请在" +
                            "10分钟内通过该邀请码加入项目，过时无效！";
                    com.liulishuo.share.e.a(BranchDetailsActivity.this, "WEIXIN_FRIEND", new ShareContentText(text), new com.liulishuo.share.e.a_2());
                }
            }
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * An i of 1 is shown as an organization load failure in the error view, and any other value is
     * reported as an invitation-code failure; both casts need the throwable to be an ApiException.
     */
    @Override
    public void onError(Throwable throwable, int i) {
        if (isFinishing()) {
            return;
        }
        if (i == 1) {
            showEmptyView(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
        } else {
            ToastUtils.showShort("获取邀请码失败--" + ((ApiException) throwable).getErrorMessage());
        }
    }

    /**
     * Mode 3 opens phone-number adding for this branch. Modes 1 and 2 store shareType and request
     * an invitation code for branchId, and any other mode does nothing.
     */
    @Override
    public void onModeSelected(int mode) {
        switch (mode) {
            case 3:
                //电话号码添加
                Intent intentByCall = new Intent(this, AddPersonByTelActivity.class);
                intentByCall.putExtra("isFromBranch", true);
                intentByCall.putExtra("branchId", branchId);
                intentByCall.putExtra("branchName", mTxtBarTitle.getText().toString().trim());
                startActivity(intentByCall);
                break;
            case 1:
            case 2:
                shareType = mode;
                presenter.loadInvitationCode(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), branchId);
                break;
        }
    }

    /**
     * The four update events reload the data, including "change_manager" from BranchSetActivity.
     * "del_branch" closes this screen because the branch is gone, and "remove_user" edits the
     * local list on the ungrouped page or reloads otherwise.
     */
    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) {
            return;
        }
        switch (event) {
            case "add_user"://其他页面返回此页面时进行刷新
            case "set_power"://权限设置之后
            case "set_branch":
            case "change_manager":
                requestOrganization();
                break;
            case "del_branch":
                finish();
                break;
            case "remove_user":
                //删除指定用户列表，并根据删除结果刷新页面
                if (getStringById(R.string.txt_un_branch_person).equals(branchName)) {
                    // Removes the row at clickedPosition and switches to the empty state once no
                    // rows remain.
                    noGroupMembers.remove(clickedPosition);
                    unBranchAdapter.notifyDataSetChanged();
                    if (noGroupMembers.size() == 0) {
                        showEmptyState();
                    }
                } else {
                    requestOrganization();
                }
                break;
        }
    }
}
