/*
 * Shows the details of the current project and lets a user with enough project rights edit or
 * delete it. initData requests the details, and the success callback copies them into read-only
 * text views and the contract image list. Pressing the edit button copies those texts into edit
 * boxes and flips the `editing` flag, which the date, type and image pickers all check. Saving
 * validates the fields and sends an update: it sends the fields alone when no images remain, or
 * first compresses newly picked images and then uploads them alongside the kept server paths. A
 * successful update or a delete event closes the screen.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.ProjectDetailsBean;
import com.rallemex.buildcloud.data.bean.shops.ProjectTypeBean;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.ProjectPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.dialog.UpdateAppDialog;
import com.rallemex.buildcloud.ui.view.picker.DatePickerDialog;
import com.rallemex.buildcloud.ui.view.picker.OptionPicker;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the presenter's detail, type-list, update and error results through the callback
 * interface, and the answers of both dialogs through onResult.
 */
public class MangerProjectActivity extends BaseActivity<ProjectPresenter> implements ApiCallbacks.ProjectDetailsCallback, UpdateAppDialog.UpdateAppListener {
    private PhotoAdapter photoAdapter;//项目合同图片适配器

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a Dagger activity component from the app component plus an AppModule2 bound to
        // this activity, then injects this instance.
        DaggerActivityComponent.builder().appComponent(appComponent).appModule2(new AppModule2(this)).build().inject(this);
    }

    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;//返回按钮
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;//标题
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;//标题栏
    @BindView(R.id.btn_pro_style)
    ImageButton mBtnProStyle;//项目类型选择按钮
    @BindView(R.id.txt_project_id)
    TextView mTxtProId;//项目id
    @BindView(R.id.txt_project_style)
    TextView mTxtProjectStyle;//项目类型
    @BindView(R.id.txt_project_name)
    TextView mTxtProjectName;//项目名称
    @BindView(R.id.edit_project_name)
    EditText mEditProjectName;//项目名称编辑框
    @BindView(R.id.edit_project_address)
    EditText mEditProjectAddress;//项目地址编辑框
    @BindView(R.id.txt_project_address)
    TextView mTxtProjectAddress;//项目地址
    @BindView(R.id.txt_project_time_start)
    TextView mTxtProjectTimeStart;//项目开工时间
    @BindView(R.id.txt_project_time_end)
    TextView mTxtProjectTimeEnd;//项目完工时间
    @BindView(R.id.btn_project_time_start)
    ImageButton mBtnProjectTimeStart;//选择开工时间按钮
    @BindView(R.id.btn_project_time_end)
    ImageButton mBtnProjectTimeEnd;//选择完工时间按钮
    @BindView(R.id.txt_project_owner)
    TextView mTxtProjectOwner;//项目所有人
    @BindView(R.id.edit_project_owner)
    EditText mEditProjectOwner;//项目所有人编辑框
    @BindView(R.id.btn_compact)
    ImageButton mBtnCompact;//上传合同按钮
    @BindView(R.id.rec_project_compact)
    RecyclerView mRecProjectCompact;//项目合同展示
    @BindView(R.id.rel_project_compact)
    AutoRelativeLayout mRelProjectCompact;//项目合同布局
    @BindView(R.id.btn_del_project)
    Button mBtnDelProject;//删除项目按钮
    @BindView(R.id.radio_ok)
    RadioButton mRadioEditor;//编辑/保存按钮
    @BindView(R.id.txt_project_bidding)
    TextView mTxtProjectBidding;//项目中标金额
    @BindView(R.id.edit_project_bidding)
    EditText mEditProjectBidding;//项目中标金额编辑框
    @BindView(R.id.txt_project_clear)
    TextView mTxtProjectClear;//项目结算金额
    @BindView(R.id.edit_project_clear)
    EditText mEditProjectClear;//项目结算金额编辑框
    @BindView(R.id.lin_project_id)
    AutoLinearLayout mLinProId;//项目id布局

    @BindView(R.id.lin_project_type)
    AutoLinearLayout mLinProjectType;//项目类型布局
    @BindView(R.id.lin_project_time_start)
    AutoLinearLayout mLinProjectTimeStart;//项目开工布局
    @BindView(R.id.lin_project_time_end)
    AutoLinearLayout mLinProjectTimeEnd;//项目完工布局

    /**
     * Local paths picked in this session that have not been uploaded yet; they are compressed and
     * sent as files on save.
     */
    private List<String> newPhotoPaths = new ArrayList<>(4);
    /**
     * Full URLs of contract images already on the server, built in fillProjectInfo as the upload
     * prefix plus each image name.
     */
    private List<String> serverPhotoPaths = new ArrayList<>(4);
    /**
     * Always rebuilt as the server paths followed by the new paths. The adapter holds this same
     * list instance, so it is changed in place and never reassigned.
     */
    private List<String> displayPhotos = new ArrayList<>(4);//展示图片
    /**
     * Last details loaded from the server; leaving edit mode without saving refills the views from
     * it.
     */
    private ProjectDetailsBean.ContentBean projectDetails;
    /**
     * These five values are captured when save passes validation, so onImagesCompressed can send
     * them later after compression finishes.
     */
    private String projectType;
    private String projectName;
    private String projectAddress;
    private String startTime;
    private String endTime;
    /**
     * Server image names joined with "|", sent so the server keeps those images; it is rebuilt on
     * every save.
     */
    private String photoPaths = "";
    private boolean editing;//是否处于编辑状态
    private UpdateAppDialog exitDialog;//退出编辑状态对话框
    private CommonDialog deleteDialog;//删除项目对话框
    @Override
    protected void initData() {
        mTxtBarTitle.setText(getStringById(R.string.mine_manger_projects));
        applyTitleBarMargin(mRelTitleBar);
        mRadioEditor.setVisibility(View.GONE);
        mRadioEditor.setText("编辑");
        // Dialog type 1 is handled in onResult case 1, where a false result means the user chose
        // to leave edit mode.
        exitDialog=new UpdateAppDialog(context,"提示","您修改项目信息还未保存，\n是否退出编辑？","继续编辑","退出编辑",1,this);//未保存退出提示
        //监听事件
        ViewClicks.addClickListeners(this,mImgBtnBack,mRadioEditor,mBtnProStyle,mBtnProjectTimeStart,mBtnProjectTimeEnd,mBtnCompact,mBtnDelProject,
                mLinProjectType,mLinProjectTimeStart,mLinProjectTimeEnd,mRelProjectCompact);
        setupPhotoList();
        // Dialog type 2 is handled in onResult case 2, where a true result confirms the delete.
        deleteDialog=new CommonDialog(context,"是否确认删除此项目？",2,this);

        //获取项目详情信息
        presenter.getProjectDetails(loginUser.getUserId(),userSession.getNowProjectId());
        for (String eventCode : getUserProjectValues()) {
            if (eventCode.equals("1")||eventCode.equals("4")){
                mBtnDelProject.setVisibility(View.VISIBLE);
                mRadioEditor.setVisibility(View.VISIBLE);
                break;
            }else {
                mBtnDelProject.setVisibility(View.GONE);
            }
        }

    }
    /**
     * 设置展示合同图片的适配器
     */
    private void setupPhotoList() {
        setupRecyclerView(mRecProjectCompact, true);
        // The adapter is given displayPhotos itself, so later adds and removes show after
        // notifyDataSetChanged.
        photoAdapter = new PhotoAdapter(context, displayPhotos);
        mRecProjectCompact.setAdapter(photoAdapter);
    }

    @Override
    public void onRxViewClicked(View view) {
        // Runs the storage permission check before any click is handled, whatever view was tapped.
        ensureStoragePermission();
        switch (view.getId()) {
            case R.id.img_btn_back: // 返回键
                handleBack();
                break;
            case R.id.radio_ok: // 编辑/保存 按钮
                // The button label doubles as the mode flag: "编辑" means the screen is in view
                // mode, and any other label means save.
                if (mRadioEditor.getText().toString().equals("编辑")){//切换为编辑状态
                    editing = true;
                    mBtnProStyle.setVisibility(View.VISIBLE);
                    mBtnProjectTimeStart.setVisibility(View.VISIBLE);
                    mBtnProjectTimeEnd.setVisibility(View.VISIBLE);
                    mBtnCompact.setVisibility(View.VISIBLE);
                    mLinProId.setVisibility(View.GONE);
                    //编辑框赋值
                    mEditProjectAddress.setText(mTxtProjectAddress.getText().toString());
                    mEditProjectName.setText(mTxtProjectName.getText().toString());
                    mEditProjectOwner.setText(mTxtProjectOwner.getText().toString());
                    mEditProjectBidding.setText(mTxtProjectBidding.getText().toString());
                    mEditProjectClear.setText(mTxtProjectClear.getText().toString());
                    toggleEditFields(View.GONE, View.VISIBLE);
                    mEditProjectName.requestFocus();
                    mEditProjectOwner.setHint(getStringById(R.string.hint_pro_owner));
                    mEditProjectName.setHint(getStringById(R.string.hint_pro_name));
                    mEditProjectName.setSelection(mEditProjectName.length());//输入框光标移到最后
                    mEditProjectBidding.setHint("请输入中标金额(必填)");
                    mEditProjectClear.setHint("请输入结算金额(选填)");
                    mRadioEditor.setText(getStringById(R.string.txt_save));
                    photoAdapter.setDeleteVisibility(View.VISIBLE);//照片可删除
                    photoAdapter.notifyDataSetChanged();
                }else {
                    //提交修改
                    projectType=mTxtProjectStyle.getText().toString().trim();
                    projectName=mEditProjectName.getText().toString().trim();
                    projectAddress=mEditProjectAddress.getText().toString().trim();
                    startTime=mTxtProjectTimeStart.getText().toString().trim();
                    endTime=mTxtProjectTimeEnd.getText().toString().trim();
                    String projectBidding=mEditProjectBidding.getText().toString().trim();
                    String projectClear=mEditProjectClear.getText().toString().trim();
                    //输入框验证
                    if (projectType.isEmpty()){
                        ToastUtils.showShort("请选择项目类型");
                        return;
                    }
                    if (projectName.isEmpty()){
                        ToastUtils.showShort("请输入项目名称");
                        return;
                    }
                    if (projectAddress.isEmpty()){
                        ToastUtils.showShort("请输入项目地址");
                        return;
                    }
                    if (projectBidding.isEmpty()){
                        ToastUtils.showShort("请输入中标金额");
                        return;
                    }
                    if (startTime.isEmpty()){
                        ToastUtils.showShort("请选择开工时间");
                        return;
                    }
                    if (endTime.isEmpty()) {
                        ToastUtils.showShort("请选择竣工时间");
                        return;
                    }
                    if (DateUtils.isOnOrBefore(startTime,endTime)) {
                        ToastUtils.showShort("竣工日期应该在开工日期之后");
                        return;
                    }
                    // Cleared before the request is sent, so the picker rows stop reacting even
                    // while the button still reads save.
                    editing=false;
                    //图片部分
                    if (displayPhotos.size()==0){//不需要上传合同图片
                        // With no images left, the update goes out without any photo field; this
                        // `break` exits the whole switch.
                        presenter.updateProjectFields(loginUser.getUserId(),userSession.getNowProjectId(),projectName,projectAddress,startTime,endTime,projectType,
                                projectBidding,projectClear,mEditProjectOwner.getText().toString().trim());
                        break;
                    }else {
                        // Each server URL loses the upload prefix plus four more characters. For
                        // example, two kept images give "x|y" after the trailing "|" is cut off;
                        // with no kept images the string stays empty.
                        photoPaths="";
                        for (String path : serverPhotoPaths) {
                            photoPaths += path.substring((ServerUrl.of("http://www.project-host.example/uploads/")).length() + 4, path.length()) + "|";
                        }
                        if (photoPaths.length() > 0) {
                            photoPaths = photoPaths.substring(0, photoPaths.length() - 1);
                        }
                        // New picks must be compressed first, and the upload continues in
                        // onImagesCompressed. If nothing new was picked, only the kept server
                        // names are sent.
                        if (newPhotoPaths.size() !=0){
                            compressImages(newPhotoPaths);
                        }else {
                            presenter.updateProject(loginUser.getUserId(), userSession.getNowProjectId(), projectName, projectAddress, startTime, endTime, projectType, mEditProjectOwner.getText().toString().trim(),
                                    projectBidding,projectClear,photoPaths);
                        }
                    }
                }
                break;
            // The icon and its whole row share one handler, and each such pair below does the
            // same.
            case R.id.btn_pro_style: // 项目类型选择按钮
                    case R.id.lin_project_type:
                    if (editing) {
                        presenter.resolveActivity();
                    }
                break;
            case R.id.btn_project_time_start: // 项目开工时间选择
                    case R.id.lin_project_time_start:
                    if (editing){
                        // Skips showing a dialog on a window that is being torn down.
                        if (isFinishing()) {
                            return;
                        }
                        // The current text is passed as the picker's start value, and the lambda
                        // writes the picked date back into the same view.
                        DatePickerDialog.show(this,mTxtProjectTimeStart.getText().toString().trim(), s -> mTxtProjectTimeStart.setText(s));
                    }
                break;
            case R.id.btn_project_time_end: // 项目竣工时间选择
                    case R.id.lin_project_time_end:
                    if (editing) {
                        if (isFinishing()) {
                            return;
                        }
                        DatePickerDialog.show(this,mTxtProjectTimeEnd.getText().toString().trim(), s -> mTxtProjectTimeEnd.setText(s));
                    }
                break;
            case R.id.btn_compact: // 上传合同
                    case R.id.rel_project_compact:
                    if (editing){
                        // Ten images is the cap across server and new images, so picking is
                        // refused at exactly ten.
                        if (displayPhotos.size() == 10) {
                            ToastUtils.showShort("最多只能上传10张合同文件");
                            return;
                        }
                        // 上传合同选择
                        new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_project_picture), new ThreeSelectPopupWindow.ThreeSelectListener() {
                            @Override
                            public void onTakenSelected() {
                                requestPermissions(new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"}, "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                                    // The callback is registered right after the picker is
                                    // launched; picked paths are then appended to both
                                    // newPhotoPaths and displayPhotos.
                                    com.yancy.gallerypick.c.b.a().a(createGalleryPicker(false)).a(MangerProjectActivity.this);
                                    addPickedPhotos();
                                });
                            }

                            @Override
                            public void onSdCardSelected() {
                                requestPermissions(new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"}, "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                                    // The gallery is limited to the remaining slots; for example,
                                    // 7 shown images allow 3 more.
                                    com.yancy.gallerypick.c.b.a().a(createGalleryPickerWithLimit(true, 10 - displayPhotos.size())).a(MangerProjectActivity.this);
                                    addPickedPhotos();
                                });
                            }
                        }).show();
                    }
                break;
            case R.id.btn_del_project://删除项目按钮
                // Shows the confirmation only when the activity is alive and the dialog is not
                // already open, so repeated taps do not stack dialogs.
                if (!isFinishing()&&deleteDialog!=null&&!deleteDialog.isShowing()){
                    deleteDialog.show();
                }
                break;
            default:
                break;
        }
    }
    /**
     * 处理返回
     */
    private void handleBack() {
        // While editing, back never closes the screen; it asks first, and the dialog cannot be
        // dismissed by tapping outside it.
        if (editing){
            if (!isFinishing()&&exitDialog!=null&&!exitDialog.isShowing()){
                exitDialog.show();
                exitDialog.setCancelable(false);//点击对话框外不消失
            }
            return;
        }
        finish();
    }
    /**
     * Routes the system back key through the same unsaved-changes check as the title bar button.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }
    @Override
    public void onImagesCompressed(List<File> photos) {
        //修改项目信息
        ((ProjectPresenter) presenter).updateProjectWithImages(loginUser.getUserId(), userSession.getNowProjectId(), projectName, projectAddress, startTime, endTime, projectType, mEditProjectOwner.getText().toString().trim(), photoPaths,
                mEditProjectBidding.getText().toString().trim(), mEditProjectClear.getText().toString().trim(), photos);
    }

    /**
     * 添加选择的图片
     */
    private void addPickedPhotos() {
        // Appends each batch to both lists, so displayPhotos stays in the order server then new
        // until removePhoto rebuilds it.
        setCallback(tempPhotoPaths -> {
            newPhotoPaths.addAll(tempPhotoPaths);
            displayPhotos.addAll(tempPhotoPaths);
            mRecProjectCompact.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }
    /**
     * 移除图片
     */
    public void removePhoto(String photoPath) {
        // A path is removed from the new list first, otherwise from the server list; only the
        // first matching entry goes.
        if (newPhotoPaths.contains(photoPath)) {
            newPhotoPaths.remove(photoPath);
        } else if (serverPhotoPaths.contains(photoPath)) {
            serverPhotoPaths.remove(photoPath);
        }
        // Rebuilds the display list so it again holds the server paths followed by the new paths
        // after the removal.
        displayPhotos.clear();
        displayPhotos.addAll(serverPhotoPaths);
        displayPhotos.addAll(newPhotoPaths);
        photoAdapter.notifyDataSetChanged();
        // Hides the list once the last image is removed.
        if (displayPhotos.size() <= 0) {
            mRecProjectCompact.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResult(int dialogType, boolean result) {
        switch (dialogType) {
            case 1://是否退出编辑
                // A false result restores view mode and refills all texts from projectDetails,
                // which drops any text edits. A true result keeps editing.
                if (!result){//退出编辑
                    editing=false;
                    mRadioEditor.setText("编辑");
                    mLinProId.setVisibility(View.VISIBLE);
                    mBtnProStyle.setVisibility(View.GONE);
                    mBtnProjectTimeStart.setVisibility(View.GONE);
                    mBtnProjectTimeEnd.setVisibility(View.GONE);
                    mBtnCompact.setVisibility(View.GONE);
                    toggleEditFields(View.VISIBLE, View.GONE);
                    // Picked images are dropped only when the details have images to reload;
                    // otherwise fillProjectInfo returns early and the new picks stay in the lists.
                    fillProjectInfo(projectDetails);

                }//继续编辑
                break;
            case 2:
                if (result){//确定删除项目
                    IntentLauncher.launch(this, DelProjectActivity.class);
                }
                break;
            default:
                break;
        }

    }
    /**
     * 根据是否处于编辑状态切换 项目信息 显示与编辑布局的显示、隐藏
     */
    private void toggleEditFields(int textVisibility, int editVisibility) {
        mTxtProjectAddress.setVisibility(textVisibility);
        mTxtProjectName.setVisibility(textVisibility);
        mTxtProjectOwner.setVisibility(textVisibility);
        mTxtProjectBidding.setVisibility(textVisibility);
        mTxtProjectClear.setVisibility(textVisibility);
        mEditProjectName.setVisibility(editVisibility);
        mEditProjectAddress.setVisibility(editVisibility);
        mEditProjectOwner.setVisibility(editVisibility);
        mEditProjectBidding.setVisibility(editVisibility);
        mEditProjectClear.setVisibility(editVisibility);
    }
    @Override
    public void onSuccess(ProjectDetailsBean projectDetailsBean) {
        if (isFinishing()) {
            return;
        }
        // Fills the views only when the code is 200 and content exists; any other reply shows the
        // server message.
        if (projectDetailsBean.getCode()==200&& projectDetailsBean.getContent()!=null){
            projectDetails=projectDetailsBean.getContent();
            fillProjectInfo(projectDetails);//给项目详情布局赋值
        }else {
            ToastUtils.showShort(projectDetailsBean.getMsg());
        }
    }

    /**
     * 填充项目详情
     */
    private void fillProjectInfo(ProjectDetailsBean.ContentBean projectDetails) {
        // Empty values show "无", and empty amounts show "0.0".
        mTxtProId.setText(TextUtils.isEmpty(projectDetails.getNumber()) ? "无" : projectDetails.getNumber());
        mTxtProjectStyle.setText(TextUtils.isEmpty(projectDetails.getPro_type()) ? "无" : projectDetails.getPro_type());
        mTxtProjectName.setText(TextUtils.isEmpty(projectDetails.getPro_name()) ? "无" : projectDetails.getPro_name());
        mTxtProjectAddress.setText(TextUtils.isEmpty(projectDetails.getPro_address()) ? "无" : projectDetails.getPro_address());
        mTxtProjectBidding.setText(TextUtils.isEmpty(projectDetails.getPro_bidding_money()) ? "0.0" : projectDetails.getPro_bidding_money());
        mTxtProjectClear.setText(TextUtils.isEmpty(projectDetails.getPro_close_money()) ? "0.0" : projectDetails.getPro_close_money());
        String startTime=projectDetails.getPro_start_time();
        // Drops the last 8 characters before trimming; for example, a 19-character value keeps its
        // first 11.
        mTxtProjectTimeStart.setText(startTime.substring(0,startTime.length()-8).trim());
        String endTime=projectDetails.getPro_end_time();
        mTxtProjectTimeEnd.setText(endTime.substring(0,endTime.length()-8).trim());
        mTxtProjectOwner.setText(projectDetails.getFirst_party());
        if (projectDetails.getImg()!=null){//图片展示
            // A single image entry whose big image is null counts as no images, and the lists are
            // left untouched.
            if (projectDetails.getImg().size()==1&&projectDetails.getImg().get(0).getBig_img()==null){
                return;
            }
            // All three lists are cleared before reloading, so this also discards unsaved picks.
            serverPhotoPaths.clear();
            newPhotoPaths.clear();
            displayPhotos.clear();
            for (ProjectDetailsBean.ContentBean.ImgBean bean : projectDetails.getImg()) {
                displayPhotos.add(ServerUrl.of("http://www.project-host.example/uploads/")+bean.getBig_img());
            }
            // The server list copies the full URLs, so the save branch strips the same prefix back
            // off.
            serverPhotoPaths.addAll(displayPhotos);
            mRecProjectCompact.setVisibility(View.VISIBLE);
            // Delete icons are hidden in view mode; entering edit mode makes them visible again.
            photoAdapter.setDeleteVisibility(View.GONE);
            photoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onSuccess(ProjectTypeBean projectTypeBean) {
        if (isFinishing()) {
            return;
        }
        if (projectTypeBean.getCode()==200&& projectTypeBean.getContent()!=null){
            // Builds the type names in server order for the option picker.
            int len = projectTypeBean.getContent().size();
            List<CharSequence> structureList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                structureList.add(projectTypeBean.getContent().get(i).getName());
            }
            if (isFinishing()) {
                return;
            }
            // The currently shown type is passed as the default choice, and the picked name is
            // written back into the type view.
            OptionPicker.show(this, structureList, mTxtProjectStyle.getText().toString(), s -> mTxtProjectStyle.setText(s), null);
        }

    }

    @Override
    public void onSuccess(CommonBean commonBean) {
        if (isFinishing()) {
            return;
        }
        // On success the session keeps the new name, the gallery cache is cleared, and listeners
        // receive "update_project" before the screen closes.
        if (commonBean.getCode()==200){
            ToastUtils.showShort("修改项目成功！");
            userSession.setProjectName(mEditProjectName.getText().toString().trim());//修改项目名称
            clearGalleryCache();
            RxBus.getInstance().send("update_project");//通知项目界面刷新项目名称
            finish();
        }else {
            ToastUtils.showShort(commonBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        if (isFinishing()) {
            return;
        }
        // The type value selects which error message to show; any other type is ignored with no
        // message.
        switch (type) {
            case 0:
                ToastUtils.showLong("获取项目类型失败--"+((ApiException)e).getErrorMessage());
                break;
            case 1:
                ToastUtils.showLong("修改项目失败--"+((ApiException)e).getErrorMessage());
                break;
            case 2:
                ToastUtils.showShort("获取项目详情失败--"+((ApiException)e).getErrorMessage());
                break;
        }

    }

    @Override
    protected void onStringEvent(String eventCode) {
        if (isFinishing()) {
            return;
        }
        // 删除项目通知
        if (eventCode.equals("del_project")) {
            finish();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_project;
    }
}
