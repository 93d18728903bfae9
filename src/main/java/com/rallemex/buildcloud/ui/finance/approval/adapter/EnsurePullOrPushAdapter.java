/*
 * Shows one row per deposit payment record. Records whose project is "unit" show a company code
 * line and the layout's own name and phone labels. All other records hide that line and use payer
 * labels instead. The caller supplies the list with setItems, and the RecyclerView creates and
 * binds holders as rows appear.
 */
package com.rallemex.buildcloud.ui.finance.approval.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.finance.EnsurePullOrPushDetailsBean;

import java.util.List;

public class EnsurePullOrPushAdapter extends RecyclerView.Adapter<EnsurePullOrPushAdapter.ViewHolder> {

    /**
     * Null until setItems runs; getItemCount then reports 0.
     */
    private List<EnsurePullOrPushDetailsBean.ContentBean.DataBean> items;

    /**
     * Stores the reference without notifying, so the caller must refresh the RecyclerView after
     * changing the list.
     */
    public void setItems(List<EnsurePullOrPushDetailsBean.ContentBean.DataBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ensure_pull_push_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EnsurePullOrPushDetailsBean.ContentBean.DataBean itemBean = items.get(position);
        // Calling equals on the literal means a null project takes the else branch instead of
        // throwing.
        if ("unit".equals(itemBean.getProject())) {
            holder.linEnsureCompanyCode.setVisibility(View.VISIBLE);
            // Holders are recycled, so labels changed by an earlier non-unit row are restored here
            // to the text captured from the layout.
            holder.txtEnsureNameTag.setText(holder.defaultNameTag);
            holder.txtEnsureTelTag.setText(holder.defaultTelTag);
            // A null or empty registration number shows "无" (none).
            holder.txtEnsureCompanyCode.setText(TextUtils.isEmpty(itemBean.getRegis_num()) ? "无" : itemBean.getRegis_num());
        } else {
            // The company code text is not cleared here because its whole line is hidden; the next
            // "unit" bind overwrites it.
            holder.linEnsureCompanyCode.setVisibility(View.GONE);
            // Payer labels: "付款人：" (payer) and "付款人电话：" (payer phone).
            holder.txtEnsureNameTag.setText("付款人：");
            holder.txtEnsureTelTag.setText("付款人电话：");
        }
        // An empty price shows "0.00元"; "500" shows "500元".
        holder.txtEnsureMoney.setText((TextUtils.isEmpty(itemBean.getPrice()) ? "0.00" : itemBean.getPrice()) + "元");
        holder.txtEnsureName.setText(TextUtils.isEmpty(itemBean.getBorrow_name()) ? "无" : itemBean.getBorrow_name());
        holder.txtEnsureTel.setText(TextUtils.isEmpty(itemBean.getTel()) ? "无" : itemBean.getTel());
        // A missing explanation shows "暂无说明" (no explanation yet), unlike the "无" used for the
        // other fields.
        holder.txtEnsureExplain.setText(TextUtils.isEmpty(itemBean.getExplain()) ? "暂无说明" : itemBean.getExplain());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_ensure_money)
        TextView txtEnsureMoney;

        @BindView(R.id.txt_ensure_name_tag)
        TextView txtEnsureNameTag;

        @BindView(R.id.txt_ensure_name)
        TextView txtEnsureName;

        @BindView(R.id.txt_ensure_company_code)
        TextView txtEnsureCompanyCode;

        @BindView(R.id.lin_ensure_company_code)
        LinearLayout linEnsureCompanyCode;

        @BindView(R.id.txt_ensure_tel_tag)
        TextView txtEnsureTelTag;

        @BindView(R.id.txt_ensure_tel)
        TextView txtEnsureTel;

        @BindView(R.id.txt_ensure_explain)
        TextView txtEnsureExplain;

        /**
         * Captured in the constructor, right after binding and before any bind can change the
         * label. It holds the layout's original text for the "unit" branch.
         */
        private final CharSequence defaultNameTag;

        private final CharSequence defaultTelTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultNameTag = txtEnsureNameTag.getText();
            defaultTelTag = txtEnsureTelTag.getText();
        }
    }
}
