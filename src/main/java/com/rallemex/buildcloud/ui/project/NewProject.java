/*
 * Screen for creating a project: the user picks a type, fills name, address, amounts and owner,
 * picks start and end dates, and attaches contract photos. Submitting validates the fields in a
 * fixed order. It then either calls the presenter directly or compresses the photos first, and
 * onImagesCompressed sends them using the values submitProject stored in fields. Server results
 * come back through the ApiCallbacks methods, and leaving with input goes through a confirmation
 * dialog whose answer arrives in onResult.
 */
package com.rallemex.buildcloud.ui.project;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.ProjectTypeBean;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.CreateProjectPresenter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.picker.DatePickerDialog;
import com.rallemex.buildcloud.ui.view.picker.OptionPicker;
import com.rallemex.buildcloud.ui.view.dialog.UpdateAppDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建项目界面
 */

public class NewProject extends BaseActivity<CreateProjectPresenter>
		implements ApiCallbacks.ProjectTypeCallback, UpdateAppDialog.UpdateAppListener {

	@BindView(R.id.txt_bar_title)
	TextView mTxtBarTitle;
	@BindView(R.id.img_btn_back)
	ImageButton mImgBtnBack;
	@BindView(R.id.rel_title_bar)
	AutoRelativeLayout mRelTitleBar;
	@BindView(R.id.txt_project_style)
	TextView mTxtProjectStyle;
	@BindView(R.id.btn_project_style)
	ImageButton mBtnProjectStyle;
	@BindView(R.id.edit_project_name)
	EditText mEditProjectName;
	@BindView(R.id.edit_project_address)
	EditText mEditProjectAddress;
	@BindView(R.id.txt_project_time_start)
	TextView mTxtProjectTimeStart;
	@BindView(R.id.btn_project_time_start)
	ImageButton mBtnProjectTimeStart;
	@BindView(R.id.txt_project_time_end)
	TextView mTxtProjectTimeEnd;
	@BindView(R.id.btn_project_time_end)
	ImageButton mBtnProjectTimeEnd;
	@BindView(R.id.edit_project_owner)
	EditText mEditProjectOwner;
	@BindView(R.id.img_btn_photo)
	ImageButton mImgBtnPhoto;
	@BindView(R.id.rec_project_compact)
	RecyclerView mRecProjectCompact;
	@BindView(R.id.btn_new_project)
	Button mBtnNewProject;
	@BindView(R.id.lin_project_style)
	AutoLinearLayout mLinProjectStyle;
	@BindView(R.id.lin_project_time_start)
	AutoLinearLayout mLinProjectTimeStart;
	@BindView(R.id.lin_project_time_end)
	AutoLinearLayout mLinProjectTimeEnd;
	@BindView(R.id.rel_project_compact)
	AutoRelativeLayout mRelProjectCompact;
	@BindView(R.id.edit_project_bidding)
	EditText mEditProjectBidding;
	@BindView(R.id.edit_project_clear)
	EditText mEditProjectClear;

	/**
	 * Snapshot of the trimmed form values taken by submitProject; onImagesCompressed reads them
	 * later, so they must be set before compression starts.
	 */
	private String projectType;
	private String projectName;
	private String projectAddress;
	private String projectBidding;
	private String projectClear;
	private String projectStartTime;
	private String projectEndTime;

	/**
	 * Paths of attached photos; this list is handed to PhotoAdapter, and every change here is
	 * followed by notifyDataSetChanged.
	 */
	private List<String> photoPaths = new ArrayList<>();
	private PhotoAdapter photoAdapter;
	private UpdateAppDialog exitDialog;

	@Override
	protected void injectComponent(AppComponent appComponent) {
		// Builds the activity component from the app component plus an AppModule2 bound to this
		// activity, then injects this instance so presenter and gson are set before they are used.
		DaggerActivityComponent.builder()
				.appComponent(appComponent)
				.appModule2(new AppModule2(this))
				.build().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_new_project;
	}

	@Override
	protected void initData() {
		mTxtBarTitle.setText(getResources().getText(R.string.new_project));
		applyTitleBarMargin(mRelTitleBar);
		// The dialog is built before the click listeners are registered, so confirmExit never
		// finds it null once the screen accepts taps.
		exitDialog = new UpdateAppDialog(context, "提示",
				"您还未完成创建项目，\n是否退出创建？", "继续创建", "退出创建", 1, this);
		// One listener routes clicks on all these views to onRxViewClicked, where the view id
		// picks the action.
		ViewClicks.addClickListeners(this, mBtnProjectStyle, mBtnProjectTimeStart, mBtnProjectTimeEnd,
				mImgBtnPhoto, mBtnNewProject, mLinProjectStyle, mLinProjectTimeStart,
				mLinProjectTimeEnd, mRelProjectCompact, mImgBtnBack);
		listenKeyboardPadding();
		mEditProjectName.requestFocus();
		initPhotoList();
	}

	private void initPhotoList() {
		setupRecyclerView(mRecProjectCompact, true);
		photoAdapter = new PhotoAdapter(context, photoPaths);
		mRecProjectCompact.setAdapter(photoAdapter);
	}

	private void submitProject() {
		// Values are read into fields first, so the direct call and the later onImagesCompressed
		// call send the same snapshot.
		projectType = mTxtProjectStyle.getText().toString().trim();
		projectName = mEditProjectName.getText().toString().trim();
		projectAddress = mEditProjectAddress.getText().toString().trim();
		projectBidding = mEditProjectBidding.getText().toString().trim();
		projectClear = mEditProjectClear.getText().toString().trim();
		projectStartTime = mTxtProjectTimeStart.getText().toString().trim();
		projectEndTime = mTxtProjectTimeEnd.getText().toString().trim();

		// Checks run in order and only the first failing one shows a toast; for example, a set
		// type with an empty name gives only the name message. The clear amount and owner are not
		// required.
		if (projectType.isEmpty())
			ToastUtils.showShort("请选择项目类型");
		else if (projectName.isEmpty())
			ToastUtils.showShort("请输入项目名称");
		else if (projectAddress.isEmpty())
			ToastUtils.showShort("请输入项目地址");
		else if(TextUtils.isEmpty(projectBidding))
			ToastUtils.showShort("请输入项目中标金额");
		else if (projectStartTime.isEmpty())
			ToastUtils.showShort("请选择开工时间");
		else if (projectEndTime.isEmpty())
			ToastUtils.showShort("请选择竣工时间");
		else if(DateUtils.isOnOrBefore(projectStartTime, projectEndTime))
			ToastUtils.showShort("竣工日期应该在开工日期之后");
		else {
			// With photos attached, compressImages runs first and creation continues in
			// onImagesCompressed; with none, the request goes out at once without files.
			if (photoPaths.size() > 0)
				compressImages(photoPaths);
			else
				presenter.createProjectWithoutFiles(
						loginUser.getUserId(), projectName ,
						projectAddress, projectStartTime, projectEndTime, projectType,
						mEditProjectBidding.getText().toString().trim(),
						mEditProjectClear.getText().toString().trim(),
						mEditProjectOwner.getText().toString().trim());
		}
	}

	@Override
	public void onImagesCompressed(List<File> files) {
		// Name, address, dates and type come from the fields saved by submitProject, while owner,
		// bidding and clear are read from the inputs again at this point.
		presenter.createProject(
				loginUser.getUserId(), projectName,
				projectAddress, projectStartTime, projectEndTime, projectType, mEditProjectOwner.getText().toString().trim(),
				mEditProjectBidding.getText().toString().trim(), mEditProjectClear.getText().toString().trim(), files);
	}

	@Override
	public void onRxViewClicked(View v) {
		// This runs before the id switch, so every click, handled or not, first goes through the
		// storage permission check.
		ensureStoragePermission();
		switch (v.getId()) {
			case R.id.img_btn_back:
				confirmExit();
				break;
			case R.id.btn_new_project:
				submitProject();
				break;
			case R.id.btn_project_style:
			case R.id.lin_project_style:
				presenter.resolveActivity();
				break;
			case R.id.btn_project_time_start:
			case R.id.lin_project_time_start:
				// No dialog is shown on a finishing activity; the picker is seeded with the
				// current text and writes the chosen date back to the same field.
				if (isFinishing())
					return;
				DatePickerDialog.show(this,
						mTxtProjectTimeStart.getText().toString().trim(),
						time -> mTxtProjectTimeStart.setText(time));
				break;
			case R.id.btn_project_time_end:
			case R.id.lin_project_time_end:
				if (isFinishing())
					return;
				DatePickerDialog.show(this,
						mTxtProjectTimeEnd.getText().toString().trim(),
						time -> mTxtProjectTimeEnd.setText(time));
				break;
			case R.id.img_btn_photo:
			case R.id.rel_project_compact:
				// At 8 photos the picker is refused; with 3 attached, the album branch below
				// allows 8 - 3 = 5 more.
				if (photoPaths.size() >= 8) {
					ToastUtils.showShort("最多只能上传8张合同文件");
					return;
				}
				new ThreeSelectPopupWindow(this,
						getStringById(R.string.txt_up_project_picture),
						new ThreeSelectPopupWindow.ThreeSelectListener() {
							@Override
							public void onTakenSelected() {
								requestPermissions(new String[]{
												Manifest.permission.CAMERA,
												Manifest.permission.WRITE_EXTERNAL_STORAGE},
										"该功能需要相机权限和读写存储卡权限，是否前去开启？",
										() -> {
											com.yancy.gallerypick.c.b.a().a(createGalleryPicker(false))
													.a(NewProject.this);
											addPickedPhotos();
										});
							}

							@Override
							public void onSdCardSelected() {
								requestPermissions(new String[]{
												Manifest.permission.CAMERA,
												Manifest.permission.WRITE_EXTERNAL_STORAGE},
										"该功能需要相机权限和读写存储卡权限，是否前去开启？",
										() -> {
											com.yancy.gallerypick.c.b.a().a(createGalleryPickerWithLimit(
													true, 8-photoPaths.size()))
													.a(NewProject.this);
											addPickedPhotos();
										});
							}
						}).show();
				break;
		}
	}

	private void addPickedPhotos() {
		// Each result is appended to the existing paths, and the list is made visible because
		// removePhoto hides it when it empties.
		setCallback(photos -> {
			photoPaths.addAll(photos);
			mRecProjectCompact.setVisibility(View.VISIBLE);
			photoAdapter.notifyDataSetChanged();
		});
	}

	public void removePhoto(int position) {
		// position must be a valid index into photoPaths or List.remove throws
		// IndexOutOfBoundsException; the list is hidden again once the last photo is gone.
		photoPaths.remove(position);
		photoAdapter.notifyDataSetChanged();
		if (photoPaths.size() <= 0) {
			mRecProjectCompact.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSuccess(ProjectTypeBean bean) {
		// Results arriving after finish are dropped so no picker opens on a closing activity; the
		// check is repeated just before showing.
		if (isFinishing())
			return;
		// Only code 200 with content opens the picker; any other response is ignored without a
		// message. Each entry's name becomes one option, and the current text is preselected.
		if (bean.getCode() == 200 && bean.getContent() != null) {
			int size = bean.getContent().size();
			List<String> list = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				list.add(bean.getContent().get(i).getName());
			}

			if (isFinishing())
				return;
			OptionPicker.show(
					this, list,
					mTxtProjectStyle.getText().toString(),
					value -> mTxtProjectStyle.setText(value),
					null);
		}
	}

	@Override
	public void onSuccess(CommonBean bean) {
		if (isFinishing())
			return;
		// On success the gallery cache is cleared, "new_project" is posted on RxBus for its
		// subscribers, and the activity closes; otherwise the server message is shown.
		if (bean.getCode() == 200) {
			ToastUtils.showShort("项目创建成功！");
			clearGalleryCache();
			RxBus.getInstance().send("new_project");
			finish();
		}
		else
			ToastUtils.showShort(bean.getMsg());
	}

	@Override
	public void onError(Throwable throwable, int type) {
		if (isFinishing())
			return;
		// type 0 is the project type request, and any other type is the create request; the cast
		// expects every throwable here to be an ApiException.
		if (type == 0)
			ToastUtils.showLong("获取项目类型失败--" + ((ApiException)throwable).getErrorMessage());
		else
			ToastUtils.showLong("创建项目失败--" + ((ApiException)throwable).getErrorMessage());
	}

	@Override
	public void onBackPressed() {
		confirmExit();
	}

	@Override
	public void onResult(int request, boolean choose) {
		// A false answer from the exit dialog closes the screen; true leaves the form as it is.
		if (!choose)
			finish();
	}

	private void confirmExit() {
		// When every checked input is empty and there are no photos, the screen closes without
		// asking; the bidding and clear fields are not part of this check.
		if (mTxtProjectStyle.getText().toString().isEmpty()
				&& mEditProjectName.getText().toString().trim().isEmpty()
				&& mEditProjectAddress.getText().toString().trim().isEmpty()
				&& mEditProjectOwner.getText().toString().trim().isEmpty()
				&& mTxtProjectTimeStart.getText().toString().isEmpty()
				&& mTxtProjectTimeEnd.getText().toString().isEmpty()
				&& photoPaths.size() == 0) {
			finish();
			return;
		}

		// The dialog is shown only if it is not already visible, and it is made non-cancelable so
		// only its buttons dismiss it.
		if (isFinishing())
			return;
		if (exitDialog != null && !exitDialog.isShowing() ) {
			exitDialog.show();
			exitDialog.setCancelable(false);
		}
	}
}
