/*
 * Lists detail rows, each showing a one-based index label, the price with the 元 suffix, the price
 * object and an explanation. The caller hands over the list through setDataList and refreshes the
 * adapter itself. A null list yields no rows.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdDayBean;

import java.util.List;

public class FinanceBxdDayAdapter extends RecyclerView.Adapter<FinanceBxdDayAdapter.ViewHolder> {

    /**
     * Held by reference. It is null until setDataList is called, and getItemCount reports that as
     * zero rows.
     */
    private List<FinanceApprovalBxdDayBean.ContentBeanX.ContentBean> dataList;

    public void setDataList(List<FinanceApprovalBxdDayBean.ContentBeanX.ContentBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public FinanceBxdDayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_finance_bxd_day_item, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FinanceBxdDayAdapter.ViewHolder viewHolder, int i) {
        FinanceApprovalBxdDayBean.ContentBeanX.ContentBean bean = dataList.get(i);
        // The label is one-based, so position 0 reads "报销明细 (1)".
        viewHolder.txtOrderDayIndex.setText("报销明细 (" + (i + 1) + ")");
        // Price and price object are shown as returned, with no fallback text, unlike the
        // explanation.
        viewHolder.txtBxdDayMoney.setText(bean.getPrice()+"元");
        viewHolder.txtBxdDayProject.setText(bean.getPrice_object());
        // A null or empty explanation is shown as 无.
        viewHolder.txtBxdDayExplain.setText(TextUtils.isEmpty(bean.getExplain())?"无":bean.getExplain());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_order_day_index)
        TextView txtOrderDayIndex;
        @BindView(R.id.txt_bxd_day_money)
        TextView txtBxdDayMoney;
        @BindView(R.id.txt_bxd_day_project)
        TextView txtBxdDayProject;
        @BindView(R.id.txt_bxd_day_explain)
        TextView txtBxdDayExplain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
