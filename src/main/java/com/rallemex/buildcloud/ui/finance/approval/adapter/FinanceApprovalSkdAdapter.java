/*
 * Shows one row per entry of the list, filling in the amount, person and explanation. It then
 * adjusts labels, the phone line and a nested order list according to the category string given at
 * construction. The owner supplies the list with setDataList and triggers the refresh itself, and
 * getItemCount treats a null list as empty. Each ViewHolder owns a two-column nested list of order
 * ids, which is refilled on bind only for the "收回借款" category.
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
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalSkdBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceOrderIdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinanceApprovalSkdAdapter extends RecyclerView.Adapter<FinanceApprovalSkdAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so later changes to the caller's list appear on the next
     * bind.
     */
    private List<FinanceApprovalSkdBean.ContentBean.DataBean> dataList;
    /**
     * Category label matched against fixed strings in onBindViewHolder. It must be non-null, since
     * switching on a null String throws NullPointerException.
     */
    private String type;
    /**
     * Used by each ViewHolder to build its grid layout manager, which is why ViewHolder is an
     * inner class.
     */
    private Context context;

    public FinanceApprovalSkdAdapter(Context context, String type) {
        this.type = type;
        this.context = context;
    }

    /**
     * Only stores the list. Nothing is redrawn until the caller notifies the adapter.
     */
    public void setDataList(List<FinanceApprovalSkdBean.ContentBean.DataBean> dataList) {
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public FinanceApprovalSkdAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_fiance_skd_item, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FinanceApprovalSkdAdapter.ViewHolder viewHolder, int i) {
        // Only positions below getItemCount reach here, so dataList is non-null at this point.
        final FinanceApprovalSkdBean.ContentBean.DataBean bean = dataList.get(i);
        // A null or empty price shows as "0.00" followed by the suffix 元. For a price of "1200.5"
        // the text is "1200.5元".
        viewHolder.txtSkdMoney.setText((TextUtils.isEmpty(bean.getPrice()) ? "0.00" : bean.getPrice()) + "元");
        viewHolder.txtSkdExplain.setText(TextUtils.isEmpty(bean.getExplain()) ? "无" : bean.getExplain());
        viewHolder.txtSkdPerson.setText(TextUtils.isEmpty(bean.getPay_name()) ? "无" : bean.getPay_name());

        // A type that matches none of the cases leaves the tags, order list and phone as the
        // layout or an earlier bind left them.
        switch (type) {
            case "进度款":
            case "项目借款":
            case "经营收入":
                viewHolder.txtSkdOrderTag.setVisibility(View.GONE);
                viewHolder.recSkdOrder.setVisibility(View.GONE);
                viewHolder.txtSkdPersonTel.setText(TextUtils.isEmpty(bean.getTel()) ? "无" : bean.getTel());
                break;
            case "贷款":
                viewHolder.txtSkdPersonTag.setText("贷款人：");
                viewHolder.txtSkdPersonTelTag.setText("贷款人电话：");
                viewHolder.txtSkdPersonTel.setText(TextUtils.isEmpty(bean.getTel()) ? "无" : bean.getTel());
                viewHolder.txtSkdOrderTag.setVisibility(View.GONE);
                viewHolder.recSkdOrder.setVisibility(View.GONE);
                break;
            // Only this case fills the nested order list. It also hides the phone row and relabels
            // the person tag.
            case "收回借款":
                viewHolder.txtSkdPersonTag.setText("借款人：");
                viewHolder.txtSkdPersonTelTag.setVisibility(View.GONE);
                viewHolder.txtSkdPersonTel.setVisibility(View.GONE);
                List<FinanceOrderIdBean> orderIdBeans = new ArrayList<>();
                for (int j = 0; j < bean.getOder_info().size(); j++) {
                    // Each entry records the outer row position i, the order id and its index j
                    // among this row's orders. For example, the second order of row 3 gets i=3 and
                    // j=1.
                    orderIdBeans.add(new FinanceOrderIdBean(i, bean.getOder_info().get(j).getOrder_id(), j, true));
                }
                // Clearing before adding keeps a recycled holder from showing the previous row's
                // orders beside the new ones.
                viewHolder.orderAdapter.getData().clear();
                viewHolder.orderAdapter.addData(orderIdBeans);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_skd_money)
        TextView txtSkdMoney;
        @BindView(R.id.txt_skd_order_tag)
        TextView txtSkdOrderTag;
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
        private final FinanceOrderIdAdapter orderAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Two columns, so order ids are laid out two per line.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            recSkdOrder.setHasFixedSize(true);
            recSkdOrder.setLayoutManager(gridLayoutManager);
            orderAdapter = new FinanceOrderIdAdapter();
            orderAdapter.bindToRecyclerView(recSkdOrder);
            // Items of the nested list fade in as they appear.
            orderAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            recSkdOrder.setAdapter(orderAdapter);
        }
    }
}
