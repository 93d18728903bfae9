/*
 * Shows one list row per deposit-return record. Each row shows an amount, an explanation and a
 * two-column grid of order ids. The caller passes returnType at construction and the list later
 * through setItems. The RecyclerView then calls onCreateViewHolder and onBindViewHolder per
 * visible row. Each ViewHolder owns a nested FinanceOrderIdAdapter, built once and refilled on
 * every bind. This matters because holders are recycled between rows.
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
import com.rallemex.buildcloud.data.bean.finance.EnsureBackOrReturnDetailsBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceOrderIdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EnsureBackOrReturnAdapter extends RecyclerView.Adapter<EnsureBackOrReturnAdapter.ViewHolder> {

    /**
     * Null until setItems runs; getItemCount reports 0 for null, so no row is bound before a list
     * is given.
     */
    private List<EnsureBackOrReturnDetailsBean.ContentBean> items;

    private Context context;

    /**
     * Matched against two literals in onBindViewHolder to choose the row labels; it is fixed for
     * the adapter's lifetime.
     */
    private String returnType;

    public EnsureBackOrReturnAdapter(Context context, String returnType) {
        this.context = context;
        this.returnType = returnType;
    }

    /**
     * Only stores the reference and does not notify the RecyclerView. A caller that replaces the
     * list after display must trigger the refresh itself.
     */
    public void setItems(List<EnsureBackOrReturnDetailsBean.ContentBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ensure_back_return_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EnsureBackOrReturnDetailsBean.ContentBean itemBean = items.get(position);
        EnsureBackOrReturnDetailsBean.ContentBean.DataBean itemDataBean = itemBean.getData();
        List<EnsureBackOrReturnDetailsBean.ContentBean.OrderInfoBean> itemOrder = itemBean.getOrder_info();
        // A String switch calls hashCode, so a null returnType throws here. "收回保证金" (recover
        // deposit) and "归还保证金" (return deposit) each set both tags. Any other value leaves the
        // tags as the layout defines them.
        switch (returnType) {
            case "收回保证金":
                holder.txtEnsureBackMoneyTag.setText("收回金额：");
                holder.txtEnsureBackExplainTag.setText("收回说明：");
                break;
            case "归还保证金":
                holder.txtEnsureBackMoneyTag.setText("归还金额：");
                holder.txtEnsureBackExplainTag.setText("归还说明：");
                break;
            default:
                break;
        }
        // An empty or null price shows "0.00元"; a price of "1200" shows "1200元". The explanation
        // likewise falls back to "无" (none).
        holder.txtEnsureBackMoney.setText((TextUtils.isEmpty(itemDataBean.getPrice()) ? "0.00" : itemDataBean.getPrice()) + "元");
        holder.txtEnsureBackExplain.setText(TextUtils.isEmpty(itemDataBean.getExplain()) ? "无" : itemDataBean.getExplain());
        // Each order entry becomes one FinanceOrderIdBean carrying this row's position, the order
        // id and its index in the row. Two orders in row 3 give beans (3, id, 0, true) and (3, id,
        // 1, true).
        List<FinanceOrderIdBean> beanList = new ArrayList<>();
        for (int i = 0, count = itemOrder.size(); i < count; i++) {
            FinanceOrderIdBean idBean = new FinanceOrderIdBean(position, itemOrder.get(i).getOrder_id(), i, true);
            beanList.add(idBean);
        }
        // The holder may have shown another row before, so the nested adapter's old ids are
        // cleared and announced first. Without this, addData would append to the previous row's
        // orders.
        holder.orderAdapter.getData().clear();
        holder.orderAdapter.notifyDataSetChanged();
        holder.orderAdapter.addData(beanList);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Non-static so it can use the outer adapter's context for the grid layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_ensure_back_money_tag)
        TextView txtEnsureBackMoneyTag;

        @BindView(R.id.txt_ensure_back_money)
        TextView txtEnsureBackMoney;

        @BindView(R.id.rec_ensure_back_order)
        RecyclerView recEnsureBackOrder;

        @BindView(R.id.txt_ensure_back_explain_tag)
        TextView txtEnsureBackExplainTag;

        @BindView(R.id.txt_ensure_back_explain)
        TextView txtEnsureBackExplain;

        private final FinanceOrderIdAdapter orderAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The order ids are laid out two per line.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            recEnsureBackOrder.setHasFixedSize(true);
            recEnsureBackOrder.setLayoutManager(manager);
            // The nested adapter is created once per holder and reused on every rebind;
            // onBindViewHolder only swaps its data.
            orderAdapter = new FinanceOrderIdAdapter();
            orderAdapter.bindToRecyclerView(recEnsureBackOrder);
            orderAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            recEnsureBackOrder.setAdapter(orderAdapter);
        }
    }
}
