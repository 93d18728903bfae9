/*
 * Shows a paged list of operation records for one contract, limited to a date range picked with
 * the two date buttons, plus the running total from the response. A refresh resets the page
 * counter to 1 and reloads. Load-more asks for the page in startIndex, which onSuccess advances
 * only when handleListResult accepts a page. Both loaders send the same user, project, contract,
 * user type and trimmed dates, so the requested range is the one shown on the buttons.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.MechanicaRecordBean;
import com.rallemex.buildcloud.ui.mechanical.adapter.MechanicaRecordListAdapter;
import com.rallemex.buildcloud.ui.mechanical.injection.MechanicalRecordPresenter;
import com.rallemex.buildcloud.ui.view.picker.DatePickerDialog;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 启动关闭记录
 */

public class MechanicalRecordListActivity extends BaseActivity<MechanicalRecordPresenter> implements ApiCallbacks.MechanicaRecordCallback {
  @BindView(R.id.img_btn_back)
  ImageButton mImgBtnBack;
  @BindView(R.id.img_btn_close_back)
  ImageButton mImgBtnCloseBack;
  @BindView(R.id.txt_bar_title)
  TextView mTxtBarTitle;
  @BindView(R.id.radio_right)
  RadioButton mRadioRight;
  @BindView(R.id.radio_ok)
  RadioButton mRadioOk;
  @BindView(R.id.rel_title_bar)
  AutoRelativeLayout mRelTitleBar;
  @BindView(R.id.refresh_layout)
  AutoSwipeRefreshLayout mRefreshLayout;

  @BindView(R.id.start_time)
  RadioButton mStartTime;
  @BindView(R.id.ceter_view)
  TextView mCeterView;
  @BindView(R.id.end_time)
  RadioButton mEndTime;
  @BindView(R.id.time_rl)
  AutoRelativeLayout mTimeRl;

  @BindView(R.id.rec_content)
  RecyclerView mRecContent;
  @BindView(R.id.img_kong)
  ImageView mImgKong;
  @BindView(R.id.txt_kong)
  TextView mTxtKong;
  @BindView(R.id.lin_kong)
  LinearLayout mLinKong;
  @BindView(R.id.all_time)
  TextView mAllTime;
  private MechanicaRecordListAdapter adapter;
  /**
   * Read from the launch extras; userType is also passed to the adapter and sent with every
   * request.
   */
  private String pactGuid,userType;
  /**
   * Next page to request, starting at 1; a refresh resets it and each accepted page advances it.
   */
  private int startIndex = 1;


  /**
   * The keys "pactGuid" and "uerType" are read back under the same names in initData.
   */
  public static void launch(Context context, String pactGuid, String mUerType) {
    Intent intent = new Intent(context, MechanicalRecordListActivity.class);
    intent.putExtra("pactGuid", pactGuid);
    intent.putExtra("uerType", mUerType);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mechanical_record_list;
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    DaggerActivityComponent.builder().appComponent(appComponent)
        .appModule2(new AppModule2(this))
        .build().inject(this);
  }

  @Override
  protected void initData() {
    pactGuid = getIntent().getStringExtra("pactGuid");
    userType = getIntent().getStringExtra("uerType");
    // The screen stops only when both extras are empty; a single empty value is passed on to the
    // requests as it is.
    if (TextUtils.isEmpty(pactGuid) && TextUtils.isEmpty(userType)) {
      throw new NullPointerException("mPactGuid and mUerType must not null");
    }

    applyTitleBarMargin(mRelTitleBar);
    setRefreshColors(mRefreshLayout);
    setupBackButton();
    initDateViews();
    setupRecycler();
    setupRefresh();
  }

  /**
   * 开始结束时间初始化
   */
  private void initDateViews() {
    // Both ends of the range start at today. The start text carries a leading space and the end
    // text a trailing one, and every reader trims them off.
    String endTimeStr = DateUtils.getToday();
    mTxtBarTitle.setText("操作记录");
    mStartTime.setText(" " + endTimeStr);
    mEndTime.setText(endTimeStr + " ");
  }

  @Override
  public void onRxViewClicked(View view) {
    switch (view.getId()) {
      case R.id.end_time:
        // The picker opens on the current trimmed date; the picked date is written back with the
        // same padding, and the refresh indicator is shown for the new range.
        DatePickerDialog.show(this, mEndTime.getText().toString().trim(), (time) -> {
          mEndTime.setText(time + " ");
          mRefreshLayout.showRefreshing();
        });
        break;
      case R.id.start_time:
        DatePickerDialog.show(this, mStartTime.getText().toString().trim(), time -> {
          mStartTime.setText(" " + time);
          mRefreshLayout.showRefreshing();
        });
        break;
    }
  }

  /**
   * 刷新
   */
  private void setupRefresh() {
    // Only the two date buttons are routed to onRxViewClicked.
    ViewClicks.addClickListeners(this, mStartTime, mEndTime);
    mRefreshLayout.showRefreshing();
    mRefreshLayout.setOnRefreshListener(() -> {
      // Set back to page 1, so both this request and the later handleListResult call treat the
      // response as the first page.
      startIndex = 1;
      presenter.loadMechanicalRecords(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), pactGuid,userType, mStartTime.getText().toString().trim(), mEndTime.getText().toString().trim(), ""+startIndex);
    });
  }

  /**
   * 设置adapter
   */

  private void setupRecycler() {
    initRecyclerView(mRecContent);
    adapter = new MechanicaRecordListAdapter(userType);
    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    // Requests the page in startIndex, which is already past the last accepted page. For example,
    // after the first refresh succeeds startIndex is 2, so the first load-more sends "2".
    adapter.setOnLoadMoreListener(() -> presenter.loadMechanicalRecords(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), pactGuid,userType, mStartTime.getText().toString().trim(), mEndTime.getText().toString().trim(), ""+startIndex), mRecContent);
    adapter.disableLoadMoreIfNotFullPage(mRecContent);
    mRecContent.setAdapter(adapter);
  }

  @Override
  public void onError(Throwable e, int from) {
    stopRefreshing(mRefreshLayout);
    // Only failure source 1 shows the empty view, and only for the first page; a later page
    // fails its load-more row. Other sources just end the refresh.
    if (from==1){
      if (startIndex == 1) {
        showEmptyView(R.mipmap.icon_kong,"未知错误，请再试一次");
      } else {
        adapter.loadMoreFail();
      }
    }
  }

  @Override
  public void onSuccess(MechanicaRecordBean bean) {
    showContentView();
    MechanicaRecordBean.ContentBean content = bean.getContent();
    // handleListResult checks the returned list against this page size of 10; a null content
    // passes a null list.
    int pageSize = 10;
    if (handleListResult(adapter, mRefreshLayout, bean.getCode(), bean.getMsg(), content == null ? null : content.getData(), startIndex, pageSize)) {
      startIndex++;
    }
    // The total label changes only when content exists: it is shown with the total when that is
    // non-empty and hidden otherwise.
    if (bean !=null && bean.getContent() !=null) {
      String total = bean.getContent().getTotal();
      if (!TextUtils.isEmpty(total)) {
        mAllTime.setVisibility(View.VISIBLE);
        mAllTime.setText("累计操作:" + total);
      } else {
        mAllTime.setVisibility(View.GONE);
      }
    }
  }


}
