/*
 * Shows one day's sign-in counts for the current branch and opens StatisticsDayDetailsActivity for
 * a chosen category. The lazy loadData hook attaches the refresh listener and shows the refresh
 * indicator, while initData only sets today's date and wires up the clicks. Every load goes
 * through loadStatisticsData, which queries the day shown in mTextClock; the previous and next
 * buttons change that text and reload directly. onSuccess and onError switch between the count
 * views and the empty or error panel, and a "change_branch" event replaces branchId and reloads.
 */
package com.rallemex.buildcloud.ui.sign;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseLazyFragment;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.StatisticsDayBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.StatisticsDayPresenter;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class StatisticsDayFragment extends BaseLazyFragment<StatisticsDayPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.StatisticsDayCallback {
  
  @BindView(R.id.textClock)
  TextView mTextClock;
  @BindView(R.id.img_left)
  RadioButton mImgLeft;
  @BindView(R.id.img_next)
  RadioButton mImgNext;
  @BindView(R.id.txt_sign_count)
  TextView mTxtSignCount;
  @BindView(R.id.txt_un_sign_count)
  TextView mTxtUnSignCount;
  @BindView(R.id.txt_leave_count)
  TextView mTxtLeaveCount;
  @BindView(R.id.rel_sign_details)
  AutoRelativeLayout mRelSignDetails;
  @BindView(R.id.img_kong)
  ImageView mImgKong;
  @BindView(R.id.txt_kong)
  TextView mTxtKong;
  @BindView(R.id.rel_kong)
  AutoRelativeLayout mRelKong;
  @BindView(R.id.swipe_refresh)
  AutoSwipeRefreshLayout mSwipeRefresh;
  @BindView(R.id.lin_count)
  AutoLinearLayout mLinCount;
  @BindView(R.id.lin_sign_day)
  AutoLinearLayout mLinSignDay;
  @BindView(R.id.rel_sign_in)
  AutoRelativeLayout mRelSignIn;
  @BindView(R.id.rel_un_sign)
  AutoRelativeLayout mRelUnSign;
  @BindView(R.id.rel_leave)
  AutoRelativeLayout mRelLeave;
  
  /**
   * Empty until a "change_branch" event supplies a branch; it goes both to the statistics request
   * and to the details screen.
   */
  private String branchId = "";
  
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_statistics_day;
  }
  
  @Override
  protected void loadData() {
    // The refresh listener is attached only here, when the lazy base class asks for data, not in
    // initData.
    setupRefresh();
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
    ViewClicks.addClickListeners(this,mImgLeft,mImgNext,mRelSignDetails,mRelSignIn,mRelUnSign,mRelLeave,mRelKong);
    mTextClock.setText(DateUtils.getToday());
    // The view opens on today, so Next starts dimmed and disabled.
    mImgNext.setAlpha(0.5f);
    mImgNext.setEnabled(false);
  }
  
  private void setupRefresh() {
    initSwipeRefresh(mSwipeRefresh);
    mSwipeRefresh.setOnRefreshListener(this);
    mSwipeRefresh.showRefreshing();
  }
  
  private void loadStatisticsData() {
    // The date is read from mTextClock at call time; results arrive in onSuccess or onError.
    presenter.loadStatisticsDay(loginUser.getUserId(), companyInfo.getNowProjectId(),branchId,mTextClock.getText().toString().trim());
  }
  
  @Override
  public void onRxViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_left:
        mTextClock.setText(DateStringUtils.getAdjacentDay(mTextClock.getText().toString().trim(),false));
        mImgNext.setEnabled(true);
        mImgNext.setAlpha(1.0f);
        loadStatisticsData();
        break;
      case R.id.img_next:
        mTextClock.setText(DateStringUtils.getAdjacentDay(mTextClock.getText().toString().trim(),true));
        loadStatisticsData();
        break;
      case R.id.rel_sign_details:
        // Each row passes its own type code, "1" to "4", which the details activity turns into its
        // title.
        openDetails("1");
        break;
      case R.id.rel_sign_in:
        openDetails("2");
        break;
      case R.id.rel_un_sign:
        openDetails("3");
        break;
      case R.id.rel_leave:
        openDetails("4");
        break;
      case R.id.rel_kong:
        // Tapping the empty or error panel retries the same day.
        loadStatisticsData();
        break;
      default:
        break;
    }
  }
  
  private void openDetails(String type) {
    Intent intent = new Intent(getActivity(),StatisticsDayDetailsActivity.class);
    intent.putExtra("type",type);
    intent.putExtra("branchId",branchId);
    // The details screen starts on the day shown here and uses the same branch.
    intent.putExtra("searchDay",mTextClock.getText().toString().trim());
    startActivity(intent);
  }
  
  @SuppressLint ("SetTextI18n")
  @Override
  public void onSuccess(StatisticsDayBean bean) {
    if (getActivity().isFinishing()) return;
    stopRefresh(mSwipeRefresh);
    // Success needs code 200 and a content object; anything else shows the server message in the
    // empty panel.
    if(bean.getCode()==200&&bean.getContent()!=null){
      setSignViewsVisibility(View.VISIBLE);
      mRelKong.setVisibility(View.GONE);
      // Next is enabled only while the shown day is not today, so it cannot step past today.
      if(mTextClock.getText().toString().trim().equals(DateUtils.getToday())){
        mImgNext.setEnabled(false);
        mImgNext.setAlpha(0.5f);
      }else {
        mImgNext.setEnabled(true);
        mImgNext.setAlpha(1.0f);
      }
      StatisticsDayBean.ContentBean.DataBean data = bean.getContent().getData();
      // Appending "" turns each count into text; the SuppressLint above silences lint's warning
      // about concatenating inside setText.
      mTxtSignCount.setText(data.getSingedNum()+"");
      mTxtUnSignCount.setText(data.getSingNotNum()+"");
      mTxtLeaveCount.setText(data.getLeaveNum()+"");
    }else {
      setSignViewsVisibility(View.GONE);
      mRelKong.setVisibility(View.VISIBLE);
      mImgKong.setImageResource(R.mipmap.icon_kong);
      mTxtKong.setText(bean.getMsg());
    }
  }
  
  @Override
  public void onError(Throwable error) {
    if (getActivity().isFinishing()) return;
    stopRefresh(mSwipeRefresh);
    setSignViewsVisibility(View.GONE);
    mRelKong.setVisibility(View.VISIBLE);
    mImgKong.setImageResource(R.mipmap.icon_error);
    // The message shown is read from the error as an ApiException.
    mTxtKong.setText(((ApiException) error).getErrorMessage());
  }
  
  private void setSignViewsVisibility(int visibility){
    // The three count areas are shown or hidden together, and every caller sets mRelKong to the
    // opposite state.
    mLinCount.setVisibility(visibility);
    mLinSignDay.setVisibility(visibility);
    mRelSignDetails.setVisibility(visibility);
  }
  
  @Override
  protected void onRxEvent(String event) {
    if (getActivity().isFinishing()) return;
    // reload for the newly selected branch
    if ("change_branch".equals(event)) {
      // The new branch id is stored before reloading, so detail screens opened later use it too.
      branchId = branchInfo.getBranchId();
      loadStatisticsData();
    }
  }
  
  @Override
  public void onRefresh() {
    // Pull-to-refresh reloads the day currently shown.
    loadStatisticsData();
  }
}
