/*
 * Shows a list of one of three kinds of names, chosen by the int "type" extra: 1 for material
 * types, 2 for material units and 3 for expense items. It also lets the user pick, rename or
 * delete entries. loadStyles asks the presenter for the list. The matching onSuccess overload
 * keeps the returned bean, appends each name to styleNames in the bean's order and checks rows
 * equal to the "name" extra in selectedItems; both collections are shared with the adapter. A long
 * press on an editable row opens a popup menu; a rename goes through the dialog and onConfirm, a
 * delete goes straight to the presenter, and the CommonBean result then updates styleNames,
 * selectedItems and the bean at clickedPosition.
 */
package com.rallemex.buildcloud.ui.goods;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.utils.activity.IntentLauncher;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.contract.ApiCallbacks;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerActivityComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule2;
import com.rallemex.buildcloud.data.bean.finance.PriceProjectListBean;
import com.rallemex.buildcloud.data.bean.shops.CommonBean;
import com.rallemex.buildcloud.data.bean.shops.GoodsTypeBean;
import com.rallemex.buildcloud.data.bean.shops.GoodsUtilBean;
import com.rallemex.buildcloud.error.ApiException;
import com.rallemex.buildcloud.presenter.GoodsPresenter2;
import com.rallemex.buildcloud.ui.goods.adapter.ChooseGoodsStyleAdapter;
import com.rallemex.buildcloud.ui.view.dialog.UpdateGoodsDialog;
import com.rallemex.buildcloud.ui.view.popupwindow.PopupMenuWindow;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择类别
 */
