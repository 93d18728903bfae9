/*
 * Shows a paged list of per-person records for one day, in the category given by the "type" extra,
 * and lets the user step that day backward or forward. initData reads the day, branch and type
 * from the launching intent, then sets the title and wires up the clicks, the adapter and
 * pull-to-refresh. onRefresh resets pageIndex to 1, and each load-more call reuses the current
 * pageIndex. requestData sends whatever day mTextClock shows, so that text view is where the
 * queried date lives. onSuccess appends a page and advances pageIndex; both callbacks fall back to
 * an empty or error view when nothing is listed yet.
 */
package com.rallemex.buildcloud.ui.sign;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.DayStatisticsDetailsBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.DayStatisticsPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.sign.adapter.StatisticsDayDetailsAdapter;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

public class StatisticsDayDetailsActivity extends BaseActivity<DayStatisticsPresenter>
    implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.DayStatisticsDetailsCallback, BaseQuickAdapter.RequestLoadMoreListener {
  
  @BindView (R.id.img_btn_close_back)
  ImageButton mImgBtnCloseBack;
  @BindView (R.id.txt_bar_title)
  TextView mTxtBarTitle;
  @BindView (R.id.rel_title_bar)
  AutoRelativeLayout mRelTitleBar;
  @BindView (R.id.textClock)
  TextView mTextClock;
  @BindView (R.id.img_left)
  RadioButton mImgLeft;
  @BindView (R.id.img_next)
  RadioButton mImgNext;
  @BindView (R.id.rec_content)
  RecyclerView mRecContent;
  @BindView (R.id.img_kong)
  ImageView mImgKong;
  @BindView (R.id.swipe_refresh)
  AutoSwipeRefreshLayout mSwipeRefresh;
  
  private StatisticsDayDetailsAdapter adapter;
  /**
   * Branch filter sent with every request; initData replaces it with the intent's branchId extra.
   */
  private String branchId = "";
  /**
   * Category code from "1" to "4" taken from the intent; it picks the title in initData and is
   * passed to the request unchanged.
   */
  private String type = "1";
  /**
   * Next page to request. It starts at 0, onRefresh sets it to 1, and it grows after each page
   * that has content, so a failed request retries the same page.
   */
  private int pageIndex;
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_statistics_day_details;
  }
  
  @Override
  protected void injectComponent(AppComponent appComponent) {
    DaggerActivityComponent.builder().appComponent(appComponent)
        .appModule2(new AppModule2(this))
        .build()
        .inject(this);
  }
  
  @Override
  protected void initData() {
    applyTitleBarMargin(mRelTitleBar);
    mImgBtnCloseBack.setVisibility(View.VISIBLE);
    setupBackButton();
  
    // The intent's day string becomes both the displayed date and the date every request uses.
    mTextClock.setText(getIntent().getStringExtra("searchDay"));
    branchId = getIntent().getStringExtra("branchId");
    type = getIntent().getStringExtra("type");
    // An unrecognised type leaves the title as it was.
    switch (type) {
      case "1":
        mTxtBarTitle.setText(getStringById(R.string.sign_in_details));
        break;
      case "2":
        mTxtBarTitle.setText(getStringById(R.string.sign_in_details1));
        break;
      case "3":
        mTxtBarTitle.setText(getStringById(R.string.un_sign_in_details));
        break;
      case "4":
        mTxtBarTitle.setText(getStringById(R.string.leave_details));
        break;
      default:
        break;
    }
    // Next starts dimmed and disabled; onSuccess enables it only when the shown day differs from
    // DateUtils.getToday().
    mImgNext.setAlpha(0.5f);
    mImgNext.setEnabled(false);
    ViewClicks.addClickListeners(this, mImgBtnCloseBack, mImgLeft, mImgNext, mImgKong);
    initRecyclerView(mRecContent);
    initAdapter();
    initRefresh();
  }
  
  private void initRefresh() {
    setRefreshColors(mSwipeRefresh);
    mSwipeRefresh.showRefreshing();
    mSwipeRefresh.setOnRefreshListener(this);
  }
  
  private void initAdapter() {
    adapter = new StatisticsDayDetailsAdapter(getApplicationContext());
    adapter.bindToRecyclerView(mRecContent);
    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    adapter.disableLoadMoreIfNotFullPage(mRecContent);
    // onLoadMoreRequested calls requestData with the current pageIndex, so scrolling to the end
    // fetches the page after the last one loaded.
    adapter.setOnLoadMoreListener(this, mRecContent);
    mRecContent.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The shown day is split on '-' and its three parts are passed as year, month and day: a
        // value of the form Y-M-D gives ss = {Y, M, D}.
        String[] ss = mTextClock.getText().toString().trim().split("-");
        // Reads the activity's adapter field, not the callback parameter of the same name; the
        // clicked position indexes its current data list.
        DayStatisticsDetailsBean.ContentBean.DataBean bean = (DayStatisticsDetailsBean.ContentBean.DataBean) StatisticsDayDetailsActivity.this.adapter.getData()
            .get(position);
  
        Intent intent = new Intent(context, CalendarSignDetailsActivity.class);
        intent.putExtra("name", bean.getUsername());
        intent.putExtra("userId", bean.getGuid());
        intent.putExtra("year", ss[0]);
        intent.putExtra("month", ss[1]);
        intent.putExtra("day", ss[2]);
        intent.putExtra("isNow", true);
        intent.putExtra("type", "from_statistics");
        startActivity(intent);
      }
    });
  }
  
  @Override
  public void onRxViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_btn_close_back:
        // Before closing, broadcasts "from_day_statistics" on RxBus.
        RxBus.getInstance().send("from_day_statistics");
        finish();
        break;
      case R.id.img_left:
        // Moving back makes Next usable again, so it is enabled here without waiting for the
        // response.
        mTextClock.setText(DateStringUtils.getAdjacentDay(mTextClock.getText().toString().trim(),false));
        // This handler does not call requestData directly; it only starts the refresh indicator.
        mSwipeRefresh.showRefreshing();
        mImgNext.setEnabled(true);
        mImgNext.setAlpha(1.0f);
        break;
      case R.id.img_next:
        // Moving forward leaves Next as it is here; onSuccess disables it once the shown day
        // equals today.
        mTextClock.setText(DateStringUtils.getAdjacentDay(mTextClock.getText().toString().trim(),true));
        mSwipeRefresh.showRefreshing();
        break;
      case R.id.img_kong:
        mSwipeRefresh.showRefreshing();
        break;
      default:
        break;
    }
  }
  
  private void requestData(){
    // Sends the user, the current project, the branch, the day in mTextClock, the type and
    // pageIndex; the presenter answers through onSuccess or onError.
    presenter.loadDayStatistics(loginUser.getUserId(), userSession.getNowProjectId(),branchId,mTextClock.getText().toString().trim(),type,pageIndex);
  }
  
  @Override
  public void onSuccess(DayStatisticsDetailsBean bean) {
    // A response that arrives after the activity began finishing is ignored.
    if (isFinishing()) return;
    stopRefreshing(mSwipeRefresh);
    if (bean.getCode() == 200 && bean.getContent() != null) {
      showContentView();
      // On the first page the old list is cleared, so a refresh or a day change replaces the list
      // instead of appending to it.
      if(pageIndex==1) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
      }
      // pageIndex advances only here, after a page with content: once page 1 succeeds it is 2 for
      // the next load-more.
      pageIndex++;
      adapter.addData(bean.getContent().getData());
      // A page with fewer than 20 items is taken as the last one: 12 items turns load-more off,
      // while exactly 20 keeps it on.
      if (bean.getContent().getData().size() < 20) {
        adapter.setEnableLoadMore(false);
      } else {
        adapter.setEnableLoadMore(true);
      }
      adapter.loadMoreComplete();
      if(mTextClock.getText().toString().trim().equals(DateUtils.getToday())){
        mImgNext.setEnabled(false);
        mImgNext.setAlpha(0.5f);
      }else {
        mImgNext.setEnabled(true);
        mImgNext.setAlpha(1.0f);
      }
    } else {
      // If nothing is listed yet, or this was a first-page request, the server message appears as
      // an empty view; otherwise the list is kept and load-more is marked finished.
      if(adapter.getData().size()==0||pageIndex==1){
        showEmptyView(R.mipmap.icon_kong, bean.getMsg());
      }else {
        adapter.loadMoreEnd();
      }
    }
  }
  
  @Override
  public void onError(Throwable error) {
    if (isFinishing()) return;
    stopRefreshing(mSwipeRefresh);
    // Same split as in onSuccess: an error view on a first page or an empty list, otherwise
    // loadMoreFail, which keeps the loaded rows.
    if(adapter.getData().size()==0||pageIndex==1){
      showEmptyView(R.mipmap.icon_error, ((ApiException) error).getErrorMessage());
    }else{
      adapter.loadMoreFail();
    }
  }
  
  @Override
  public void onLoadMoreRequested() {
    requestData();
  }
  
  @Override
  public void onRefresh() {
    // A refresh always restarts from page 1, which makes onSuccess clear the list before adding.
    pageIndex=1;
    requestData();
  }
  
  @Override
  protected void onStringEvent(String event) {
    if (isFinishing()) return;
    // On "from_calendar_sign" it forwards "from_day_statistics" and closes, just as the back
    // button does.
    if (event.equals("from_calendar_sign")) {
      RxBus.getInstance().send("from_day_statistics");
      finish();
    }
  }
}
