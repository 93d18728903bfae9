/*
 * Screen where the user types or picks a supplier name or a carrier phone number and sends it back
 * to other screens over RxBus. start checks the tag and type extras and launches it; initData
 * reads them, sets the title and input mode, wires the confirm button and calls loadHistory.
 * loadHistory shows earlier entries stored in SupplierCarrierPrefs under the current user id,
 * project id and role. Confirming or picking a history entry posts a KeyValue keyed "supplier" or
 * "carrier" and then finishes the activity.
 */
package com.rallemex.buildcloud.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.KeyValue;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.data.prefs.SupplierCarrierPrefs;
import com.rallemex.buildcloud.ui.goods.adapter.SupplierCarrierAdapter;
import com.rallemex.buildcloud.ui.goods.adapter.TextChangeWatcher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;

public class SupplierCarrierActivity extends BaseActivity {

    @BindView(R.id.img_btn_back)
    ImageButton mImgBtnBack;
    @BindView(R.id.img_btn_close_back)
    ImageButton mImgBtnCloseBack;
    @BindView(R.id.txt_bar_title)
    TextView mTextView;
    @BindView(R.id.radio_right)
    RadioButton mRadioRight;
    @BindView(R.id.is_ok)
    AppCompatButton mRadioOk;
    @BindView(R.id.rel_title_bar)
    AutoRelativeLayout mRelTitleBar;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.rec_content)
    RecyclerView mRecContent;
    @BindView(R.id.clear_data)
    AppCompatButton mClearData;

    /**
     * Built from the tag extra in initData; every read and write on it also keys on user id,
     * project id and role.
     */
    private SupplierCarrierPrefs historyStore;
    /**
     * Created only when loadHistory finds stored entries; it stays null otherwise.
     */
    private SupplierCarrierAdapter adapter;
    /**
     * The type extra, "supplier" or "carrier" when launched through start; any value other than
     * "supplier" is handled as carrier.
     */
    private String role;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_carrier;
    }

    @Override
    protected void initData() {
        historyStore = new SupplierCarrierPrefs(getIntent().getStringExtra("tag"));
        role = getIntent().getStringExtra("type");
        // Supplier input keeps the default keyboard; every other role gets a phone keyboard and a
        // TextChangeWatcher on the field.
        if (role.equals("supplier")) {
            mTextView.setText("请输入供货商");
        } else {
            mTextView.setText("请输入承运人电话");
            mEdittext.setInputType(InputType.TYPE_CLASS_PHONE);
            mEdittext.addTextChangedListener(new TextChangeWatcher(mEdittext));
        }
        applyTitleBarMargin(mRelTitleBar);
        setupBackButton();
        mRadioOk.setVisibility(View.VISIBLE);
        mRadioOk.setText("确定");
        // The trimmed text is posted as is, including when it is empty. Only non-blank text is
        // stored in the history.
        mRadioOk.setOnClickListener(view -> {

            if (!isTextEmpty(mEdittext)) historyStore.addCarrier(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), role,
                    mEdittext.getText().toString().trim()
            , "");

            // The event key depends only on role: "supplier" stays "supplier", and anything else
            // becomes "carrier".
            String eventKey;
            if (role.equals("supplier")) {
                eventKey = "supplier";
            } else {
                eventKey = "carrier";
            }
            KeyValue keyValue = new KeyValue(
                    eventKey,
                    mEdittext.getText().toString().trim());
            RxBus.getInstance().send(keyValue);
            finish();
        });
        // Runs after the confirm handler is set, so typing and confirming work whether or not any
        // history exists.
        loadHistory();
    }

    /**
     * Left empty, so nothing is injected into this activity here.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    public static void start(Context context, String tag, String type) {
        // Both checks run before the Intent is built, so a bad value throws NullPointerException
        // and no activity starts; for example, start(ctx, "GetInvoiceTag", "driver") passes the
        // tag check's position but fails on type first.
        if (!"supplier".equals(type) && !"carrier".equals(type)) {
            throw new NullPointerException("type must be SupplierCarrierHelper SUPPLIER or CARRIER");
        }

        if (!"AddInvoiceTag".equals(tag) && !"GetInvoiceTag".equals(tag)) {
            throw new NullPointerException("tag must be SupplierCarrierHelper ADDINVOICETAG or GETINVOICETAG");
        }

        Intent intent = new Intent(context, SupplierCarrierActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * Reads the history for the current user, project and role. A null or empty result hides the
     * list and labels the clear button as having no history; otherwise the entries are shown in
     * reverse of their stored order, with handlers for clearing and for picking one.
     */
    public void loadHistory() {
        final ArrayList<String> list = historyStore.getCarriers(keyProvider.getUserId(), cryptoHelper.getNowProjectId(),
                role);
        if (list == null || list.isEmpty()) {
            mRecContent.setVisibility(View.GONE);
            mClearData.setText("暂无历史记录");
        } else {
            mRecContent.setVisibility(View.VISIBLE);
            // Reversing a copy leaves the returned list untouched; for example, stored [A, B, C]
            // displays as C, B, A.
            ArrayList<String> reverse = new ArrayList<>();
            reverse.addAll(list);
            Collections.reverse(reverse);
            mRecContent.setVisibility(View.VISIBLE);
            mClearData.setText("清空历史记录");
            // Clearing empties the adapter's data and the stored history for this user, project
            // and role, but leaves the list visible with no rows.
            mClearData.setOnClickListener(view -> {

                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mClearData.setText("暂无历史记录");
                historyStore.clearCarriers(keyProvider.getUserId(), cryptoHelper.getNowProjectId(), role
                );
            });

            initRecyclerView(mRecContent);
            adapter = new SupplierCarrierAdapter();
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            adapter.bindToRecyclerView(mRecContent);
            // The rows are added after bindToRecyclerView, and notifyDataSetChanged then draws
            // them.
            adapter.getData().addAll(reverse);
            adapter.notifyDataSetChanged();

            adapter.setOnItemChildClickListener((adapter, view, i) -> {
                // Position 0 is sent without calling setCarrier, and any other position first
                // calls setCarrier with that entry. Because the list is reversed, position 0 is
                // the last stored entry, for example C for stored [A, B, C].
                if (i != 0) {
                    historyStore.setCarrier(keyProvider.getUserId(),
                            cryptoHelper.getNowProjectId(),role
                            ,
                            (String) adapter.getData().get(i));
                }
                String eventKey;
                if (role.equals("supplier")) {
                    eventKey = "supplier";
                } else {
                    eventKey = "carrier";
                }
                KeyValue keyValue = new KeyValue(
                        eventKey,
                        (String) adapter.getData().get(i));
                RxBus.getInstance().send(keyValue);
                finish();
            });
        }
    }
}
