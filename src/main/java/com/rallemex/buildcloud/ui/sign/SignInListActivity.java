/*
 * Shows today's sign-in records for the logged-in user and current project, with a clock that
 * updates itself. initData sets up the views, starts a periodic clock refresh on a background
 * executor and asks the presenter for the list. The presenter answers through onSuccess or
 * onError, which fill the RecyclerView or show the empty view. A "sign_in" string event reloads
 * the list, and onDestroy stops the executor. Clicks open the location picker for signing in,
 * retry a failed load, or move to the statistics or calendar screens.
 */
package com.rallemex.buildcloud.ui.sign;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.base.PermissionCallback;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.bar.BarUtils;
import com.rallemex.buildcloud.common.utils.bar.StatusBarUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.SignInListBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.SignInListPresenter;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.sign.adapter.SignInListAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class SignInListActivity extends BaseActivity<SignInListPresenter> implements ApiCallbacks.SignInListCallback {

    @BindView(R.id.txt_bar_title)
    TextView mTxtBraTitle;
    @BindView(R.id.rel_sign_top)
    AutoRelativeLayout mRelSignTop;
    @BindView(R.id.rel_sign_bar)
    AutoRelativeLayout mRelSignBar;
    @BindView(R.id.txt_person_name)
    TextView mTxtPersonName;
    @BindView(R.id.txt_week_day)
    TextView mTxtWeekDay;
    @BindView(R.id.txt_date)
    TextView mTxtDate;
    @BindView(R.id.rec_content)
    RecyclerView mRecSignIn;
    @BindView(R.id.view_sign_in)
    AutoRelativeLayout mViewSignIn;
    @BindView(R.id.txt_now_time)
    TextView mTxtNowTime;
    @BindView(R.id.txt_sign_in)
    TextView mSignIn;
    @BindView(R.id.radio_sign_in)
    RadioButton mRadioSignIn;
    @BindView(R.id.radio_statistics)
    RadioButton mRadioStatistics;
    @BindView(R.id.lin_kong)
    LinearLayout mLinEmpty;
    @BindView(R.id.txt_now_project_name)
    TextView mTxtNowProjectName;

    /**
     * Reused across loads. Each successful response with sign data clears it and refills it, then
     * hands it to a new adapter.
     */
    private List<SignInListBean.ContentBean.SignBean> signList = new ArrayList<>();
    /**
     * Selection map shared with SignInListAdapter. initData marks position 0 as selected.
     */
    private SparseBooleanArray signSelection = new SparseBooleanArray();
    /**
     * Read from the "isHaveStatics" extra. SignStatisticsActivity sets it to true when it opens
     * this screen, so the statistics button then just finishes back to that screen instead of
     * opening another.
     */
    private boolean haveStatics;
    /**
     * Created in initData and shut down in onDestroy. It drives the clock refresh.
     */
    private ScheduledThreadPoolExecutor refreshExecutor;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initData() {
        setupBackButton();

        mTxtNowProjectName.requestFocus();
        mTxtNowProjectName.setText(userSession.getProjectName());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.applyStatusBarStyle(this, false, true);
            StatusBarUtils.setStatusBarDarkMode(false, this);
        }

        initRecyclerView(mRecSignIn);
        BarUtils.adjustTopMargin(this, 0, mRelSignBar);
        // Position 0 is marked true before any adapter exists, so the first adapter built in
        // onSuccess already sees it.
        signSelection.put(0, true);

        haveStatics = getIntent().getBooleanExtra("isHaveStatics", false);
        ViewClicks.addClickListeners(this, mViewSignIn, mRadioStatistics, mLinEmpty);
        // Called once right away because the periodic task below first runs only after a 1-second
        // delay. Without this call the clock would stay blank until then.
        refreshTime();

        // The pool has five core threads, but only one periodic task is scheduled on it. The
        // factory creates plain threads.
        refreshExecutor = new ScheduledThreadPoolExecutor(5, new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable runnable) {
                return new Thread(runnable);
            }
        });

        // Keep the displayed clock up to date
        refreshExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                refreshTime();
            }
        }, 1, 3, TimeUnit.SECONDS);

        // Starts the first load. Later loads come from a tap on the empty view or from the
        // "sign_in" event.
        loadSignList();
    }

    private void loadSignList() {
        // Always asks for today's date, so the screen never shows another day. The result arrives
        // in onSuccess or onError.
        presenter.loadSignInList(loginUser.getUserId(), userSession.getNowProjectId(), DateUtils.getToday());
    }

    /**
     * The time is read on the calling thread, which is the executor thread for periodic runs.
     * Formatting and the TextView update are posted to the UI thread because views must not be
     * touched from another thread.
     */
    private void refreshTime() {
        final Calendar calendar = Calendar.getInstance();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only minutes are zero-padded. For 9:05 the minute is 5, so score becomes "05"
                // and the text is "9:05"; 14:30 gives "14:30". The hour is never padded.
                int min = calendar.get(Calendar.MINUTE);
                String score = "";
                if (min < 10) {
                    score += "0";
                }

                score += min;

                // Skips the update once the activity is finishing, since a refresh can still be
                // queued at that point.
                if (!isFinishing()) {
                    mTxtNowTime.setText(calendar.get(Calendar.HOUR_OF_DAY) + ":" + score);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // refreshExecutor is only created in initData. shutdownNow stops the periodic task so it
        // no longer posts to this activity.
        if (refreshExecutor != null) {
            refreshExecutor.shutdownNow();
        }
    }

    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_sign_in:
                // The three parts of the sign-in button are animated before the location
                // permission is requested.
                setScaleAnimation(mViewSignIn);
                setScaleAnimation(mTxtNowTime);
                setScaleAnimation(mSignIn);
                // Coarse location is required before the position picker opens. The picker is
                // launched only in onGranted.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}
                        , "该功能需要地图定位权限，是否前去开启？", new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                IntentLauncher.launch(SignInListActivity.this, ChoosePositionActivity.class);
                            }
                        });
                break;
            case R.id.lin_kong:
                // The empty view doubles as a retry button that repeats the same request.
                loadSignList();
                break;
            case R.id.radio_statistics:
                if (haveStatics) {
                    // When opened from the statistics screen, finishing returns to it rather than
                    // stacking a new statistics activity.
                    finish();
                } else {
                    // If any value from getUserProjectValues() is "1", "2", "4" or "5", the statistics
                    // screen opens with type false and the method returns. Otherwise the user's
                    // own calendar details open.
                    for (String status : getUserProjectValues()) {
                        if (status.equals("1") || status.equals("2") || status.equals("4") || status.equals("5")) {
                            Intent intent = new Intent(this, SignStatisticsActivity.class);
                            intent.putExtra("type", false);
                            // This screen receives type false. SignStatisticsActivity reads that
                            // as its fromSignList flag, so its sign-in button finishes back here.
                            context.startActivity(intent);
                            return;
                        }
                    }

                    // Reached only when no value matched above, and the extras describe the
                    // current user's own records.
                    Intent intent = new Intent(this, CalendarSignDetailsActivity.class);
                    intent.putExtra("userId", loginUser.getUserId());
                    intent.putExtra("name", "我的");
                    intent.putExtra("isNow", false);
                    intent.putExtra("isShowBar", true);
                    intent.putExtra("type", "sign_list");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onSuccess(SignInListBean signInListBean) {
        // Late responses after the activity starts finishing are dropped so no views are updated.
        if (isFinishing()) {
            return;
        }

        // Both a 200 code and a non-null content are required. Any other response shows the empty
        // view with the server's msg.
        if (signInListBean.getCode() == 200 && signInListBean.getContent() != null) {
            SignInListBean.ContentBean data = signInListBean.getContent();
            mTxtPersonName.setText(data.getUser().getUsername());
            mTxtDate.setText(data.getSearch().getSearch_time());
            mTxtWeekDay.setText(data.getSearch().getSearch_week());

            // With no sign records, only a centered toast is shown. signList and the adapter keep
            // whatever the previous load set.
            if (signInListBean.getContent().getSign() != null) {
                // Clearing first keeps earlier responses from piling up in the list.
                signList.clear();
                // Switches back from any empty view shown by an earlier failed load.
                showContentView();
                for (SignInListBean.ContentBean.SignBean info : data.getSign()) {
                    signList.add(info);
                }

                // A new adapter is built on each load, using the same list and selection map.
                mRecSignIn.setAdapter(new SignInListAdapter(this, signList, signSelection));
            } else {
                ToastUtils.setPosition(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("今天你还没有签到");
            }
        } else {
            showEmptyView(R.mipmap.icon_kong, signInListBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (isFinishing()) {
            return;
        }
        // Expects the presenter to deliver an ApiException. Its message is shown in the error
        // empty view.
        showEmptyView(R.mipmap.icon_error, ((ApiException) throwable).getErrorMessage());
    }

    @Override
    protected void onStringEvent(String status) {
        if (isFinishing()) {
            return;
        }

        // Only "sign_in" is handled, and it reloads the list. Other event strings are ignored
        // here.
        switch (status) {
            case "sign_in":
                loadSignList();
                break;
        }
    }
}
