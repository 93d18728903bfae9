/*
 * Lists detail rows showing a one-based index, the price with the 元 suffix, the materials name,
 * the supplier and an explanation. Data arrives through setDataList, and the caller must refresh
 * the adapter afterwards. A null list gives an empty list.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdLxBean;

import java.util.List;

public class FinanceBxdLxAdapter extends RecyclerView.Adapter<FinanceBxdLxAdapter.ViewHolder> {

    /**
     * Stored by reference; rows are read from it by position on each bind.
     */
    private List<FinanceApprovalBxdLxBean.ContentBeanX.ContentBean> dataList;

    public void setDataList(List<FinanceApprovalBxdLxBean.ContentBeanX.ContentBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public FinanceBxdLxAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_finance_bxd_lx_item, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FinanceBxdLxAdapter.ViewHolder viewHolder, int i) {
        FinanceApprovalBxdLxBean.ContentBeanX.ContentBean bean = dataList.get(i);
        // Position 2 reads "报销明细 (3)".
        viewHolder.txtOrderLxIndex.setText("报销明细 (" + (i + 1) + ")");
        viewHolder.txtBxdLxMoney.setText(bean.getPrice()+"元");
        // The materials name is shown as returned, with no fallback.
        viewHolder.txtBxdLxMaterialsName.setText(bean.getMaterials_name());
        // The null-or-empty test matches the TextUtils.isEmpty checks in the other adapters, and
        // either case shows 无.
        String supplier = bean.getSupplier() == null || bean.getSupplier().isEmpty() ? "无" : bean.getSupplier();
        viewHolder.txtBxdLxSupplier.setText(supplier);
        String explain = bean.getExplain() == null || bean.getExplain().isEmpty() ? "无" : bean.getExplain();
        viewHolder.txtBxdLxExplain.setText(explain);
    }

    @Override
    public int getItemCount() {
        // Null means no data yet, so no bind calls happen and dataList.get is never reached with a
        // null list.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_order_lx_index)
        TextView txtOrderLxIndex;
        @BindView(R.id.txt_bxd_lx_money)
        TextView txtBxdLxMoney;
        @BindView(R.id.txt_bxd_lx_materials_name)
        TextView txtBxdLxMaterialsName;
        @BindView(R.id.txt_bxd_lx_supplier)
        TextView txtBxdLxSupplier;
        @BindView(R.id.txt_bxd_lx_explain)
        TextView txtBxdLxExplain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
