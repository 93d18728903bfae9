/*
 * Lists loan records of one kind, personal or company, chosen by the loanType string given at
 * construction. The caller fills the list that matches that type through setPersonList or
 * setCompanyList. getItemCount and bindItemViewHolder both read only that matching list, so the
 * other list stays unused. Each row shows amount, name, phone and reason, and company rows also
 * relabel two tags and show a registration-number field.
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
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkCompanyBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceApprovalJkPersonBean;

import java.util.List;

public class FinanceApprovalJkdAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction with no setter, so every row of one adapter takes the same branch in
     * bindItemViewHolder. Any value other than the two literals yields no rows.
     */
    private String loanType;

    public void setPersonList(List<FinanceApprovalJkPersonBean.ContentBean.DataBean> personList) {
        // Replaces the list without notifying, so the caller must trigger the refresh.
        this.personList = personList;
    }

    private List<FinanceApprovalJkPersonBean.ContentBean.DataBean> personList;

    public void setCompanyList(List<FinanceApprovalJkCompanyBean.ContentBean.DataBean> companyList) {
        this.companyList = companyList;
    }

    private List<FinanceApprovalJkCompanyBean.ContentBean.DataBean> companyList;

    public FinanceApprovalJkdAdapter(String loanType) {
        this.loanType = loanType;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders made by
        // createItemViewHolder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_jkd_money)
        TextView txtJkdMoney;
        @BindView(R.id.txt_jkd_name_tag)
        TextView txtJkdNameTag;
        @BindView(R.id.txt_jkd_name)
        TextView txtJkdName;
        @BindView(R.id.txt_jkd_company_code_tag)
        TextView txtJkdCompanyCodeTag;
        @BindView(R.id.txt_jkd_company_code)
        TextView txtJkdCompanyCode;
        @BindView(R.id.txt_jkd_tel_tag)
        TextView txtJkdTelTag;
        @BindView(R.id.txt_jkd_tel)
        TextView txtJkdTel;
        @BindView(R.id.txt_jkd_explain)
        TextView txtJkdExplain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_finance_jkd_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    public void bindItemViewHolder(@NonNull ViewHolder holder, int position) {
        // A null loanType would fail this switch, but getItemCount returns 0 for it, so binding is
        // never reached.
        switch (loanType) {
            case "个人借款": {
                FinanceApprovalJkPersonBean.ContentBean.DataBean personData = personList.get(position);
                // A missing price shows as 0.00元, for example, and an empty name or phone shows
                // the placeholder 无.
                holder.txtJkdMoney.setText((TextUtils.isEmpty(personData.getPrice()) ? "0.00" : personData.getPrice()) + "元");
                holder.txtJkdName.setText(TextUtils.isEmpty(personData.getBorrow_name()) ? "无" : personData.getBorrow_name());
                holder.txtJkdTel.setText(TextUtils.isEmpty(personData.getTel()) ? "无" : personData.getTel());
                // Applies the same null-or-empty test as TextUtils.isEmpty, written out directly.
                String reason = personData.getReason() == null || personData.getReason().isEmpty() ? "无" : personData.getReason();
                holder.txtJkdExplain.setText(reason);
                break;
            }
            case "单位借款": {
                FinanceApprovalJkCompanyBean.ContentBean.DataBean companyData = companyList.get(position);
                holder.txtJkdMoney.setText((TextUtils.isEmpty(companyData.getPrice()) ? "0.00" : companyData.getPrice()) + "元");
                holder.txtJkdNameTag.setText("单位名称：");
                holder.txtJkdName.setText(TextUtils.isEmpty(companyData.getBorrow_name()) ? "无" : companyData.getBorrow_name());
                // The company-code label and value are made visible only in this branch. The
                // personal branch leaves them as the layout defines them.
                holder.txtJkdCompanyCodeTag.setVisibility(View.VISIBLE);
                holder.txtJkdCompanyCode.setVisibility(View.VISIBLE);
                holder.txtJkdCompanyCode.setText(TextUtils.isEmpty(companyData.getRegis_num()) ? "无" : companyData.getRegis_num());
                holder.txtJkdTelTag.setText("单位联系电话：");
                holder.txtJkdTel.setText(TextUtils.isEmpty(companyData.getTel()) ? "无" : companyData.getTel());
                holder.txtJkdExplain.setText(TextUtils.isEmpty(companyData.getReason()) ? "无" : companyData.getReason());
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list matching loanType, and a null list counts as 0, which
        // keeps binding from indexing it.
        return "个人借款".equals(loanType) ?
                (personList == null ? 0 : personList.size()) :
                "单位借款".equals(loanType) ? (companyList == null ? 0 : companyList.size()) : 0;
    }
}
