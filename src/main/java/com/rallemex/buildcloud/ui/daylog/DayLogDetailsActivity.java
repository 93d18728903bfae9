/*
 * Runs in one of two modes, chosen by the ISWRITE extra: composing a new day log, or viewing an
 * existing one read-only. Compose mode restores a per-user, per-project draft from DayLogPrefs
 * into four text sections, the picture list and the recipient list, autosaves it once after 15
 * seconds, and saves it when the user confirms leaving. Submitting validates input and then
 * uploads step by step: pictures are compressed and uploaded, then attachments, then the log
 * itself, each step started from the previous step's success callback. View mode loads the log by
 * JOURNALGUID through the presenter and fills the same views with editing disabled. initData sets
 * isWrite and draftStore first, binds data before initSections decides which sections are open,
 * and fills picUrls and checkers before the picture and recipient lists are built.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.FilePicker;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.common.utils.common.KeyboardUtils;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.DayLogDetailBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsFileBean;
import com.rallemex.buildcloud.data.bean.finance.UploadsImgBean;
import com.rallemex.buildcloud.data.bean.finance.UserBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.prefs.DayLogPrefs;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.presenter.DayLogDetailPresenter;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.click.ViewClicks;
import com.rallemex.buildcloud.server.download.DownloadHelper;
import com.rallemex.buildcloud.ui.daylog.adapter.FileAdapter;
import com.rallemex.buildcloud.ui.daylog.adapter.FileBean;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.adapter.CheckerHeaderAdapter;
import com.rallemex.buildcloud.ui.project.adapter.PhotoAdapter;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.ThreeSelectPopupWindow;
import com.rallemex.buildcloud.ui.view.refresh.AutoSwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 新增日志说明页面，日志详情也用这个activity显示
 */
