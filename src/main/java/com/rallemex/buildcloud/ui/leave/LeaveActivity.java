/*
 * Collects a leave request from the user and hands it to the injected LeavePresenter: the leave
 * type, start and end half-day slots, a reason, the approvers and up to four photo attachments.
 * Clicks go through onRxViewClicked to pickers whose callbacks fill the fields and recompute the
 * duration. submitLeave validates the fields in order, then either submits at once or compresses
 * the images first and submits from onImagesCompressed. Approvers arrive through a string event
 * read from companyInfo, and the presenter reports back through onSuccess and onError. Leaving
 * asks for confirmation once anything has been entered.
 */
package com.rallemex.buildcloud.ui.leave;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.presenter.LeavePresenter;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.ui.leave.adapter.CheckerHeaderAdapter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.picker.DateTimePicker;
import com.rallemex.buildcloud.ui.view.picker.OptionPicker;
import com.rallemex.buildcloud.ui.view.dialog.UpdateAppDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.yancy.gallerypick.config.GalleryPick;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     desc   : 功能－请假界面
 * </pre>
 */
public class LeaveActivity extends BaseActivity<LeavePresenter>
        implements ApiCallbacks.CommonOperationCallback, UpdateAppDialog.UpdateAppListener {

    @BindView(R.id.activity_leave)
    AutoRelativeLayout mLeave;
    // 顶部导航条
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    // 请假类型相关
    @BindView(R.id.rel_leave_type)
    AutoRelativeLayout mRelLeaveType;
    @BindView(R.id.edit_leave_style)
    EditText mEditLeaveStyle;
    @BindView(R.id.btn_leave_style)
    ImageButton mBtnLeaveStyle;
    // 请假时间相关
    @BindView(R.id.rel_leave_start_time)
    AutoRelativeLayout mRelLeaveStartTime;
    @BindView(R.id.edit_leave_time_start)
    EditText mEditLeaveTimeStart;
    @BindView(R.id.btn_leave_time_start)
    ImageButton mBtnLeaveTimeStart;
    @BindView(R.id.rel_leave_end_time)
    AutoRelativeLayout mRelLeaveEndTime;
    @BindView(R.id.edit_leave_time_end)
    EditText mEditLeaveTimeEnd;
    @BindView(R.id.btn_leave_time_end)
    ImageButton mBtnLeaveTimeEnd;
    @BindView(R.id.edit_leave_time)
    TextView mEditLeaveTime;
    // 请假附件相关
    @BindView(R.id.rel_leave_prove)
    AutoRelativeLayout mRelLeaveProve;
    @BindView(R.id.img_leave_prove)
    ImageView mImgLeaveProve;
    @BindView(R.id.rec_leave_prove)
    RecyclerView mRecLeaveProve;
    // 提交请假
    @BindView(R.id.btn_leave_send)
    Button mBtnLeaveSend;
    // 审批相关
    @BindView(R.id.rec_prover_person)
    RecyclerView mRecProverPerson;
    @BindView(R.id.img_add_checker)
    ImageView mImfAddChecker;
    // 请假原因
    @BindView(R.id.edit_leave_info)
    EditText mEditLeaveInfo;

    /**
     * Built in initData; checkExit shows it only when some input exists, and onResult closes the
     * screen on a negative answer.
     */
    private UpdateAppDialog exitDialog;
    // 请假类型选项
    private List<String> styleOptions = new ArrayList<>(8);
    // 已选的请假附件图片
    private List<String> proveImagePaths = new ArrayList<>();
    /**
     * Displays proveImagePaths and is refreshed with notifyDataSetChanged after every add or
     * remove.
     */
    private PhotoAdapter photoAdapter;
    // 审批人 头像适配器
    private List<UserBean> checkerUsers;
    /**
     * Holds approver ids split from companyInfo guids, kept index-aligned with checkerUsers so
     * that one position removes the same approver from both.
     */
    private List<String> checkerNames;
    private CheckerHeaderAdapter checkerAdapter;
    /**
     * Comma-joined approver ids, sent with the request and passed to SelectCheckerActivity; empty
     * means no approver, which blocks submission.
     */
    private String checkerIds = "";
    /**
     * Holds the date text at index 0 and the period at index 1, split from the field in
     * submitLeave; fixAmPm rewrites index 1 before either submit path reads it.
     */
    private String[] startTimeParts;
    private String[] endTimeParts;
    /**
     * Kept in a field rather than a local so onImagesCompressed can reuse it after compression
     * finishes.
     */
    private String startDate;
    private String endDate;
    /**
     * Zero until its picker is used; updateDuration does nothing until both values are non-zero.
     */
    private long startMillis;
    private long endMillis;

    {
        checkerUsers = new ArrayList<>();
        checkerNames = new ArrayList<>();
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
    protected int getLayoutId() {
        return R.layout.activity_leave;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);
        initProveList();
        initCheckerList();
        listenKeyboardPadding();

        mTxtBarTitle.setText(getStringById(R.string.txt_leave));
        // The dialog id 1 is passed in, but onResult ignores the id and acts only on ok.
        exitDialog = new UpdateAppDialog(context, "提示", "您还未完成请假单，\n是否退出编辑？",
                "继续编辑", "退出编辑", 1,
                this);

        // Each listed view reports to onRxViewClicked, which dispatches by view id; the row, field
        // and button of one section share one action.
        ViewClicks.addClickListeners(this,
                mImgBtnBack,
                mBtnLeaveStyle,
                mBtnLeaveTimeStart,
                mBtnLeaveTimeEnd,
                mEditLeaveStyle,
                mEditLeaveTimeStart,
                mEditLeaveTimeEnd,
                mBtnLeaveSend,
                mImgLeaveProve,
                mImfAddChecker,
                mRelLeaveType,
                mRelLeaveStartTime,
                mRelLeaveEndTime,
                mRelLeaveProve);

        // Filled once here; the type picker only reads styleOptions on a click, which comes after
        // initData.
        initStyleOptions();
    }

    private void initProveList() {
        setupRecyclerView(mRecLeaveProve, false);
        photoAdapter = new PhotoAdapter(context, proveImagePaths);
        mRecLeaveProve.setAdapter(photoAdapter);
    }


    /**
     * Closes at once only when every input is empty, counting a whitespace-only reason as empty
     * and requiring no attached images. Otherwise it shows the non-cancelable exit dialog, but not
     * while the activity is finishing or while the dialog is already showing.
     */
    private void checkExit() {
        if (mEditLeaveStyle.getText().toString().isEmpty()
                && mEditLeaveTimeStart.getText().toString().isEmpty()
                && mEditLeaveTimeEnd.getText().toString().isEmpty()
                && mEditLeaveInfo.getText().toString().trim().isEmpty()
                && checkerIds.trim().isEmpty()
                && proveImagePaths.size() == 0) {
            finish();
        } else {
            if (!isFinishing() && exitDialog != null && !exitDialog.isShowing()) {
                exitDialog.show();
                exitDialog.setCancelable(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        checkExit();
    }

    /**
     * A false result closes the activity; true leaves the form open for editing.
     */
    @Override
    public void onResult(int dialog_id, boolean ok) {
        if (!ok) {
            finish();
        }
    }

    private void initCheckerList() {
        setupRecyclerView(mRecProverPerson, false);

        checkerAdapter = new CheckerHeaderAdapter();
        checkerAdapter.bindToRecyclerView(mRecProverPerson);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecProverPerson.setAdapter(checkerAdapter);

        mRecProverPerson.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same position is removed from both parallel lists, then the adapter data is
                // rebuilt from checkerUsers.
                checkerNames.remove(position);
                checkerUsers.remove(position);

                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkerUsers);
                // After each change the width wraps the remaining headers and the height matches
                // the parent.
                AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                        AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.MATCH_PARENT);
                mRecProverPerson.setLayoutParams(layoutParams);
                checkerAdapter.notifyDataSetChanged();

                // Rebuilt from the remaining ids with a trailing comma, e.g. ids a and b give
                // "a,b,"; when none are left it stays empty and the list is hidden.
                checkerIds = "";
                if (checkerNames.size() == 0) {
                    mRecProverPerson.setVisibility(View.GONE);
                } else {
                    for (String checker : checkerNames) {
                        checkerIds += checker + ",";
                    }
                }
            }
        });
    }

    private void initStyleOptions() {
        styleOptions.add("事假");
        styleOptions.add("病假");
        styleOptions.add("年假");
        styleOptions.add("调休");
        styleOptions.add("婚假");
        styleOptions.add("产假");
        styleOptions.add("陪产假");
        styleOptions.add("路途假");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRxViewClicked(View view) {
        // Runs on every click, before the id dispatch, whichever view was tapped.
        ensureStoragePermission();
        switch (view.getId()) {
            case R.id.img_btn_back:
                checkExit();
                break;
            case R.id.btn_leave_style:
            case R.id.edit_leave_style:
            case R.id.rel_leave_type:
                if (isFinishing()) return;
                // The options and the current field text go to the picker, and the chosen type is
                // written back into the field.
                OptionPicker.show(this, styleOptions, mEditLeaveStyle.getText().toString(),
                        style -> mEditLeaveStyle.setText(style), null);
                break;
            case R.id.btn_leave_time_start:
            case R.id.edit_leave_time_start:
            case R.id.rel_leave_start_time:
                if (isFinishing()) return;
                DateTimePicker.show(this, DateStringUtils.getUpcomingDates(), DateStringUtils.getMeridiemLabels(),
                        (start, end) -> {
                            // The field stores "date - period", the form submitLeave later splits
                            // on this separator to get both parts back.
                            mEditLeaveTimeStart.setText(start + " - " + end);
                            // The duration is recomputed whenever either end changes, using the
                            // timestamp from toMillis.
                            startMillis = toMillis(start, end);
                            updateDuration();
                        });
                break;
            case R.id.btn_leave_time_end:
            case R.id.edit_leave_time_end:
            case R.id.rel_leave_end_time:
                if (isFinishing()) return;
                DateTimePicker.show(this, DateStringUtils.getUpcomingDates(), DateStringUtils.getMeridiemLabels(),
                        (start, end) -> {
                            mEditLeaveTimeEnd.setText(start + " - " + end);
                            endMillis = toMillis(start, end);
                            updateDuration();
                        });
                break;
            case R.id.btn_leave_send:
                submitLeave();
                break;
            case R.id.img_add_checker:
                // 跳转到添加审批人界面
                Intent checkerIntent = new Intent(this, SelectCheckerActivity.class);
                // The current ids go along as the "id" extra; a new selection is applied when
                // onStringEvent receives "select_cheack".
                checkerIntent.putExtra("id", checkerIds);
                startActivity(checkerIntent);
                break;
            case R.id.rel_leave_prove:
            case R.id.img_leave_prove:
                showProvePicker();
                break;
        }
    }

    private void showProvePicker() {
        // Four images is the cap, so a fifth attempt only shows a toast.
        if (proveImagePaths.size() == 4) {
            ToastUtils.showShort("最多只能上传4张请假附件图片");
            return;
        }
        if (isFinishing()) return;
        new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_leave_picture),
                new ThreeSelectPopupWindow.ThreeSelectListener() {
                    @Override
                    public void onTakenSelected() {
                        requestPermissions(new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？",
                                () -> {
                                    // The camera option uses createGalleryPicker(false), then
                                    // pickPictures registers the callback that appends the
                                    // returned paths.
                                    GalleryPick.getInstance().setGalleryConfig(createGalleryPicker(false))
                                            .open(LeaveActivity.this);
                                    pickPictures();
                                });
                    }

                    @Override
                    public void onSdCardSelected() {
                        // 需要访问存储卡权限！
                        requestPermissions(new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？",
                                () -> {
                                    // The gallery option allows only the slots left, e.g. with 1
                                    // image attached it allows at most 3 more.
                                    GalleryPick.getInstance()
                                            .setGalleryConfig(createGalleryPickerWithLimit(true, 4 - proveImagePaths.size()))
                                            .open(LeaveActivity.this);
                                    pickPictures();
                                });
                    }
                }).show();
    }

    /**
     * Checks the fields in order and shows a toast only for the first failure. mEditLeaveTime is
     * empty when no valid duration was computed, e.g. when the end was before the start.
     */
    private void submitLeave() {
        if (mEditLeaveStyle.getText().toString().isEmpty()) {
            ToastUtils.showShort("请选择请假类型");
        } else if (mEditLeaveTimeStart.getText().toString().isEmpty()) {
            ToastUtils.showShort("请选择请假开始时间");
        } else if (mEditLeaveTimeEnd.getText().toString().isEmpty()) {
            ToastUtils.showShort("请选择请假结束时间");
        } else if (mEditLeaveTime.getText().toString().isEmpty()) {
            ToastUtils.showShort("请假选择时间不合理，请核实");
        } else if (mEditLeaveInfo.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort("请填写请假原因");
        } else if (checkerIds.isEmpty()) {
            ToastUtils.showShort("请选择审批人");
        } else {
            // Each field holds "date - period", so index 0 is the date and index 1 the period
            // label.
            startTimeParts = mEditLeaveTimeStart.getText().toString().trim().split(" - ");
            endTimeParts = mEditLeaveTimeEnd.getText().toString().trim().split(" - ");
            // Turns 年 and 月 into dashes and drops 日, so Y年M月D日 becomes Y-M-D.
            startDate = startTimeParts[0].replace("年", "-").replace("月", "-").replace("日", "");
            endDate = endTimeParts[0].replace("年", "-").replace("月", "-").replace("日", "");
            // Runs after the split and before either submit, both of which send index 1 as am or
            // pm.
            fixAmPm();

            // Without images the request goes out now; otherwise compressImages runs first and
            // onImagesCompressed sends the request with the files.
            if (proveImagePaths.size() == 0) {
                presenter.submit(loginUser.getUserId(), userSession.getNowProjectId(),
                        mEditLeaveStyle.getText().toString(),
                        startDate, startTimeParts[1],
                        endDate, endTimeParts[1],
                        mEditLeaveTime.getText().toString(),
                        mEditLeaveInfo.getText().toString().trim(),
                        checkerIds);
            } else {
                // 先压缩保存的图片
                compressImages(proveImagePaths);
            }
        }
    }

    /**
     * For the start, only 上午 becomes am and anything else becomes pm; for the end, only 下午 becomes
     * pm and anything else becomes am.
     */
    private void fixAmPm() {
        if ("上午".equals(startTimeParts[1])) {
            startTimeParts[1] = "am";
        } else {
            startTimeParts[1] = "pm";
        }
        if ("下午".equals(endTimeParts[1])) {
            endTimeParts[1] = "pm";
        } else {
            endTimeParts[1] = "am";
        }
    }

    /**
     * Normalises the date the same way as submitLeave and appends 00:00:00 for 上午 and 11:59:59 for
     * any other period. It then parses the result with the pattern yyyy-MM-dd HH:mm:ss.
     */
    private long toMillis(String date, String period) {
        String s = date.replace("年", "-").replace("月", "-").replace("日", "");
        return DateUtils.parseToMillis(period.equals("上午") ? s + " 00:00:00" : s + " 11:59:59",
                "yyyy-MM-dd HH:mm:ss");
    }

    @SuppressLint("SetTextI18n")
    private void updateDuration() {
        if (startMillis != 0L && endMillis != 0L) {
            // An end before the start clears the duration, and the empty duration then blocks
            // submitLeave.
            if (endMillis < startMillis) {
                ToastUtils.showShort("请假时间选择有误，请核实");
                mEditLeaveTime.setText("");
            } else if (endMillis == startMillis) {
                // The same slot at both ends counts as half a day.
                mEditLeaveTime.setText(0.5 + "天");
            } else {
                // Both operands are long, so the division truncates before the result becomes a
                // double. wholeDays is always a whole number of days.
                double wholeDays = (endMillis - startMillis) / 86400000L;
                // e.g. 上午 of day D to 上午 of day D+2 is exactly 2 days, giving 2.5天; 上午 of D to the
                // other period of D+1 is 1 day plus 43199 s, giving 2天.
                if (wholeDays > 0) {
                    if ((endMillis - startMillis) % 86400000L == 0) {
                        // Evaluated left to right, so the sum comes before concatenation:
                        // wholeDays 2 gives "2.5天", not "20.5天".
                        mEditLeaveTime.setText((int) wholeDays + 0.5 + "天");
                    } else {
                        // The int sum gives whole days, e.g. wholeDays 1 gives "2天".
                        mEditLeaveTime.setText((int) wholeDays + 1 + "天");
                    }
                } else {
                    // A gap under one day, e.g. 上午 to the other period on the same date (43199 s),
                    // shows as 1天.
                    mEditLeaveTime.setText("1天");
                }
            }
        }
    }

    /**
     * Uses startDate, endDate and the rewritten time parts that submitLeave set before compression
     * began.
     */
    @Override
    public void onImagesCompressed(List<File> compressedFiles) {
        presenter.submitWithAttachments(loginUser.getUserId(), userSession.getNowProjectId(),
                mEditLeaveStyle.getText().toString(),
                startDate, startTimeParts[1],
                endDate, endTimeParts[1],
                mEditLeaveTime.getText().toString(),
                mEditLeaveInfo.getText().toString().trim(),
                checkerIds, compressedFiles);
    }

    /**
     * Appends each returned batch to proveImagePaths, so earlier picks are kept, and shows the
     * list.
     */
    private void pickPictures() {
        setCallback(pathList -> {
            proveImagePaths.addAll(pathList);
            mRecLeaveProve.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Removes by adapter position and hides the list once no image is left.
     */
    public void removeProveImage(int position) {
        proveImagePaths.remove(position);
        photoAdapter.notifyDataSetChanged();
        if (proveImagePaths.size() <= 0) {
            mRecLeaveProve.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(CommonBean bean) {
        if (isFinishing()) return;
        // Code 200 clears the gallery cache, broadcasts "send_leave" on RxBus and closes the
        // screen; any other code shows the server message and keeps the form.
        if (bean.getCode() == 200) {
            ToastUtils.showShort("请假申请已提交");
            clearGalleryCache();
            RxBus.getInstance().send("send_leave");
            finish();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable exception) {
        if (isFinishing()) return;
        ToastUtils.showShort(((ApiException) exception).getErrorMessage());
    }

    @Override
    protected void onStringEvent(String str) {
        if (isFinishing()) return;
        switch (str) {
            // Replaces all current approvers with the selection stored in companyInfo.
            case "select_cheack":
                checkerUsers.clear();
                checkerNames.clear();
                checkerIds = companyInfo.getGuids();
                String[] ids = companyInfo.getGuids().split(",");
                Collections.addAll(checkerNames, ids);

                // Ids are split on commas, while images and names are split on #!. The loop runs
                // over the image count and reads ids and names at the same index, so all three
                // lists must line up.
                String[] phone = companyInfo.getImgs().split("#!");
                String[] names = companyInfo.getString("userName").split("#!");
                for (int i = 0, length = phone.length; i < length; i++) {
                    checkerUsers.add(new UserBean(ids[i], names[i], phone[i]));
                }
                // Refills the adapter from checkerUsers and shows the list again, since removing
                // the last approver hides it.
                checkerAdapter.getData().clear();
                checkerAdapter.addData(checkerUsers);
                AutoLinearLayout.LayoutParams
                        layoutParams = new AutoLinearLayout.LayoutParams(
                        AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.MATCH_PARENT);
                mRecProverPerson.setLayoutParams(layoutParams);
                mRecProverPerson.setVisibility(View.VISIBLE);
                break;
        }
    }
}
