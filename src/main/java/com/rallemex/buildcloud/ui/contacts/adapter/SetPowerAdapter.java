/*
 * Lists permission entries, each with a name and a radio button, and any number of entries may be
 * checked. Checked state is kept in a SparseBooleanArray keyed by list position; the caller passes
 * it in and it is changed in place. Tapping the radio button or the row flips that position and
 * rebinds the row. getSelectedItems returns the checked entries in list order.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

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
import com.rallemex.buildcloud.data.bean.shops.SetPowerBean;

import java.util.ArrayList;
import java.util.List;

public class SetPowerAdapter extends RecyclerView.Adapter<SetPowerAdapter.ViewHolder> {

    /**
     * Entries shown in list order; a null list yields zero rows through getItemCount.
     */
    private List<SetPowerBean.ContentBean.AuthListBean> authList;

    /**
     * Owned by the caller and written in place; positions never put read as false.
     */
    private SparseBooleanArray selectedStates;

    public SetPowerAdapter(SparseBooleanArray selectedStates, List<SetPowerBean.ContentBean.AuthListBean> authList) {
        this.selectedStates = selectedStates;
        this.authList = authList;
    }

    @Override
    public SetPowerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
    public List<SetPowerBean.ContentBean.AuthListBean> getSelectedItems() {
        List<SetPowerBean.ContentBean.AuthListBean> selectedItems = new ArrayList<>();
        // Scans positions 0 to size-1 only. For example, with three entries and states {0:true,
        // 2:true}, entries 0 and 2 come back in that order.
        for (int index = 0; index < authList.size(); index++) {
            if (isSelected(index)) {
                selectedItems.add(authList.get(index));
            }
        }
        return selectedItems;
    }

    private void setSelected(int index, boolean isSelected) {
        selectedStates.put(index, isSelected);
    }

    private boolean isSelected(int index) {
        // Absent keys read as false, so a fresh empty array means nothing is checked.
        return selectedStates.get(index);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_set_power_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        holder.mTxtPowerName.setText(authList.get(position).getAuth_name());
        // Reads the shared array on every bind, so a recycled holder shows this position's state
        // rather than the state of the row it last displayed.
        holder.mRadioPower.setChecked(selectedStates.get(position));

        // Tapping the radio button flips the stored state; notifyItemChanged then rebinds the row,
        // which resets the check mark from the array.
        holder.mRadioPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSelected(position)) {
                    setSelected(position, false);
                } else {
                    setSelected(position, true);
                }
                notifyItemChanged(position);
            }
        });

        // The whole row acts as a toggle with the same logic as the radio button, so either tap
        // leaves one consistent state.
        holder.mRelPowerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected(position)) {
                    setSelected(position, false);
                } else {
                    setSelected(position, true);
                }
                notifyItemChanged(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards against a null list here, so the bind and selection methods are never reached for
        // an empty adapter.
        return authList == null ? 0 : authList.size();
    }

    /**
     * Holds the row's name text, radio button and container, bound by ButterKnife from the
     * inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_power_name)
        TextView mTxtPowerName;

        @BindView(R.id.radio_power)
        RadioButton mRadioPower;

        @BindView(R.id.rel_power_item)
        RelativeLayout mRelPowerItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
