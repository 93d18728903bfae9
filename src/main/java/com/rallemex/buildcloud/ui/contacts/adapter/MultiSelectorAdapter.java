/*
 * Lets the user check any number of branches in a list. Each row shows a branch name and a radio
 * button. Checked state is kept in a SparseBooleanArray keyed by list position; the caller
 * supplies it and it is changed in place, so the caller sees every toggle. A tap on the row or on
 * its button flips that position, calls refreshSelectedBranches on the hosting
 * SelectBranchActivity and rebinds the row. getSelectedItems collects the checked branches in list
 * order.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.BranchListBean;
import com.rallemex.buildcloud.ui.contacts.SelectBranchActivity;

import java.util.ArrayList;
import java.util.List;

/***
 * 多选的Adapter适配器
 */
public class MultiSelectorAdapter extends RecyclerView.Adapter<MultiSelectorAdapter.ViewHolder> {

    /**
     * 赋值item集合
     */
    private List<BranchListBean.ContentBean> items;

    /**
     * Selection by adapter position, shared with whoever built the adapter; a position with no
     * entry counts as unchecked.
     */
    private SparseBooleanArray selectedStates;

    /**
     * Must be a SelectBranchActivity, because toggleSelection casts it to call
     * refreshSelectedBranches.
     */
    private Activity activity;

    public MultiSelectorAdapter(Activity activity, List<BranchListBean.ContentBean> items,SparseBooleanArray selectedStates) {
        this.items = items;
        this.activity = activity;
        this.selectedStates = selectedStates;
    }

    @Override
    public MultiSelectorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /***
     * 返回选中的item
     * @return selectedItems
     */
    public List<BranchListBean.ContentBean> getSelectedItems() {
        List<BranchListBean.ContentBean> selectedItems = new ArrayList<>();
        // Only positions 0 to size-1 are checked, so keys past the list end are ignored. For
        // example, states {1:true, 3:true} over four items return items 1 and 3.
        for (int index = 0; index < items.size(); index++) {
            if (isSelected(index)) {
                selectedItems.add(items.get(index));
            }
        }

        return selectedItems;
    }

    private void setSelected(int index, boolean isSelected) {
        selectedStates.put(index, isSelected);
    }

    private boolean isSelected(int index) {
        // SparseBooleanArray.get returns false for a key that was never put.
        return selectedStates.get(index);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_selector_branch_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        holder.txtName.setText(items.get(position).getName());

        // Recycled holders are reset from the shared array on every bind, so a row never keeps the
        // previous item's check mark.
        holder.radioCheck.setChecked(isSelected(position));

        holder.relSingSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and both the row and the button
                // route through the same toggle.
                toggleSelection(position);
            }
        });

        holder.radioCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(position);
            }
        });
    }

    /**
     * The state flips before the activity callback runs, so anything the activity reads from the
     * shared array already includes this tap.
     */
    private void toggleSelection(int position) {
        if (isSelected(position)) {
            setSelected(position, false);
        } else {
            setSelected(position, true);
        }
        ((SelectBranchActivity)activity).refreshSelectedBranches();
        // Rebinding only this row refreshes its radio button without redrawing the whole list.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, and the other methods never run for an empty list.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds a row's name text, radio button and clickable container; ButterKnife fills them in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.radio_check)
        RadioButton radioCheck;

        @BindView(R.id.rel_sing_selector)
        RelativeLayout relSingSelector;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