public class DayLogDetailsActivity extends BaseActivity<DayLogDetailPresenter> implements SwipeRefreshLayout.OnRefreshListener, ApiCallbacks.DayLogDetailCallback {
    /**
     * Shows the time of the last autosave in compose mode. It is hidden in view mode.
     */
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.create_item)
    TextView mCreateItme;

    /**
     * Mode flag read from the ISWRITE extra at the start of initData. Every mode-dependent branch
     * reads it, so nothing may use it earlier. The default false means view mode.
     */
    private boolean isWrite = false;
    /**
     * Set only when a load returns code 200. It is still null during the bindData call made from
     * initData, so view-mode binding waits for the first successful response.
     */
    private DayLogDetailBean dayLogDetail;

    @BindView(R.id.swipe_refresh)
    AutoSwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.rec_prover_person)
    RecyclerView mRecProverPerson;
    @BindView(R.id.img_log_prove)
    ImageView mImgLogProve;
    @BindView(R.id.img_file)
    ImageView mImgFile;

    @BindView(R.id.img_add_checker)
    ImageView mImgAddChecker;

    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;

    @BindView(R.id.is_delete_pho)
    TextView mIsDeletePho;

    @BindView(R.id.radio_ok)
    RadioButton mRadioOk;

    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;

    @BindView(R.id.radio_right)
    RadioButton mRadioRight;
    @BindView(R.id.ll_add_checker)
    AutoLinearLayout mLlAddChecker;
    @BindView(R.id.rl_bottom)
    AutoRelativeLayout mRlBottom;
    @BindView(R.id.lin_kong)
    LinearLayout mLinKong;
    @BindView(R.id.txt_kong)
    TextView mTxtKong;

    @BindView(R.id.top_info_rl)
    AutoRelativeLayout mTopInfoRl;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;

    @BindView(R.id.rec_pic)
    RecyclerView mRecPic;
    /**
     * Created in initPhotoRecycler. bindData's view-mode branch calls it only after a load, which
     * happens after initData has run.
     */
    private PhotoAdapter photoAdapter;
    /**
     * Static, so the task and timer are shared by all instances of this activity. onDestroy
     * cancels whichever pair is stored at that moment.
     */
    private static TimerTask autoSaveTask;
    private static Timer autoSaveTimer;

    /**
     * Holds local paths in compose mode (from the draft or the picker) and full image URLs in view
     * mode. PhotoAdapter is given this same list, so the list is changed in place and then
     * notifyDataSetChanged is called. It is never replaced.
     */
    ArrayList<String> picUrls = new ArrayList<>();
    @BindView(R.id.selector_pic)
    AutoRelativeLayout mSelectorPic;
    @BindView(R.id.selector_file)
    AutoRelativeLayout mSelectorFile;
    @BindView(R.id.img_btn_close_back)
    ImageButton mImgBtnCloseBack;
    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    /**
     * A comma-joined list of recipient guids that is passed to SelectCheckerActivity. It is
     * rebuilt just before that activity is started.
     */
    private String checkerGuidStr = "";
    /**
     * checkers and checkerGuids are kept in the same order. This lets removal by adapter position
     * drop the matching entry from both lists.
     */
    private List<UserBean> checkers = new ArrayList<>();
    private List<String> checkerGuids = new ArrayList<>();
    private CheckerHeaderAdapter checkerAdapter;
    FileAdapter fileAdapter;
    @BindView(R.id.rec_file)
    RecyclerView recFile;
    @BindView(R.id.ll_send_who)
    AutoLinearLayout lLSendWHo;
    private CommonDialog exitDialog;
    private CommonDialog downloadDialog;
    /**
     * Static list of attachments chosen in compose mode. initData clears it because it outlives
     * earlier instances. The commit size check sums it, and presenter.uploadFiles sends it.
     */
    public static ArrayList<File> selectedFiles = new ArrayList<>();
    @BindView(R.id.txt_send)
    TextView txtSend;
    private CommonDialog clearDialog;
    /**
     * Result of the picture upload. It is reset to null on every commit, so a log sent without
     * pictures passes empty strings for all three image sizes.
     */
    private UploadsImgBean.ContentBean uploadedImage;
    /**
     * uploadedFileAddr and fileName are filled from the attachment upload response and passed
     * unchanged to saveDayLogDetail.
     */
    private String uploadedFileAddr;
    private String fileName;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the activity's Dagger component and injects this activity, which fills the
        // presenter and the other injected members used below.
        DaggerActivityComponent.builder().appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build().inject(this);
    }

    /**
     * @param position 要删除的图片的位置
     */
    public void removePic(int position) {
        // Has effect only in compose mode. The position indexes picUrls directly, so an
        // out-of-range value throws from ArrayList.remove. The list is hidden once the last
        // picture is gone.
        if (isWrite) {
            picUrls.remove(position);
            photoAdapter.notifyDataSetChanged();
            if (picUrls.size() <= 0) {
                mRecPic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The guid is added only when it is non-empty. For example, start(ctx, true, null) opens a
     * blank compose screen prefilled from the draft, while start(ctx, false, null) reaches
     * loadDetail without a guid and shows the error view.
     */
    public static void start(Context context, boolean write, @Nullable String guid) {
        Intent starter = new Intent(context, DayLogDetailsActivity.class);
        starter.putExtra("ISWRITE", write);
        if (!TextUtils.isEmpty(guid)) {
            starter.putExtra("JOURNALGUID", guid);
        }
        context.startActivity(starter);
    }

    private void initPhotoRecycler() {
        // Delete buttons are hidden in view mode. The list is shown here only when the draft
        // already supplied pictures; in view mode it is shown later by bindData.
        setupRecyclerView(mRecPic, false);
        photoAdapter = new PhotoAdapter(context, picUrls);
        if (!isWrite) {
            photoAdapter.setDeleteVisibility(View.GONE);
        }
        mRecPic.setAdapter(photoAdapter);
        if (picUrls.size() > 0) {
            mRecPic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling both stops a pending autosave from posting its "timer" event after the
        // activity is gone.
        if (autoSaveTimer != null) {
            autoSaveTimer.cancel();
        }
        if (autoSaveTask != null) {
            autoSaveTask.cancel();
        }
        KeyboardUtils.hideKeyboard(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The list is static, so files chosen in a previous instance would otherwise reappear.
        selectedFiles.clear();
        isWrite = getIntent().getBooleanExtra("ISWRITE", false);
        // bindData and the draft-saving paths read draftStore, so it must exist before setupMode
        // and bindData run.
        draftStore = new DayLogPrefs();
        applyTitleBarMargin(mRelTitleBar);
        initBackButton();
        setupMode();
        // bindData fills the EditTexts and lists first. initSections then opens the sections that
        // have text, and the recycler set-up steps display the lists filled here.
        bindData();
        initSections();
        initPhotoRecycler();
        initCheckerList();
        initFileRecycler();
        startAutoSave();
    }

    private void initFileRecycler() {
        // FileAdapter gets the mode. A tap on an item's child view removes the attachment in
        // compose mode and offers a download in view mode.
        initRecyclerView(recFile);
        fileAdapter = new FileAdapter(isWrite);
        fileAdapter.bindToRecyclerView(recFile);
        fileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (isWrite) {
                // The File is removed from the static list before the adapter entry is deleted,
                // because it is looked up through that same adapter position.
                selectedFiles.remove(((FileBean) fileAdapter.getData().get(position)).getFile());
                fileAdapter.getData().remove(position);
                fileAdapter.notifyDataSetChanged();
                if (fileAdapter.getData().size() > 0) {
                    recFile.setVisibility(View.VISIBLE);
                } else {
                    recFile.setVisibility(View.GONE);
                }
            } else {
                downloadFile(((FileBean) fileAdapter.getData().get(position)).getUrl(), ((FileBean) fileAdapter.getData().get(position)).getPath());
            }
        });
    }

    private void startAutoSave() {
        // schedule with a single delay runs the task once, 15 000 ms after start, and does not
        // repeat. The task only posts "timer" through RxBus, and onStringEvent does the saving and
        // view updates.
        if (isWrite) {
            autoSaveTask = new TimerTask() {
                @Override
                public void run() {
                    RxBus.getInstance().send("timer");
                }
            };
            autoSaveTimer = new Timer();
            autoSaveTimer.schedule(autoSaveTask, 15 * 1000);//15秒后自动保存一次
        }
    }

    private void setupMode() {
        // These views route their clicks to onRxViewClicked only in compose mode. In view mode
        // they get no listener from here.
        View[] views = {mSelectorPic, mSelectorFile, mImgAddChecker, mBtnCommit, mLinKong, mRadioOk};

        if (isWrite) {
            mRadioOk.setVisibility(View.VISIBLE);
            // In compose mode the radio button is relabelled and acts as the clear-content action
            // handled under radio_ok.
            mRadioOk.setText("清空内容");
            mTxtBarTitle.setText(getText(R.string.txt_title_add_log));
            mSwipeRefresh.setEnabled(false);
            ViewClicks.addClickListeners(this, views);
        } else {
            mTopInfoRl.setVisibility(View.VISIBLE);
            mTxtBarTitle.setText(getText(R.string.txt_title_look_log));
            setRefreshColors(mSwipeRefresh);
            // View mode opens with the refresh indicator showing. A pull calls onRefresh, which
            // calls loadDetail. The header row, bottom bar and add-buttons are hidden because
            // nothing can be edited.
            mSwipeRefresh.showRefreshing();
            mTimeTv.setVisibility(View.GONE);
            mIsDeletePho.setVisibility(View.GONE);
            mLlAddChecker.setVisibility(View.GONE);
            mImgLogProve.setVisibility(View.GONE);
            mImgFile.setVisibility(View.GONE);
            mRlBottom.setVisibility(View.GONE);
            mSwipeRefresh.setOnRefreshListener(this);
            txtSend.setText("已读");
        }

        // The activity itself is the listener, so the user's choice in this dialog arrives in
        // onResult.
        exitDialog = new CommonDialog(this, "您有编辑的内容，确认退出吗？", "退出", "取消", this);
    }

    @Override
    public void onRefresh() {
        loadDetail();
    }

    private void loadDetail() {
        // With no guid the code makes no network call. It shows the empty-state view with an error
        // text and stops the spinner.
        String guid = getIntent().getStringExtra("JOURNALGUID");
        if (TextUtils.isEmpty(guid)) {
            mTxtKong.setText("未知错误，请再试一次");
            mLinKong.setVisibility(View.VISIBLE);
            stopRefreshing(mSwipeRefresh);
            return;
        }
        // The result arrives in onSuccess(DayLogDetailBean) or in onError.
        presenter.loadDayLogDetail(guid, userSession.getNowProjectId(), loginUser.getUserId());
    }

    @Override
    public void onSuccess(DayLogDetailBean bean) {
        // Pull-to-refresh is turned off after any response. Only onError with action 2 turns it
        // back on.
        stopRefreshing(mSwipeRefresh);
        mSwipeRefresh.setEnabled(false);
        if (bean.getCode() == 200) {
            // The data is stored first because bindData reads it. initSections then runs again,
            // since the section texts have just changed and decide which sections are open.
            dayLogDetail = bean;
            bindData();
            initSections();
        } else {
            // A server message goes to both the toast and the empty-state text. Without one, the
            // unknown-error string resource is used in both places.
            if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                mLinKong.setVisibility(View.VISIBLE);
                ToastUtils.showShort(bean.getMsg());
                mTxtKong.setText(bean.getMsg());
            } else {
                mLinKong.setVisibility(View.VISIBLE);
                mTxtKong.setText(R.string.sign_unknown_error);

                ToastUtils.showShortResource(R.string.sign_unknown_error);
            }
        }
    }

    @Override
    public void onComplete() {
        stopRefreshing(mSwipeRefresh);
    }

    private void bindData() {
        if (isWrite) {
            // Draft values are keyed by user id, project id and a field name. saveDraft writes the
            // same field names.
            String completeDraft = draftStore.getDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "complete");
            String notCompleteDraft = draftStore.getDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "not_complete");
            String noteDraft = draftStore.getDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "note");
            String needHelpDraft = draftStore.getDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "need_help");
            String picUrlDraft = draftStore.getDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "pic_url");
            String sendWhoDraft = draftStore.getDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "send_who");


            // Maps each section to its draft key. Note that the R.id.anther section uses the key
            // "note".
            for (int sectionId : sectionIds) {
                View[] sectionViews = findSectionViews(sectionId);
                EditText editText = (EditText) sectionViews[1];
                switch (sectionId) {
                    case R.id.complete:
                        editText.setText(completeDraft);
                        break;
                    case R.id.not_complete:
                        editText.setText(notCompleteDraft);
                        break;
                    case R.id.need_help:
                        editText.setText(needHelpDraft);
                        break;
                    case R.id.anther:
                        editText.setText(noteDraft);
                        break;
                }
            }
            if (!TextUtils.isEmpty(picUrlDraft)) {
                // saveDraft stores paths with a trailing comma, such as "a.jpg,b.jpg,". Java's
                // split drops trailing empty strings, so this yields exactly two paths.
                String picPaths[] = picUrlDraft.split(",");
                for (String picPath : picPaths) {
                    picUrls.add(picPath);
                }
            }
            if (!TextUtils.isEmpty(sendWhoDraft)) {//发送给谁的内容
                // The format is entries separated by "#!", each holding "guid,name,header". Only
                // entries that split into exactly three parts are kept. For example, "g1,Li,"
                // splits to two parts and is skipped.
                String entries[] = sendWhoDraft.split("#!");
                for (String entry : entries) {
                    String parts[] = entry.split(",");
                    if (parts.length == 3) {
                        checkers.add(new UserBean(parts[0], parts[1], parts[2]));
                        checkerGuids.add(parts[0]);
                        // The value built here is overwritten with a comma-joined list before
                        // SelectCheckerActivity is started.
                        checkerGuidStr += parts[0];
                    }
                }
            }

        } else {
            // This branch is reached from initData before any data has loaded. It does its work
            // only on the call made from onSuccess.
            if (dayLogDetail == null) {
                return;
            }
            // Without a head image the placeholder shows. The avatar is loaded at 30 dp square.
            String headerUrl = dayLogDetail.getContent().getHead_img().isEmpty() ? null
                    : ServerUrl.of("http://www.server.example/uploads/") + dayLogDetail.getContent().getHead_img().get(0).getSmall_img();
            Glide.with(this)
                    .load(headerUrl)
                    .asBitmap().override(DensityUtils.dp2pxInt(30), DensityUtils.dp2pxInt(30)).placeholder(R.mipmap.icon_header).error(R.mipmap.icon_header)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCropTransform(context))
                    .into(mImgHeader);
            // The author name and creation time are shown as the server sends them, without
            // formatting.
            name.setText(dayLogDetail.getContent().getUsername());
            mCreateItme.setText(dayLogDetail.getContent().getCreate_time());
            // Each section's whole container is hidden when the server text is empty. Otherwise
            // the text is set, and initSections later expands it because it is non-empty.
            for (int sectionId : sectionIds) {
                View[] sectionViews = findSectionViews(sectionId);
                EditText editText = (EditText) sectionViews[1];
                String text;
                switch (sectionId) {
                    case R.id.complete:
                        text = dayLogDetail.getContent().getFinish_task();
                        if (TextUtils.isEmpty(text)) {
                            findViewById(R.id.complete).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.complete).setVisibility(View.VISIBLE);
                            editText.setText(text);
                        }
                        break;
                    case R.id.not_complete:
                        text = dayLogDetail.getContent().getUnfinish_task();
                        if (TextUtils.isEmpty(text)) {
                            findViewById(R.id.not_complete).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.not_complete).setVisibility(View.VISIBLE);
                            editText.setText(text);
                        }
                        break;
                    case R.id.need_help:
                        text = dayLogDetail.getContent().getHarmonize_task();
                        if (TextUtils.isEmpty(text)) {
                            findViewById(R.id.need_help).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.need_help).setVisibility(View.VISIBLE);
                            editText.setText(text);
                        }
                        break;
                    case R.id.anther:
                        text = dayLogDetail.getContent().getRemark();
                        if (TextUtils.isEmpty(text)) {
                            findViewById(R.id.anther).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.anther).setVisibility(View.VISIBLE);
                            editText.setText(text);
                        }
                        break;
                }
            }
            // Pictures count as absent when the list is null or empty, or when the first entry has
            // no small image. Otherwise picUrls is replaced with the big-image URLs built from the
            // uploads base address.
            List<DayLogDetailBean.ContentBean.FileImgBean> fileImg = dayLogDetail.getContent().getFile_img();
            if (fileImg == null || fileImg.isEmpty() || TextUtils.isEmpty(fileImg.get(0).getSmall_img())) {
                mSelectorPic.setVisibility(View.GONE);
            } else {
                mSelectorPic.setVisibility(View.VISIBLE);
                picUrls.clear();
                for (DayLogDetailBean.ContentBean.FileImgBean imgBean : fileImg) {
                    picUrls.add(ServerUrl.of("http://www.server.example/uploads/") + imgBean.getBig_img());
                }
                if (!picUrls.isEmpty()) {
                    mRecPic.setVisibility(View.VISIBLE);
                    photoAdapter.notifyDataSetChanged();
                }
            }
            // The viewer list becomes the checkers shown in the header row. It is hidden when the
            // server returns no viewers.
            List<DayLogDetailBean.ContentBean.LookBean.DataBean> data = dayLogDetail.getContent().getLook().getData();
            if (data == null || data.isEmpty()) {
                lLSendWHo.setVisibility(View.GONE);
            } else {
                lLSendWHo.setVisibility(View.VISIBLE);

                checkers.clear();
                for (DayLogDetailBean.ContentBean.LookBean.DataBean dataBean : data) {
                    // The detail gives no guid for viewers, so it is left empty, as is the header
                    // of a viewer with no images.
                    checkers.add(new UserBean("", dataBean.getUsername(), dataBean.getImg().isEmpty() ? "" : dataBean.getImg().get(0).getSmall_img()));
                }
                if (!checkers.isEmpty()) {
                    // checkerAdapter already exists here, because initCheckerList ran in initData
                    // before any load could finish.
                    refreshCheckerList();
                }
            }
            // Each attachment becomes a FileBean. The full URL is used for the download, and
            // accessory_name becomes the file name the download is saved under.
            List<DayLogDetailBean.ContentBean.AccessoryBean> accessory = dayLogDetail.getContent().getAccessory();
            if (accessory == null || accessory.isEmpty()) {
                mSelectorFile.setVisibility(View.GONE);
                recFile.setVisibility(View.GONE);
            } else {
                for (DayLogDetailBean.ContentBean.AccessoryBean accessoryBean : accessory) {
                    FileBean fileBean = new FileBean();
                    fileBean.setUrl(ServerUrl.of("http://www.server.example/uploads/") + accessoryBean.getAccessory());
                    fileBean.setPath(accessoryBean.getAccessory_name());
                    fileAdapter.getData().add(fileBean);
                }
                if (fileAdapter.getData().isEmpty()) {
                    mSelectorFile.setVisibility(View.GONE);
                    recFile.setVisibility(View.GONE);
                } else {
                    mSelectorFile.setVisibility(View.VISIBLE);
                    recFile.setVisibility(View.VISIBLE);
                }
                fileAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // View mode leaves directly. Compose mode asks for confirmation only when something has
        // been entered, and confirming goes through onResult, which saves the draft before
        // finishing.
        if (!isWrite) {
            super.onBackPressed();
            return;
        }
        if (!isContentEmpty()) {
            exitDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * @return 没有填写任何文字、图片和附件时返回true
     */
    private boolean isContentEmpty() {
        // The loop stops at the first section with text, and pictures and attachments also count
        // as content. For example, all sections blank with one picture gives result true, so the
        // method returns false.
        boolean result = false;
        for (int sectionId : sectionIds) {
            View[] sectionViews = findSectionViews(sectionId);
            EditText editText = (EditText) sectionViews[1];
            result = !isTextEmpty(editText);
            if (result) {
                break;
            }
        }
        result = !picUrls.isEmpty() || result;
        result = !fileAdapter.getData().isEmpty() || result;
        return !result;
    }

    protected void initBackButton() {
        // The null check covers layouts that have no back button. The id test inside the listener
        // is always true, since the listener is set only on that view.
        View backButton = findViewById(R.id.img_btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(v -> {
                int id = v.getId();
                if (id == R.id.img_btn_back) {
                    onBackPressed();
                }
            });
        }
    }


    @Override
    public void onRxViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_checker:
                // The list ends with a comma, e.g. "g1,g2,". SelectCheckerActivity receives it
                // under the key "id".
                checkerGuidStr = "";
                for (UserBean checker : checkers) {
                    checkerGuidStr += checker.getGuid() + ",";
                }
                Intent intent = new Intent(this, SelectCheckerActivity.class);
                intent.putExtra("id", checkerGuidStr);
                startActivity(intent);
                break;
            case R.id.btn_commit: {
                // Checks run in this order: finished work is required; trimmed lengths may be at
                // most 500, 500, 500 and 800 characters; at least one recipient is required;
                // attachments must total less than 20 × 1024 × 1024 = 20 971 520 bytes. Exactly
                // that size is rejected.
                uploadedImage = null;
                View[] sectionViews = findSectionViews(R.id.complete);
                if (isTextEmpty((EditText) sectionViews[1])) { //已完成工作为必填项
                    ToastUtils.showShortResource(R.string.txt_must_complete);
                    return;
                }
                if (((EditText) sectionViews[1]).getText().toString().trim().length() > 500) {
                    ToastUtils.showShort(getString(R.string.txt_complete) + "不可大于500字");
                    return;
                }
                if (((EditText) findSectionViews(R.id.not_complete)[1]).getText().toString().trim().length() > 500) {
                    ToastUtils.showShort(getString(R.string.txt_not_complete) + "不可大于500字");
                    return;
                }
                if (((EditText) findSectionViews(R.id.need_help)[1]).getText().toString().trim().length() > 500) {
                    ToastUtils.showShort(getString(R.string.txt_need_help) + "不可大于500字");
                    return;
                }
                if (((EditText) findSectionViews(R.id.anther)[1]).getText().toString().trim().length() > 800) {
                    ToastUtils.showShort(getString(R.string.txt_anther) + "不可大于800字");
                    return;
                }
                if (checkers.isEmpty()) {
                    ToastUtils.showShortResource(R.string.txt_must_send_who);
                    return;
                }
                if (!selectedFiles.isEmpty()) {
                    long size = 0;
                    for (File file : selectedFiles) {
                        size += file.length();
                    }
                    if (size >= 20 * 1024 * 1024) {
                        ToastUtils.showShort("附件不可大于20M");
                        return;
                    }
                }
                // Pictures are uploaded first, and their success callback moves on to the files.
                // Files are uploaded directly only when there are no pictures. With neither, the
                // log is sent at once.
                if (!picUrls.isEmpty() || !selectedFiles.isEmpty()) {//没有图片和附件时直接调接口
                    if (!picUrls.isEmpty()) {
                        uploadPictures();
                    } else if (!selectedFiles.isEmpty()) {
                        uploadFiles();
                    }
                } else {
                    submitLog();
                }
                break;
            }
            case R.id.selector_pic:
                KeyboardUtils.hideKeyboard(this);
                choosePicture();
                break;
            case R.id.selector_file:
                KeyboardUtils.hideKeyboard(this);
                pickFile();
                break;
            // The clear dialog is built on first use and then reused. It is shown only when there
            // is something to clear.
            case R.id.radio_ok:
                KeyboardUtils.hideKeyboard(this);
                if (!isContentEmpty()) {
                    if (clearDialog == null) {
                        clearDialog = new CommonDialog(this, "您确定要清空内容吗", (position, confirm) -> {
                            if (confirm) {
                                clearContent();
                            }
                        });
                    }
                    clearDialog.show();
                }
                break;
            // Tapping the empty-state view shows the refresh indicator again.
            case R.id.lin_kong:
                mSwipeRefresh.showRefreshing();
                break;
        }
    }

    private void clearContent() {
        // Empties every section, then reruns initSections so all of them collapse. It also deletes
        // the stored draft and clears the pictures and attachments, including the static file
        // list.
        for (int sectionId : sectionIds) {
            View[] sectionViews = findSectionViews(sectionId);
            EditText editText = (EditText) sectionViews[1];
            editText.setText("");
        }
        initSections();
        draftStore.resetDayLog(loginUser.getUserId(), userSession.getNowProjectId());
        picUrls.clear();
        photoAdapter.notifyDataSetChanged();
        mRecPic.setVisibility(View.GONE);
        fileAdapter.getData().clear();
        selectedFiles.clear();
        fileAdapter.notifyDataSetChanged();
        recFile.setVisibility(View.GONE);
    }

    private void submitLog() {
        // Recipients are joined with "|", e.g. guids g1 and g2 give "g1|g2" once the substring
        // calls cut the last separator. This needs at least one checker, which the commit
        // validation guarantees.
        String s = "";
        String sn = "";
        for (UserBean bean : checkers) {
            s += bean.getGuid() + "|";
            sn += bean.getName() + "|";
        }
        s = s.substring(0, s.length() - 1);
        sn = sn.substring(0, sn.length() - 1);
        String finishTask = ((EditText) (findSectionViews(R.id.complete)[1])).getText().toString().trim();
        String unfinishTask = ((EditText) (findSectionViews(R.id.not_complete)[1])).getText().toString().trim();
        String harmonizeTask = ((EditText) (findSectionViews(R.id.need_help)[1])).getText().toString().trim();
        String remark = ((EditText) (findSectionViews(R.id.anther)[1])).getText().toString().trim();
        // The image fields are empty strings when no picture upload took place in this commit.
        presenter.saveDayLogDetail(loginUser.getUserId(), userSession.getNowProjectId(), finishTask, unfinishTask, harmonizeTask, remark,
                uploadedImage == null ? "" : uploadedImage.getBig_img(),
                uploadedImage == null ? "" : uploadedImage.getMedium_img(),
                uploadedImage == null ? "" : uploadedImage.getSmall_img(),
                uploadedFileAddr,fileName, s, sn);
    }

    private void uploadPictures() {
        // compressImages calls back onImagesCompressed, which hands the compressed files to
        // presenter.uploadImages.
        compressImages(picUrls);
    }

    private void uploadFiles() {
        presenter.uploadFiles(selectedFiles);
    }

    @Override
    public void onImagesCompressed(List<File> files) {
        presenter.uploadImages(files);
    }

    @Override
    protected void onStringEvent(String s) {
        // Events can arrive after finish() has been called, so they are ignored from then on.
        if (isFinishing()) {
            return;
        }
        switch (s) {
            // Rebuilds the recipients from checkerPrefs. Guids are comma-separated, while images
            // and names are "#!"-separated. The loop walks the image array and indexes the other
            // two arrays by position, so all three must line up, or the index runs past the guid
            // or name array.
            case "select_cheack":
                checkers.clear();
                checkerGuids.clear();
                checkerGuidStr = checkerPrefs.getGuids();
                String guids = checkerPrefs.getGuids();
                String[] guidArray = guids.split(",");
                Collections.addAll(checkerGuids, guidArray);
                String img = checkerPrefs.getImgs();
                String[] imgArray = img.split("#!");

                String userNames = checkerPrefs.getString("userName");
                String[] nameArray = userNames.split("#!");
                int index = 0;
                for (String imgUrl : imgArray) {
                    checkers.add(new UserBean(guidArray[index], nameArray[index], imgUrl));
                    index++;
                }
                refreshCheckerList();
                break;
            // Autosave writes the draft only when something was entered, and stamps the time as
            // hour:minute. Because the timer fires once, this happens at most once per instance.
            case "timer":
                if (!isContentEmpty()) {
                    mTimeTv.setText("上次保存时间:" + DateUtils.getCurrentHour() + ":" + DateUtils.getCurrentMinute());
                    saveDraft();
                }
                break;
        }
    }

    private void refreshCheckerList() {
        // The adapter's data is replaced with the current checkers, and then the list is made
        // visible.
        checkerAdapter.getData().clear();
        checkerAdapter.addData(checkers);

        AutoLinearLayout.a_2 layoutParams = new AutoLinearLayout.a_2(-2, -1);
        mRecProverPerson.setLayoutParams(layoutParams);
        mRecProverPerson.setVisibility(View.VISIBLE);
    }

    private void initCheckerList() {
        // The adapter is built before any refresh. Draft recipients loaded by bindData are
        // displayed right away.
        setupRecyclerView(mRecProverPerson, false);
        checkerAdapter = new CheckerHeaderAdapter();
        checkerAdapter.bindToRecyclerView(mRecProverPerson);
        checkerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecProverPerson.setAdapter(checkerAdapter);
        if (!checkers.isEmpty()) {
            refreshCheckerList();
        }
        mRecProverPerson.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing by position works because the adapter data is rebuilt from checkers in
                // the same order. The guid string is then rebuilt with commas, or left empty and
                // the list hidden when no recipients remain.
                if (isWrite) {
                    checkerGuids.remove(position);
                    checkers.remove(position);
                    checkerAdapter.getData().clear();
                    checkerAdapter.addData(checkers);
                    AutoLinearLayout.a_2 layoutParams = new AutoLinearLayout.a_2(-2, -1);
                    mRecProverPerson.setLayoutParams(layoutParams);
                    checkerAdapter.notifyDataSetChanged();
                    checkerGuidStr = "";
                    if (checkerGuids.size() == 0) {
                        mRecProverPerson.setVisibility(View.GONE);
                    } else {
                        for (String string : checkerGuids) {
                            checkerGuidStr += string + ",";
                        }
                    }
                }
            }
        });
    }

    private void pickFile() {
        // Storage permission is requested first. In the picker callback, a path already in
        // selectedFiles is rejected; any other path becomes a File added to both the static list
        // and the adapter.
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                "该功能需要读写存储卡权限，是否前去开启？", () -> {
                    FilePicker picker = new FilePicker(this, 1);
                    picker.a(true);
                    Drawable drawable = getResources().getDrawable(android
                            .R.drawable.ic_menu_agenda);
                    picker.a(drawable);
                    drawable = getResources().getDrawable(android.R.drawable
                            .ic_menu_upload_you_tube);
                    picker.b(drawable);
                    picker.a(new FilePicker.a_2() {
                        @Override
                        public void a(String currentPath) {
                            boolean isHas = false;
                            for (File file : selectedFiles) {
                                if (file.getPath().equals(currentPath)) {
                                    isHas = true;
                                    break;
                                }
                            }
                            if (isHas) {
                                ToastUtils.showShort("重复文件");
                            } else {
                                File file = new File(currentPath);
                                FileBean fileBean = new FileBean();
                                fileBean.setFile(file);
                                selectedFiles.add(file);
                                fileAdapter.getData().add(fileBean);
                                fileAdapter.notifyDataSetChanged();
                                if (fileAdapter.getData().isEmpty()) {
                                    recFile.setVisibility(View.GONE);
                                } else {
                                    recFile.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    picker.h();
                });
    }

    private void downloadFile(String url, String fileName) {
        // A new dialog is built on every tap. Confirming requests storage permission, then queues
        // a public download under the attachment's display name.
        downloadDialog = new CommonDialog(this, "您确定要下载该文件吗?", "确定", "取消", new CommonDialog.CommonDialogListener() {
            @Override
            public void onResult(int position, boolean confirm) {
                if (confirm) {
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                            "该功能需要读写存储卡权限，是否前去开启？", () -> {
                                DownloadHelper.getInstance(getApplication()).enqueuePublic(url, "文件下载", fileName, true);
                                ToastUtils.showShort("开始下载");
                            });
                }
            }
        });
        downloadDialog.show();
    }


    private void addPictures() {
        // Registers the callback that appends the chosen paths to picUrls and shows the picture
        // list.
        setCallback(list -> {
            picUrls.addAll(list);
            mRecPic.setVisibility(View.VISIBLE);
            photoAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 选择图片：拍照或从相册选择
     */
    private void choosePicture() {
        // Ten pictures is the cap. The album picker is then limited to 10 − picUrls.size(), so
        // with 3 pictures already chosen, at most 7 more can be picked.
        if (picUrls.size() == 10) {
            ToastUtils.showShort("最多只能上传10张请图片");
            return;

        }
        if (isFinishing()) {//如果activity已经关闭了就不做其他事情
            return;
        }

        new ThreeSelectPopupWindow(this, getStringById(R.string.txt_up_day_log_picture),
                new ThreeSelectPopupWindow.ThreeSelectListener() {
                    @Override
                    public void onTakenSelected() {
                        requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                                    com.yancy.gallerypick.c.b.a().a(createGalleryPicker(false)).a(DayLogDetailsActivity.this);
                                    addPictures();
                                });
                    }

                    @Override
                    public void onSdCardSelected() {
                        requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                                "该功能需要相机权限和读写存储卡权限，是否前去开启？", () -> {
                                    com.yancy.gallerypick.c.b.a()
                                            .a(createGalleryPickerWithLimit(true, 10 - picUrls.size()))
                                            .a(DayLogDetailsActivity.this);
                                    addPictures();
                                });
                    }
                }).show();
    }

    /**
     * When one section is opened, any other section that is open but holds only whitespace is
     * closed, and its label goes back to the unselected colour.
     */
    private void collapseEmptySections(int currentId) {
        for (int sectionId : sectionIds) {
            if (sectionId == currentId) {
                continue;
            }

            View[] sectionViews = findSectionViews(sectionId);
            if (sectionViews[1].getVisibility() == View.VISIBLE) {
                EditText editText = (EditText) sectionViews[1];
                if (editText.getText().toString().trim().length() == 0) {
                    sectionViews[1].setVisibility(View.GONE);
                    animateExpand(sectionViews[0], true);
                    ((TextView) sectionViews[0]).setTextColor(ContextCompat.getColor(this, R.color.txt_3));
                }
            }
        }
    }

    @Override
    public void onResult(int position, boolean confirm) {
        // Cancelling the exit dialog leaves the screen as it is. Confirming saves the draft so it
        // is restored next time, then closes the activity.
        super.onResult(position, confirm);
        if (!confirm) {
            return;
        }
        saveDraft();
        finish();
    }

    /**
     * Blank sections are stored as empty, replacing any value stored for them before. Pictures are
     * likewise stored as empty when none remain; checkers are written only when non-empty.
     */
    private void saveDraft() {
        // The keys match those read in bindData, including "note" for the R.id.anther section.
        for (int sectionId : sectionIds) {
            View[] sectionViews = findSectionViews(sectionId);
            EditText editText = (EditText) sectionViews[1];
            String text = editText.getText().toString().trim();
            switch (sectionId) {
                case R.id.complete: {
                    draftStore.setDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "complete", text);
                }
                break;
                case R.id.not_complete: {
                    draftStore.setDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "not_complete", text);
                }
                break;
                case R.id.need_help: {
                    draftStore.setDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "need_help", text);
                }
                break;
                case R.id.anther: {
                    draftStore.setDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "note", text);
                }
                break;
            }
        }
        // Each path is followed by a comma, e.g. "a.jpg,b.jpg,". bindData's split reverses this.
        String picUrl = "";
        for (String path : picUrls) {
            picUrl += (path + ",");
        }
        draftStore.setDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "pic_url", picUrl);

        if (!checkers.isEmpty()) {
            String whoSend = "";
            for (UserBean bean : checkers) {

                // Builds entries of the form "guid,name,header" ended by "#!", the format bindData
                // parses back.
                whoSend += bean.getGuid() + "," + bean.getName() + "," + bean.getHeaderImg() + "#!";
            }
            draftStore.setDayLogValue(loginUser.getUserId(), userSession.getNowProjectId(), "send_who", whoSend);
        }
    }

    /**
     * Created in initData. Every draft read and write passes the current user id and project id.
     */
    DayLogPrefs draftStore;
    // 各填写项的布局id
    private int[] sectionIds = {R.id.complete, R.id.not_complete, R.id.need_help, R.id.anther};

    /**
     * labels is parallel to sectionIds. In compose mode, tapping a section opens it and shows the
     * keyboard. A section with text is shown open, and in compose mode also highlighted; an empty
     * one is collapsed. View mode disables editing and greys the text.
     */
    private void initSections() {
        int[] labels = {R.string.txt_complete, R.string.txt_not_complete, R.string.txt_need_help, R.string.txt_anther};


        for (int i = 0; i < sectionIds.length; i++) {
            if (isWrite) {
                findViewById(sectionIds[i]).setOnClickListener(v -> {
                    View[] sectionViews = findSectionViews(v.getId());
                    if (sectionViews[1].getVisibility() == View.GONE) {
                        animateShrink(sectionViews[0], true);
                        ((TextView) sectionViews[0]).setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                        sectionViews[1].setVisibility(View.VISIBLE);
                        KeyboardUtils.showKeyboard(sectionViews[1]);
                    }
                    collapseEmptySections(v.getId());
                });
            }
            View[] sectionViews = findSectionViews(sectionIds[i]);
            TextView textView = (TextView) sectionViews[0];
            textView.setText(labels[i]);

            EditText editText = (EditText) sectionViews[1];
            editText.setHint("请输入");
            if (!isTextEmpty(editText)) {
                editText.setVisibility(View.VISIBLE);
                if (isWrite) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    animateShrink(textView, true);
                }
            } else {
                editText.setVisibility(View.GONE);
                animateExpand(textView, true);
                textView.setTextColor(ContextCompat.getColor(this, R.color.txt_3));
            }
            if (!isWrite) {
                editText.setEnabled(false);
                editText.setTextColor(ContextCompat.getColor(this, R.color.txt_9));
            }
        }
    }

    /**
     * @param sectionId 查找的id
     * @return 返回view数组，0为textview，1为edittext
     */
    private View[] findSectionViews(@IdRes int sectionId) {
        // Each call looks the views up again inside the section container. Index 0 must be a
        // TextView and index 1 an EditText, because callers cast them that way.
        View[] results = {
                findViewById(sectionId).findViewById(R.id.txt_content),
                findViewById(sectionId).findViewById(R.id.edit_content)
        };
        return results;
    }


    @Override
    public void onSuccess(CommonBean bean) {//提交日志的结果
        // Runs after the log itself is sent. On code 200 the draft is deleted and the activity
        // closes; otherwise the server message, or a generic network error, is shown.
        clearGalleryCache();
        if (bean.getCode() == 200) {
            draftStore.resetDayLog(loginUser.getUserId(), userSession.getNowProjectId());
            ToastUtils.showShort("发送成功");
            finish();
        } else {
            if (bean == null || TextUtils.isEmpty(bean.getMsg())) {
                ToastUtils.showShort("网络异常");
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e, int action) {
        // Only action 2 shows the empty-state view and turns pull-to-refresh back on. Other
        // actions just show the error toast.
        ToastUtils.showShort("网络异常");
        stopRefreshing(mSwipeRefresh);
        if (action == 2) {
            mLinKong.setVisibility(View.VISIBLE);
            mSwipeRefresh.setEnabled(true);
        }
    }

    @Override
    public void onSuccess(UploadsImgBean bean) {
        // On success the image result is kept, and the chain moves on to the attachments, or
        // straight to sending when there are none.
        if (bean.getCode() == 200) {
            uploadedImage = bean.getContent();
            if (selectedFiles.isEmpty()) {
                submitLog();
            } else {
                uploadFiles();
            }
        } else {
            if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                ToastUtils.showShort(bean.getMsg());
            } else {
                ToastUtils.showShort("网络异常");
            }
        }
    }

    @Override
    public void onSuccess(UploadsFileBean fileBean) {
        // The last upload step: the stored address and name are used by submitLog, which is called
        // right after.
        if (fileBean.getCode() == 200) {
            uploadedFileAddr = fileBean.getContent().getFile_addr();
            fileName =  fileBean.getContent().getFile_name();
            submitLog();
        } else {
            if (fileBean != null && !TextUtils.isEmpty(fileBean.getMsg())) {
                ToastUtils.showShort(fileBean.getMsg());
            } else {
                ToastUtils.showShort("网络异常");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Both modes use the same compose layout, and the mode decides which parts are shown or
        // enabled.
        return R.layout.activity_add_day;
    }
}