public class ChooseGoodsStyleActivity extends BaseActivity<GoodsPresenter2> implements
        ApiCallbacks.GoodsTypeCallback, UpdateGoodsDialog.ContentConfirmListener {
    @BindView(R.id.txt_bar_title)
    TextView mTxtBarTitle;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.btn_add_goods_style)
    Button mBtnAdd;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the AppModule2 argument and injects
        // this activity's dependencies.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .appModule2(new AppModule2(this))
                .build()
                .inject(this);
    }

    /**
     * The list response of the current kind, set only by the onSuccess overload for that kind; the
     * long-press and delete handlers act on whichever of the three is non-null.
     */
    private GoodsTypeBean goodsTypeBean;
    private GoodsUtilBean goodsUtilBean;
    private PriceProjectListBean priceProjectListBean;
    private ChooseGoodsStyleAdapter adapter;
    /**
     * Row labels shown by the adapter, filled in the same order as the bean content, so one row
     * position indexes both.
     */
    private List<String> styleNames = new ArrayList<>();

    /**
     * Row position to checked flag, shared with the adapter; rows whose name equals the "name"
     * extra start checked.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    @Override
    protected void initData() {
        applyTitleBarMargin(mRelTitleBar);

        // Order matters: showPopupMenu treats menu position 0 as rename and every other position
        // as delete.
        menuItems.add("修改");
        menuItems.add("删除");

        initialName = getIntent().getStringExtra("name");
        // Defaults to -1 when the extra is absent, which matches no branch here or in loadStyles,
        // so the title keeps its layout text and nothing is requested.
        goodsType = getIntent().getIntExtra("type", -1);
        if (1 == goodsType) {
            mTxtBarTitle.setText(getStringById(R.string.txt_choose_goods_style));
            mBtnAdd.setText(getStringById(R.string.txt_add_new_goods_style));
        } else if (2 == goodsType) {
            mTxtBarTitle.setText("选择材料单位");
            mBtnAdd.setText("新增材料单位");
        } else if (3 == goodsType) {
            mTxtBarTitle.setText("选择费用项目");
            mBtnAdd.setText("新增费用项目名称");
        }
        setupBackButton();

        setupAdapter();

        loadStyles();
    }

    /**
     * Clears names and checks before the request, so a reload (retry tap or the add_goods_style
     * event) replaces the rows instead of appending to them.
     */
    private void loadStyles() {
        styleNames.clear();
        selectedItems.clear();
        if (1 == goodsType)
            presenter.loadGoodsTypes(keyProvider.getUserId(), cryptoHelper.getNowProjectId());
        else if (2 == goodsType) {
            presenter.loadGoodsUtil(keyProvider.getUserId(), cryptoHelper.getNowProjectId());
        } else if (3 == goodsType) {
            presenter.loadPriceProjects(cryptoHelper.getNowProjectId());
        }
    }

    private void setupAdapter() {
        initRecyclerView(mRecContent);

        adapter = new ChooseGoodsStyleAdapter(this, styleNames, selectedItems);
        mRecContent.setAdapter(adapter);

        adapter.setOnItemLongClickListener((view, position) -> {
            // Gives a 35 ms buzz on Lollipop and later when a vibrator service is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getSystemService(VIBRATOR_SERVICE) != null) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(35);
            }
            // Saved for the popup, the rename dialog and the CommonBean result, all of which act
            // on this row.
            clickedPosition = position;
            if (goodsTypeBean != null) {
                // Only rows with status true may be changed; selectedGuid keeps the row id as a
                // string for the presenter calls. Example: long-pressing a type row whose status
                // is false shows only the toast.
                if (goodsTypeBean.getContent().get(position).isStatus()) {
                    selectedGuid = goodsTypeBean.getContent().get(position).getId() + "";
                    showPopupMenu(view);
                } else {
                    ToastUtils.showLong("该材料类型为默认类型，不可操作");
                }
            }
            if (goodsUtilBean != null) {
                if (goodsUtilBean.getContent().get(position).isStatus()) {
                    selectedGuid = goodsUtilBean.getContent().get(position).getId() + "";
                    showPopupMenu(view);
                } else {
                    ToastUtils.showLong("该材料单位为默认单位，不可操作");
                }
            }
            if (priceProjectListBean != null) {
                // Expense items are editable only when is_system equals "NO", and their guid is
                // used directly as the key.
                if (priceProjectListBean.getContent().get(position).getIs_system().equals("NO")) {
                    selectedGuid = priceProjectListBean.getContent().get(position).getGuid();
                    showPopupMenu(view);
                } else {
                    ToastUtils.showLong("该费用项目为默认项目，不可操作");
                }
            }
        });
    }

    private PopupMenuWindow popupWindow;
    private List<String> menuItems = new ArrayList<>();
    private int goodsType;
    private String selectedGuid = "";
    /**
     * Highlights the pressed row, reuses one PopupMenuWindow across presses and sets its listeners
     * again on each press so they act on the row just pressed. The dismiss listener restores the
     * row background and the window dimming, so each way of closing the menu undoes the highlight,
     * including a menu choice that calls dismiss.
     */
    private void showPopupMenu(View view) {
        view.setBackgroundColor(getColorCompat(R.color.color_f6));
        if (popupWindow == null) {
            popupWindow = new PopupMenuWindow(view.getContext());
        }

        popupWindow.showAsDropDown(view);
        popupWindow.setMenuItems(menuItems);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        popupWindow.setBackgroundAlpha(this, 0.8f);
        popupWindow.show();
        popupWindow.setOnItemSelectedListener(position -> {
            // Position 0 renames: the dialog starts with the row's current label, and confirming
            // it ends in onConfirm.
            if (position == 0) {
                if (1 == goodsType) {
                    showUpdateDialog("修改材料类型", styleNames.get(clickedPosition));
                }else if (2 == goodsType) {
                    showUpdateDialog("修改材料单位", styleNames.get(clickedPosition));
                }else if (3 == goodsType) {
                    showUpdateDialog("修改费用项目名称", styleNames.get(clickedPosition));
                }
            } else {
                // Any other position deletes by selectedGuid; the visible list changes only when
                // the CommonBean result reports success.
                if (1 == goodsType) {
                    presenter.deleteGoodsType(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), selectedGuid);
                }else if (2 == goodsType) {
                    presenter.deleteGoodsUtil(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), selectedGuid);
                }else if (3 == goodsType) {
                    presenter.deletePriceProject(keyProvider.getUserId(),cryptoHelper.getNowProjectId(),selectedGuid);
                }
            }
            popupWindow.dismiss();
        });

        popupWindow.setOnDismissListener(() -> {
            view.setBackgroundResource(R.drawable.click_selector);
            popupWindow.setBackgroundAlpha(this, 1.0f);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        });
    }

    private void showUpdateDialog(String type, String text) {
        // This activity is passed as the ContentConfirmListener, which is how confirming reaches
        // onConfirm.
        UpdateGoodsDialog updateGoodsDialog = new UpdateGoodsDialog(context, type, text, this);
        updateGoodsDialog.setOnDismissListener(dialog1 -> {
            // Each dismissal of the dialog, whether confirmed or not, calls
            // ensureStoragePermission.
            ensureStoragePermission();
        });
        updateGoodsDialog.show();
    }

    @Override
    public void onRxViewClicked(View view) {
        // Unlike the add button in onViewClicked, this launch passes no "type" extra.
        IntentLauncher.launch(this, AddNewGoodsStyleActivity.class);
    }

    private String initialName;
    @Override
    public void onSuccess(GoodsTypeBean bean) {
        // Skips UI work when the response arrives after the activity has started finishing.
        if (isFinishing()) return;

        // A code other than 200, or a null content list, shows the empty view with the server
        // message instead of rows.
        if (bean.getCode() == 200 && bean.getContent() != null) {
            showContentView();

            goodsTypeBean = bean;
            int size = bean.getContent().size();
            for (int i = 0; i < size; i++) {
                styleNames.add(bean.getContent().get(i).getType());
                // Each row that matches the incoming name is checked and triggers a scroll request
                // toward it.
                if (bean.getContent().get(i).getType().equals(initialName)) {
                    selectedItems.put(i, true);
                    mRecContent.smoothScrollToPosition(i);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmptyView(R.mipmap.icon_kong, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(GoodsUtilBean bean) {
        if (isFinishing()) return;

        if (bean.getCode() == 200 && bean.getContent() != null) {
            showContentView();

            goodsUtilBean = bean;
            int size = bean.getContent().size();
            for (int i = 0; i < size; i++) {
                styleNames.add(bean.getContent().get(i).getUnit());
                // Units are matched by their unit text, the same value that becomes the row label.
                if (bean.getContent().get(i).getUnit().equals(initialName)) {
                    selectedItems.put(i, true);
                    mRecContent.smoothScrollToPosition(i);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmptyView(R.mipmap.icon_kong, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(PriceProjectListBean bean) {
        if (isFinishing()) return;

        if (200 == bean.getCode() && bean.getContent() != null) {
            showContentView();

            priceProjectListBean = bean;
            int i = 0;
            int size = bean.getContent().size();
            for (; i < size; i++) {
                styleNames.add(bean.getContent().get(i).getObject_name());
                // Expense items are labelled and matched by object_name.
                if (bean.getContent().get(i).getObject_name().equals(initialName)) {
                    selectedItems.put(i, true);
                    mRecContent.smoothScrollToPosition(i);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmptyView(R.mipmap.icon_kong, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(CommonBean bean, int type) {
        if (isFinishing()) return;

        // Codes 1, 3 and 6 are handled as rename results and 2, 4 and 5 as delete results; any
        // other code is ignored.
        switch (type) {
            case 1:
            case 3:
            case 6:
                if (bean.getCode() == 200) {
                    ToastUtils.showShort("修改成功");
                    // newName was stored by onConfirm before the request, so the row shows the
                    // text the user typed.
                    styleNames.set(clickedPosition, newName);
                    adapter.notifyItemChanged(clickedPosition);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                break;
            case 2:
            case 4:
            case 5:
                if (bean.getCode() == 200) {
                    // styleNames, selectedItems and the bean content must all drop the same
                    // position to stay aligned.
                    styleNames.remove(clickedPosition);
                    // Selection keys after the removed row move up by one so they keep matching rows.
                    SparseBooleanArray shifted = new SparseBooleanArray();
                    // Example: with checked keys {1, 4} and row 2 deleted, the result is {1, 3};
                    // if row 4 itself were deleted, its key would be dropped.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        int key = selectedItems.keyAt(i);
                        if (key != clickedPosition)
                            shifted.put(key > clickedPosition ? key - 1 : key, selectedItems.valueAt(i));
                    }
                    selectedItems.clear();
                    for (int i = 0; i < shifted.size(); i++)
                        selectedItems.put(shifted.keyAt(i), shifted.valueAt(i));
                    adapter.notifyItemRemoved(clickedPosition);
                    adapter.notifyDataSetChanged();

                    // The bean loses the same row, so later long presses still index the right
                    // entry.
                    if (goodsTypeBean != null)
                        goodsTypeBean.getContent().remove(clickedPosition);
                    else if (goodsUtilBean != null)
                        goodsUtilBean.getContent().remove(clickedPosition);
                    else if (priceProjectListBean != null)
                        priceProjectListBean.getContent().remove(clickedPosition);


                    ToastUtils.showShort("删除成功");
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFinishing()) return;

        // The error view replaces the list; tapping that view (lin_kong) calls loadStyles again.
        showEmptyView(R.mipmap.icon_error, ((ApiException)e).getErrorMessage());
    }

    @OnClick({R.id.btn_add_goods_style, R.id.lin_kong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_goods_style:
                Intent intent = new Intent(this, AddNewGoodsStyleActivity.class);
                // Passes the current kind on as the "type" extra; an add_goods_style event later
                // reloads this list through onStringEvent.
                intent.putExtra("type", goodsType);
                startActivity(intent);
                break;
            case R.id.lin_kong:
                loadStyles();
                break;
        }
    }

    /**
     * Waits 400 ms, then stores the first checked style in dataRepository before sending the RxBus
     * event, so listeners can read it when the event arrives. Needs at least one checked style.
     */
    public void finishWithSelection() {
        new Handler().postDelayed(() -> {
            dataRepository.setDataHelper(adapter.getCheckedStyles().get(0));
            // The event name depends on goodsType; with any other type, no event is sent but the
            // activity still finishes.
            if (1 == goodsType) {
                RxBus.getInstance().send("choose_goods_style");
            } else if (2 == goodsType) {
                RxBus.getInstance().send("choose_goods_unit");
            } else if (3 == goodsType) {
                RxBus.getInstance().send("choose_price_project");
            }
            finish();
        }, 400);
    }

    @Override
    protected void onStringEvent(String event) {
        if (isFinishing()) return;
        // A reload is needed because the names were added on another screen.
        if ("add_goods_style".equals(event)) {
            loadStyles();
        }
    }

    private int clickedPosition;
    private String newName;
    @Override
    public void onConfirm(String content) {
        // Kept for the CommonBean result, which writes it into styleNames when the rename
        // succeeds.
        newName = content;

        if (1 == goodsType) {
            presenter.updateGoodsType(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), selectedGuid, content);
        }else if (2 == goodsType) {
            presenter.updateGoodsUtil(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), selectedGuid, content);
        }else if (3 == goodsType) {
            // changePriceProject takes the new name before the id, the reverse of the two calls
            // above.
            presenter.changePriceProject(keyProvider.getUserId(),cryptoHelper.getNowProjectId(),content,selectedGuid);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_goods_style;
    }
}
