/*
 * Lists sign records as rows showing a formatted time and an address, with one row drawn as
 * highlighted. The highlight is read per row from the caller's SparseBooleanArray. Clicking a row
 * moves the highlight by clearing that array and marking only the clicked index, redraws the old
 * and new rows, and then opens SignAddressDetailsActivity with the row index. The details screen
 * opens on every click, including a click on the row that is already highlighted.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.DateUtils;
import com.rallemex.buildcloud.data.bean.shops.SignInListBean;
import com.rallemex.buildcloud.ui.sign.SignAddressDetailsActivity;

import java.util.List;

public class SignInListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SignInListBean.ContentBean.SignBean> signs;
    private SparseBooleanArray checkedStates;
    private Activity activity;
    /**
     * Starts at 0, so row 0 is treated as the previous selection on the first click; it decides
     * which row is redrawn when the highlight moves.
     */
    private int selectedPosition = 0;

    public SignInListAdapter(Activity activity, List<SignInListBean.ContentBean.SignBean> signs, SparseBooleanArray checkedStates) {
        this.checkedStates = checkedStates;
        this.signs = signs;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sign_in_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void bindItem(ViewHolder holder, final int position) {
        SignInListBean.ContentBean.SignBean sign = signs.get(position);

        // A checked row gets the selected background and white text; otherwise the unselected
        // background and grey text colours are set, so recycled views never keep the other style.
        if (checkedStates.get(position)) {
            holder.mRadioPoint.setChecked(true);
            holder.mLinSignInItem.setBackgroundResource(R.drawable.sign_in_list_selected);
            holder.mTxtTime.setTextColor(Color.WHITE);
            holder.mTxtSignAddress.setTextColor(Color.WHITE);
            holder.mTxtSign.setTextColor(Color.WHITE);
        } else {
            holder.mRadioPoint.setChecked(false);
            holder.mLinSignInItem.setBackgroundResource(R.drawable.sign_in_list_un_selected);
            holder.mTxtTime.setTextColor(Color.parseColor("#768893"));
            holder.mTxtSignAddress.setTextColor(Color.parseColor("#768893"));
            holder.mTxtSign.setTextColor(Color.parseColor("#999999"));
        }
        // create_time is joined with an empty string to turn it into text before
        // DateUtils.formatHourMinute formats it.
        holder.mTxtTime.setText(DateUtils.formatHourMinute(sign.getCreate_time() + ""));
        holder.mTxtSignAddress.setText(sign.getAddress());
        holder.mLinSignInItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a click that moves the selection touches the array; clear() drops every
                // entry, so all other indices then read false.
                if (selectedPosition != position) {
                    SignInListAdapter.this.checkedStates.clear();
                    SignInListAdapter.this.checkedStates.put(position, true);
                    // The previous row and then the clicked row are rebound; e.g. moving from row
                    // 0 to row 3 rebinds rows 0 and 3.
                    SignInListAdapter.this.notifyItemChanged(selectedPosition);
                    SignInListAdapter.this.notifyItemChanged(position);
                    selectedPosition = position;
                }
                // The details screen receives the type "sign_list", this row's index as "position"
                // and flag false.
                Intent intent = new Intent(activity, SignAddressDetailsActivity.class);
                intent.putExtra("type", "sign_list");
                intent.putExtra("position", position);
                intent.putExtra("flag", false);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return signs == null ? 0 : signs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_point)
        RadioButton mRadioPoint;
        @BindView(R.id.txt_time)
        TextView mTxtTime;
        @BindView(R.id.txt_sign)
        TextView mTxtSign;
        @BindView(R.id.txt_sign_address)
        TextView mTxtSignAddress;
        @BindView(R.id.lin_sign_in_item)
        LinearLayout mLinSignInItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
