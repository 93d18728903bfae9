/*
 * Shows a project's organization: the project name and lead, a list of sections, and an entry with
 * the count of members who have no section. initData wires clicks and the list, then
 * loadOrganization asks the presenter for data, and the presenter answers through the onSuccess
 * and onError callbacks, which fill or hide the views. The last loaded OrganizationBean is kept
 * and serialized into the intents that open BranchDetailsActivity. Adding a person goes through
 * AddPersonPopupWindow, whose choice sets action before an invitation-code request. Listed string
 * events for member, section and permission changes trigger a full reload.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.InvitationCodeBean;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.OrganizationPresenter;
import com.rallemex.buildcloud.ui.contacts.adapter.OrganizationListAdapter;
import com.rallemex.buildcloud.ui.view.dialog.VerifyCodeDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.AddPersonPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liulishuo.share.content.ShareContentText;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrganizationActivity extends BaseActivity<OrganizationPresenter>
    implements ApiCallbacks.OrganizationCallback, AddPersonPopupWindow.OnModeSelectListener {
  @BindView(R.id.txt_bar_title) TextView mTxtBarTitle;
  @BindView(R.id.rel_title_bar) AutoRelativeLayout mRelTitleBar;
  @BindView(R.id.txt_organization_name) TextView mTxtOrganizationName;
  @BindView(R.id.rec_content) RecyclerView mRecOrganization;
  @BindView(R.id.txt_un_branch) TextView mTxtUnBranch;
  @BindView(R.id.rel_un_branch) AutoRelativeLayout mRelUnBranch;
  @BindView(R.id.txt_project_hero) TextView mTxtProjectHero;
  @BindView(R.id.radio_add_person) RadioButton mRadioAddPerson;
  @BindView(R.id.radio_add_branch) RadioButton mRadioAddBranch;
  @BindView(R.id.rel_project_hero) AutoRelativeLayout mRelProjectHero;
  @BindView(R.id.lin_kong) LinearLayout mLinKong;
  @BindView(R.id.rel_organization_bottom) AutoRelativeLayout mRelOrganizationBottom;
  @BindView(R.id.nested_organization) NestedScrollView mNestedScrollView;
  @BindView(R.id.rel_organization)         AutoRelativeLayout mRelOrganization;
  private OrganizationListAdapter adapter;
  /**
   * The last successful response. It is null until the first onSuccess with code 200 and content,
   * and it is replaced on each later success.
   */
  private OrganizationBean        organization;
  /**
   * Set to 1 or 2 by onModeSelected before the invitation-code request.
   * onSuccess(InvitationCodeBean) reads it to choose between the dialog and sharing. While it is
   * still 0, a successful reply does nothing.
   */
  private int action;
  /**
   * Created in initData and reused for every code reply, so repeated requests update the same
   * dialog.
   */
  private VerifyCodeDialog verifyCodeDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_organization;
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
  }

  @Override
  protected void initData() {
    applyTitleBarMargin(mRelTitleBar);
    mTxtBarTitle.setText(getStringById(R.string.txt_zu));
    setupBackButton();
    ViewClicks.addClickListeners(this, mRelUnBranch, mRadioAddPerson, mRadioAddBranch, mLinKong);
    verifyCodeDialog = new VerifyCodeDialog(context);
    initRecyclerView(mRecOrganization);
    // Scrolling is left to the surrounding NestedScrollView, so the list does not scroll by itself
    // inside it.
    mRecOrganization.setNestedScrollingEnabled(false);
    setupAdapter();
    loadOrganization();
  }

  /**
   * 列表中含有 "1" 或 "4" 时显示底部的添加成员和添加部门按钮，否则隐藏
   */
  private void updateBottomVisibility() {
    // The loop returns at the first "1" or "4" with the bar shown, and every other value hides it.
    // For {"2","4"} the bar is hidden, then shown. For {"2","3"} it ends hidden. For an empty
    // array its visibility is left unchanged.
    List<String> list = java.util.Arrays.asList(getUserProjectValues());
    for (String s : list) {
      if ("1".equals(s) || "4".equals(s)) {
        mRelOrganizationBottom.setVisibility(View.VISIBLE);
        return;
      } else {
        mRelOrganizationBottom.setVisibility(View.GONE);
      }
    }
  }

  private void loadOrganization() {
    // Visibility is recomputed before every request, so a reload after a permission event reflects
    // the current values.
    updateBottomVisibility();
    presenter.loadOrganization(keyProvider.getUserId(), cryptoHelper.getNowProjectId());
  }

  private void setupAdapter() {
    adapter = new OrganizationListAdapter();
    adapter.bindToRecyclerView(mRecOrganization);
    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    // position indexes the adapter's section list. It is sent together with the whole serialized
    // organization and that section's name. adapter inside the body is the field, not the lambda
    // parameter.
    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
      Intent intent = new Intent(context, BranchDetailsActivity.class);
      intent.putExtra("data",
          gson.toJson(OrganizationActivity.this.organization));
      intent.putExtra("position", position);
      intent.putExtra("name",
          ((OrganizationBean.ContentBean.SectionBean) adapter.getData()
              .get(position)).getName());
      context.startActivity(intent);
    });
  }

  @Override
  public void onRxViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rel_un_branch:
        // Opens the same detail screen with the no-section label as name and without a position
        // extra.
        Intent intent = new Intent(this, BranchDetailsActivity.class);
        intent.putExtra("data", gson.toJson(organization));
        intent.putExtra("name", getStringById(R.string.txt_un_branch_person));
        context.startActivity(intent);
        break;
      case R.id.radio_add_person: {
        AddPersonPopupWindow addPerson = new AddPersonPopupWindow(this, true);
        // The popup is shown only while the activity is not finishing. The listener is attached to
        // it either way.
        if (!isFinishing() && !addPerson.isShowing()) {
          addPerson.show();
        }
        addPerson.setListener(this);
      }
      break;
      case R.id.radio_add_branch: {
        IntentLauncher.launch(this, AddBranchActivity.class);
      }
      break;
      case R.id.lin_kong: {
        // The empty-status view acts as a retry button.
        loadOrganization();
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void onModeSelected(int type) {
    // Modes 1 and 2 send the same request with an empty last argument and differ only in action.
    // Mode 3 opens AddPersonByTelActivity directly with isFromBranch false. Other values are
    // ignored.
    switch (type) {
      case 1:
        action = 1;
        presenter.loadInvitationCode(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), "");
        break;
      case 2:
        action = 2;
        presenter.loadInvitationCode(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), "");
        break;
      case 3:
        Intent intent = new Intent(this, AddPersonByTelActivity.class);
        intent.putExtra("isFromBranch", false);
        startActivity(intent);
        break;
      default:
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onSuccess(OrganizationBean data) {
    if (isFinishing()) {
      return;
    }
    // Only code 200 with non-null content counts as data. Anything else replaces the content with
    // the empty status.
    if (data.getCode() == 200 && data.getContent() != null) {
      organization = data;
      showContentView();
      mRelOrganization.setVisibility(View.VISIBLE);
      mNestedScrollView.setVisibility(View.VISIBLE);
      mRelProjectHero.setVisibility(View.VISIBLE);
      mRelUnBranch.setVisibility(View.VISIBLE);
      mTxtOrganizationName.setText(data.getContent().getProject().getPro_name());
      mTxtProjectHero.setText(data.getContent().getProject().getName());
      // Clearing before adding makes a reload replace the sections instead of appending them.
      adapter.getData().clear();
      adapter.addData(data.getContent().getSection());
      mRecOrganization.setAdapter(adapter);

      //  isIs_read为false时，未分组入口不可点击并显示灰色背景
      if (data.getContent().getNo_group().isIs_read()) {
        mRelUnBranch.setEnabled(true);
        mRelUnBranch.setBackgroundColor(Color.parseColor("#FFFFFF"));
      } else {
        mRelUnBranch.setEnabled(false);
        mRelUnBranch.setBackgroundColor(Color.parseColor("#FFEFEFEF"));
      }

      // For a count of 3 the label reads "3人".
      mTxtUnBranch.setText(data.getContent().getNo_group().getCount() + "人");
    } else {
      showStatus(R.mipmap.icon_kong, "暂无组织架构信息");
    }
  }

  @Override
  public void onSuccess(InvitationCodeBean data) {
    if (isFinishing()) {
      return;
    }
    if (data.getCode() == 200 && data.getContent() != null) {
      if (action == 1) {
        if (verifyCodeDialog == null) {
          verifyCodeDialog = new VerifyCodeDialog(context);
        }
        verifyCodeDialog.setVerifyCode(data.getContent().getVerify_code());
        // The new code is set even when the dialog is already showing. The dialog is shown only if
        // it is not yet visible.
        if (!isFinishing() && verifyCodeDialog != null && !verifyCodeDialog.isShowing()) {
          verifyCodeDialog.show();
        }
      } else if (action == 2) {
        // When this returns false, a toast is shown and no share is attempted.
        boolean have = com.liulishuo.share.a_2.c(context);
        if (!have) {
          ToastUtils.showShort("你还未安装微信应用");
          return;
        }

        // The message joins the stored project name with the verify code from this reply.
        String txt = "【筑域云】项目名称为“"
            + cryptoHelper.getProjectName()   //加入项目名称
            + "”的邀请码为："
            + data.getContent().getVerify_code()
            + "，请在10分钟内通过该邀请码加入项目，过时无效！";
        ShareContentText content = new ShareContentText(txt);
        // Three of the callback overrides call super and then show a toast. b only calls super.
        com.liulishuo.share.e.a(OrganizationActivity.this, "WEIXIN_FRIEND", content, new com.liulishuo.share.e.a_2() {
          @Override
          public void a() {
            super.a();
            ToastUtils.showShort("分享成功");
          }

          @Override
          protected void b() {
            super.b();
          }

          @Override
          public void c() {
            super.c();
            ToastUtils.showShort("取消分享");
          }

          @Override
          public void a(String msg) {
            super.a(msg);
            ToastUtils.showShort("分享失败--" + msg);
          }
        });
      }
    } else {
      // A reply that is not code 200 with content shows the server message, whatever the value of
      // action.
      ToastUtils.showShort(data.getMsg());
    }
  }

  @Override
  public void onError(Throwable e, int type) {
    if (isFinishing()) {
      return;
    }
    // Type 1 shows the error status only when no sections are listed, so a failed reload keeps a
    // list already on screen. Any other type shows a toast. Both branches cast e to ApiException,
    // so callers must pass that type.
    switch (type) {
      case 1:
        if (adapter.getData().size() <= 0) {
          showStatus(R.mipmap.icon_error, ((ApiException) e).getErrorMessage());
        }
        break;
      default:
        ToastUtils.showShort("获取邀请码失败--" + ((ApiException) e).getErrorMessage());
        break;
    }
  }

  private void showStatus(int img, String msg) {
    // Hides the organization views so only the base empty view remains visible.
    mNestedScrollView.setVisibility(View.GONE);
    mRelOrganization.setVisibility(View.GONE);
    showEmptyView(img, msg);
  }

  @Override
  protected void onStringEvent(String event) {
    if (isFinishing()) {
      return;
    }
    // Each listed event reloads the whole organization. Any other event is ignored.
    switch (event) {
      case "add_user":
      case "add_branch":
      case "remove_user":
      case "change_manager":
      case "del_branch":
      case "set_branch":
        loadOrganization();
        break;
      case "set_power": {
        loadOrganization();
        break;
      }
      case "update_power": {
        loadOrganization();
        break;
      }
      default:
        break;
    }
  }
}
