/*
 * Shows one day's sign-in details as three fixed rows: a header with the date and a count or
 * status label, a leave row, and a row holding a nested SignListAdapter with that day's sign
 * records. setData stores the bean, getItemViewType maps positions 0 to 2 onto the three holder
 * types, and onBindViewHolder reads the bean's content to fill whichever row is bound. Tapping a
 * child in the nested list opens SignAddressDetailsActivity, with extras chosen by sourceType.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.data.bean.shops.DaySignDetailsBean;
import com.rallemex.buildcloud.ui.sign.SignAddressDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

/**
 * <p>日统计适配器</p>
 */

public class DaySignDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions 0, 1 and 2 map one-to-one onto these view types through getItemViewType.
     */
    private static final int SIGN_TAG = 1;
    private static final int SIGN_LEAVE = 2;
    private static final int SIGN_LIST = 3;

    private LayoutInflater inflater;
    private DaySignDetailsBean signData;
    private Context context;

    /**
     * sourceType decides which extras a tap sends ("sign_list" or anything else); userId is sent
     * only in the case that is not "sign_list".
     */
    private String sourceType;
    private String userId;

    public DaySignDetailsAdapter(Context context, String sourceType, String userId) {
        this.sourceType = sourceType;
        this.userId = userId;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * This only stores the bean and asks for no redraw, so the rows show the new data once the
     * adapter is notified.
     */
    public void setData(DaySignDetailsBean data) {
        this.signData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With getItemCount fixed at 3, getItemViewType only ever yields the three types handled
        // here.
        switch (viewType) {
            case SIGN_TAG:
                return new SignTag(inflater.inflate(R.layout.view_day_sign_tag, parent, false));
            case SIGN_LEAVE:
                return new SignLeave(inflater.inflate(R.layout.view_day_sign_leave, parent, false));
            case SIGN_LIST:
                return new SignList(inflater.inflate(R.layout.view_day_sign_list, parent, false));
            default:
                return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Until setData has supplied a bean, every row stays as inflated, with no text filled in.
        if (signData == null) {
            return;
        }
        // type drives both the header label (2 shows the leave label) and the leave row (3 hides
        // it).
        int type = signData.getContent().getType();
        switch (position) {
            case 0:
                SignTag signTag = ((SignTag) holder);
                signTag.mTxtDate.setText(signData.getContent().getTime());
                if (type == 2) {
                    signTag.mTxtSignCount.setText("请假");
                } else {
                    // Only sign_type 2 shows the count, for example "共签到：3次"; any other value,
                    // or a day without a sign block, shows the not-signed label.
                    int sMt = signData.getContent().getSign() == null ? 0 : signData.getContent().getSign().getSign_type();
                    if (sMt == 2) {
                        signTag.mTxtSignCount.setText("共签到：" + signData.getContent().getSign().getNumber() + "次");
                    } else {
                        signTag.mTxtSignCount.setText("未签到");
                    }
                }
                break;
            case 1:
                // For any type but 3, the row is made visible and reset to 44dp on every bind,
                // because an earlier bind of the same holder may have collapsed it to zero height.
                // Its text is sign_time followed by the leave label.
                if (type != 3) {
                    SignLeave signLeave = ((SignLeave) holder);
                    signLeave.itemView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = signLeave.itemView.getLayoutParams();
                    params.height = DensityUtils.dp2pxInt(44.0F);
                    signLeave.itemView.setLayoutParams(params);
                    signLeave.mTxtSignLeave.setText(signData.getContent().getSign_time() + "  请假");
                } else {
                    // The row is hidden and also given zero height, so it takes no space in the
                    // list.
                    SignLeave signLeave = ((SignLeave) holder);
                    signLeave.itemView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = signLeave.itemView.getLayoutParams();
                    params.height = 0;
                    signLeave.itemView.setLayoutParams(params);
                }
                break;
            case 2:
                SignList sl = ((SignList) holder);
                // Old records are cleared first, so a day with no sign block or no list shows an
                // empty inner list instead of the rows from the previous bind.
                sl.adapter.getData().clear();
                if (signData.getContent().getSign() == null || signData.getContent().getSign().getList() == null) {
                    sl.adapter.notifyDataSetChanged();
                    return;
                }
                sl.adapter.addData(signData.getContent().getSign().getList());
                sl.adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The list always has exactly three rows, whether or not data has been set.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return SIGN_TAG;
            case 1:
                return SIGN_LEAVE;
            case 2:
                return SIGN_LIST;
            default:
                return 0;
        }
    }

    class SignTag extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        TextView mTxtDate;
        @BindView(R.id.txt_sign_count)
        TextView mTxtSignCount;

        SignTag(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class SignLeave extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_sign_leave)
        TextView mTxtSignLeave;
        @BindView(R.id.rel_sign_leave)
        RelativeLayout mRelSignLeave;

        SignLeave(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class SignList extends RecyclerView.ViewHolder {
        @BindView(R.id.rec_content)
        RecyclerView mRecContent;

        SignListAdapter adapter;

        /**
         * setupRecycler must run after bind, because it uses mRecContent, which stays null until
         * bind assigns it.
         */
        SignList(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupRecycler();
        }

        private void setupRecycler() {
            // Nested scrolling is turned off so the inner list scrolls with the outer one. The
            // adapter is bound to and set on the RecyclerView before the child-click listener is
            // attached.
            mRecContent.setLayoutManager(new LinearLayoutManager(context));
            mRecContent.setHasFixedSize(true);
            mRecContent.setNestedScrollingEnabled(false);
            adapter = new SignListAdapter();
            adapter.bindToRecyclerView(mRecContent);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            mRecContent.setAdapter(adapter);
            mRecContent.setFocusable(false);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // signData is read when the tap happens, so the extras come from the bean of
                    // the latest setData. From the worker list, the date and a true flag are sent;
                    // otherwise the userId and the whole bean as JSON are sent. Both paths send
                    // the tapped child's position.
                    Intent intent = new Intent(context, SignAddressDetailsActivity.class);
                    if ("sign_list".equals(sourceType)) {//工人签到列表进来的
                        intent.putExtra("type", "sign_list");
                        intent.putExtra("flag", true);
                        intent.putExtra("date", signData.getContent().getTime());
                    } else {//签到统计进来的
                        intent.putExtra("type", "from_statistics");
                        intent.putExtra("userId", userId);
                        intent.putExtra("data", new Gson().toJson(signData));
                    }
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
        }
    }
}
