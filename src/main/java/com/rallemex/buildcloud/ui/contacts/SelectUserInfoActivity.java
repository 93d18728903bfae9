/*
 * Shows the members of one section, passed as JSON in the "data" extra, and lets the user pick
 * one, with the member whose guid equals the "managerId" extra ticked at the start. Confirming
 * turns the first selected member back into JSON, stores it with dataRepository.setDataHelper,
 * posts "single_select" on RxBus and closes. No request is made, so injectComponent is left empty,
 * and the title comes from the "name" extra.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.contacts.adapter.SingleSelectorAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectUserInfoActivity extends BaseActivity {

  @BindView(R.id.txt_bar_title)
  TextView mTxtBarTitle;
  @BindView(R.id.radio_ok)
  RadioButton mRadioOk;
  @BindView(R.id.rel_title_bar)
  AutoRelativeLayout mRelTitleBar;
  @BindView(R.id.rec_selector_user)
  RecyclerView mRecSelectorUser;
  @BindView(R.id.img_kong)
  ImageView mImgKong;
  @BindView(R.id.txt_kong)
  TextView mTxtKong;
  @BindView(R.id.lin_kong)
  LinearLayout mLinKong;
  /**
   * 个人数据类
   */
  private SingleSelectorAdapter memberAdapter;
  // 集合数组
  private List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> members = new ArrayList<>();
  /**
   * 管理人的guid
   */
  private String managerId = "";
  /**
   * Ticks keyed by position in members, given to SingleSelectorAdapter.
   */
  private SparseBooleanArray selectedFlags = new SparseBooleanArray();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_selector_user_info;
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {

  }

  @Override
  protected void initData() {
    applyTitleBarMargin(mRelTitleBar);
    setupBackButton();
    mTxtBarTitle.setText(getIntent().getStringExtra("name"));
    managerId = getIntent().getStringExtra("managerId");
    initRecyclerView(mRecSelectorUser);
    bindMembers();
    ViewClicks.addThrottledClickListener(mRadioOk, this);
  }

  @Override
  public void onRxViewClicked(View view) {
    // With nothing chosen a fixed toast appears and the screen stays open; otherwise only the
    // first selected item is returned.
    if (memberAdapter.getSelectedItems().size() == 0) {
      ToastUtils.showShort("\u8bf7\u9009\u62e9\u4e00\u4e2a\u6210\u5458");
    } else {
      dataRepository.setDataHelper(new Gson().toJson(memberAdapter.getSelectedItems().get(0)));
      RxBus.getInstance().send("single_select");
      finish();
    }
  }

  /**
   * 绑定部门成员到列表
   */
  private void bindMembers() {
    // Gson gives null when the extra is absent, and the count check below then falls through to
    // the empty view.
    OrganizationBean.ContentBean.SectionBean section = new Gson().fromJson(getIntent().getStringExtra("data"),
        new TypeToken<OrganizationBean.ContentBean.SectionBean>() {
        }.getType());
    int count = 0;
    if (section != null) {
      count = section.getCount();
    }
    // The decision uses the section's count field, not the size of its info list.
    if (count > 0) {
      mRadioOk.setVisibility(View.VISIBLE);
      mLinKong.setVisibility(View.GONE);
      mRadioOk.setText(getStringById(R.string.txt_sure));
      //遍历出哪个是上级，并设置初始选择
      for (int i = 0; i < section.getInfo().size(); i++) {
        if (managerId.equals(section.getInfo().get(i).getGuid())) {
          selectedFlags.put(i, true);
        }
        members.add(section.getInfo().get(i));
      }
      //设置适配器
      memberAdapter = new SingleSelectorAdapter(this,selectedFlags,members);
      mRecSelectorUser.setAdapter(memberAdapter);
    } else {
      mRadioOk.setVisibility(View.GONE);
      mLinKong.setVisibility(View.VISIBLE);
      mImgKong.setImageResource(R.mipmap.icon_kong);
      mTxtKong.setText("\u8be5\u90e8\u95e8\u6682\u65e0\u6210\u5458");
    }
  }
}
