/*
 * Shows expense groups as list rows, one row per inner list. A row's header holds a 1-based index,
 * the explain and supplier of its first entry (or 无 when empty) and the sum of all entry prices.
 * Each row also holds a two-column grid, run by its own FinanceOrderIdAdapter, with one order id
 * per entry. setGroups stores the list without notifying the view, and until it is set the adapter
 * reports no rows.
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
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalBxdCLBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceOrderIdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FinanceBxdOrderAdapter extends RecyclerView.Adapter<FinanceBxdOrderAdapter.ViewHolder> {

    /**
     * The outer index is the row position. Every inner list needs at least one entry because
     * binding reads element 0.
     */
    private List<List<FinanceApprovalBxdCLBean.ContentBeanX.ContentBean>> groups;
    private Context context;

    public FinanceBxdOrderAdapter(Context context) {
        this.context = context;
    }

    public void setGroups(List<List<FinanceApprovalBxdCLBean.ContentBeanX.ContentBean>> groups){
        this.groups = groups;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(
                parent.getContext()).inflate(R.layout.view_finance_bxd_order_item,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<FinanceApprovalBxdCLBean.ContentBeanX.ContentBean> beanList = groups.get(position);
        // Explain and supplier come from the first entry only, so an empty group throws here.
        FinanceApprovalBxdCLBean.ContentBeanX.ContentBean bean = beanList.get(0);
        holder.txtOrderIndex.setText("报销明细 ("+(position+1)+")");
        holder.txtBxdExplain.setText(TextUtils.isEmpty(bean.getExplain()) ? "无" : bean.getExplain());
        holder.txtBxdShops.setText(TextUtils.isEmpty(bean.getSupplier()) ? "无" : bean.getSupplier());
        // Starting at 0.00 keeps at least two decimals: prices 12.5 and 3 give 15.50, and the row
        // shows 15.50元.
        BigDecimal bigDecimal = new BigDecimal("0.00");
        for (FinanceApprovalBxdCLBean.ContentBeanX.ContentBean contentBean : beanList) {
            bigDecimal = bigDecimal.add(new BigDecimal(contentBean.getPrice()));
        }
        holder.txtBxdMoney.setText(bigDecimal.toString()+"元");
        List<FinanceOrderIdBean> list = new ArrayList<>();
        for (int i=0, j = beanList.size(); i < j;i++){
            // Each bean records the row position and the entry's index in the group. The child
            // adapter uses these to hide the last separator and to report a tap.
            list.add(new FinanceOrderIdBean(position,beanList.get(i).getOrder().getOrder_id(),i,false));
        }
        // Holders are recycled, so the previous group's ids are replaced with this group's.
        holder.orderIdAdapter.setNewData(list);
    }

    @Override
    public int getItemCount() {
        // Null groups count as zero rows.
        return groups == null ? 0 : groups.size();
    }

    /**
     * Not static, because the constructor reads the outer adapter's context for the grid layout
     * manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_order_index)
        TextView txtOrderIndex;
        @BindView(R.id.txt_bxd_money)
        TextView txtBxdMoney;
        @BindView(R.id.rec_bxd_order)
        RecyclerView recBxdOrder;
        @BindView(R.id.txt_bxd_shops)
        TextView txtBxdShops;
        @BindView(R.id.txt_bxd_explain)
        TextView txtBxdExplain;

        /**
         * Created once per holder and refilled on each bind, so rows never share a child adapter.
         */
        private final FinanceOrderIdAdapter orderIdAdapter;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the lines below use recBxdOrder.
            ButterKnife.bind(this, itemView);
            GridLayoutManager layoutManager = new GridLayoutManager(context,2);
            recBxdOrder.setHasFixedSize(true);
            recBxdOrder.setLayoutManager(layoutManager);
            orderIdAdapter = new FinanceOrderIdAdapter();
            orderIdAdapter.bindToRecyclerView(recBxdOrder);
            orderIdAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            recBxdOrder.setAdapter(orderIdAdapter);
        }
    }
}
