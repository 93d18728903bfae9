/*
 * Lists repayment records in a RecyclerView, one row per record, showing amount, payee, borrower
 * and explanation, plus a two-column nested grid of the record's order ids. The caller supplies
 * the records through setDataList. onCreateViewHolder inflates a row and builds its nested grid
 * adapter once per holder. onBindViewHolder refills the texts and the grid data for whichever
 * record the recycled holder now shows.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalHkdProjectBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceOrderIdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinanceApprovalHkdAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list. setDataList replaces it without notifying, so the caller must trigger the
     * refresh. A null list means no rows, because getItemCount then returns 0 and binding never
     * indexes it.
     */
    private List<FinanceApprovalHkdProjectBean.ContentBean.DataBean> dataList;

    public void setDataList(List<FinanceApprovalHkdProjectBean.ContentBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * The context is kept for the nested GridLayoutManager that each ViewHolder builds.
     */
    public FinanceApprovalHkdAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders made by
        // createItemViewHolder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_skd_money)
        TextView txtSkdMoney;
        @BindView(R.id.txt_skd_money_tag)
        TextView txtSkdMoneyTag;
        @BindView(R.id.rec_skd_order)
        RecyclerView recSkdOrder;
        @BindView(R.id.txt_skd_person_tag)
        TextView txtSkdPersonTag;
        @BindView(R.id.txt_skd_person)
        TextView txtSkdPerson;
        @BindView(R.id.txt_skd_person_tel_tag)
        TextView txtSkdPersonTelTag;
        @BindView(R.id.txt_skd_person_tel)
        TextView txtSkdPersonTel;
        @BindView(R.id.txt_skd_explain)
        TextView txtSkdExplain;

        /**
         * Per-holder adapter for the order-id grid. It is created once in the constructor and
         * reused for every record the holder is later bound to.
         */
        private FinanceOrderIdAdapter orderAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Two columns of order ids. This uses the adapter's stored context, while item
            // inflation uses the parent's context.
            GridLayoutManager gridPayRecord = new GridLayoutManager(context, 2);
            recSkdOrder.setHasFixedSize(true);
            recSkdOrder.setLayoutManager(gridPayRecord);
            orderAdapter = new FinanceOrderIdAdapter();
            orderAdapter.bindToRecyclerView(recSkdOrder);
            orderAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            recSkdOrder.setAdapter(orderAdapter);
        }
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fiance_skd_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    public void bindItemViewHolder(@NonNull ViewHolder holder, int position) {
        FinanceApprovalHkdProjectBean.ContentBean.DataBean hkdProjectBean = dataList.get(position);

        // A null or empty price falls back to 0.00, so a record without a price shows 0.00元, and a
        // price of 1200 shows 1200元. Other empty fields show 无.
        holder.txtSkdMoney.setText((TextUtils.isEmpty(hkdProjectBean.getPrice()) ? "0.00" : hkdProjectBean.getPrice()) + "元");
        holder.txtSkdExplain.setText(TextUtils.isEmpty(hkdProjectBean.getExplain()) ? "无" : hkdProjectBean.getExplain());
        holder.txtSkdPerson.setText(TextUtils.isEmpty(hkdProjectBean.getUsername()) ? "无" : hkdProjectBean.getUsername());
        holder.txtSkdPersonTel.setText(TextUtils.isEmpty(hkdProjectBean.getPayee_username()) ? "无" : hkdProjectBean.getPayee_username());

        holder.txtSkdMoneyTag.setText("还款金额：");
        holder.txtSkdPersonTag.setText("收款人：");
        holder.txtSkdPersonTelTag.setText("借款人：");

        int orderSize;
        List<FinanceOrderIdBean> orderIdBeans = new ArrayList<>();
        // Builds one FinanceOrderIdBean per order entry, carrying the row position and the entry's
        // index. For example, position 4 with three entries yields indexes 0, 1 and 2, each paired
        // with 4.
        if ((orderSize = hkdProjectBean.getOder_info().size()) > 0) {
            for (int i = 0; i < orderSize; i++) {
                orderIdBeans.add(new FinanceOrderIdBean(position,
                        hkdProjectBean.getOder_info().get(i).getOrder_id(), i, true));
            }
        }

        // The holder may have shown another record before, so its old ids are dropped and the grid
        // is refreshed before the new ones are added. Without this step, ids would pile up across
        // recycled rows.
        holder.orderAdapter.getData().clear();
        holder.orderAdapter.notifyDataSetChanged();
        holder.orderAdapter.addData(orderIdBeans);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
