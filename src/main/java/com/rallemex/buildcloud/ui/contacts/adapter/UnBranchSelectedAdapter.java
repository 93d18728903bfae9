/*
 * Shows people as RecyclerView rows, each with level, name, phone, a round avatar and a radio
 * button, and keeps one checked flag per row index. When the radio is visible (set through
 * setVisibility, then a rebind), tapping a row or its radio toggles that row's flag and updates
 * the select-all state of the hosting BranchDetailsActivity. When the radio is hidden, a tap opens
 * UserInfoActivity for that person. setAllChecked and getCheckedItems let the host check every row
 * and read back the selection.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.finance.net.ServerUrl;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.transform.CircleCropTransform;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.rallemex.buildcloud.ui.contacts.BranchDetailsActivity;
import com.rallemex.buildcloud.ui.contacts.UserInfoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.ArrayList;
import java.util.List;

public class UnBranchSelectedAdapter extends RecyclerView.Adapter<UnBranchSelectedAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Checked flags are keyed by index into this list, so if the list changes, a flag stays with
     * the index, not with the person.
     */
    private List<OrganizationBean.ContentBean.NoGroupBean.InfoBean> infoList;
    //当前状态所有的单选框的对应状态
    private SparseBooleanArray checkedStates;
    //该条目radio是否弹出
    private int visibility = View.GONE;

    public UnBranchSelectedAdapter(Activity activity, List<OrganizationBean.ContentBean.NoGroupBean.InfoBean> infoList) {
        this.activity = activity;
        this.infoList = infoList;
        // The size is only an initial capacity. No entries are stored yet, and get reads a missing
        // entry as false.
        checkedStates = new SparseBooleanArray(infoList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_un_branch_selected_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    //获取所有选中的
    public List<OrganizationBean.ContentBean.NoGroupBean.InfoBean> getCheckedItems() {
        List<OrganizationBean.ContentBean.NoGroupBean.InfoBean> items = new ArrayList<>();
        // Walks the list by index and keeps the people whose flag is set; for example, flags at 0
        // and 2 in a list of three return the first and third person.
        for (int i = 0; i < infoList.size(); i++) {
            if (isItemChecked(i)) {
                items.add(infoList.get(i));
            }
        }
        return items;
    }

    private void setItemChecked(int position, boolean isChecked) {
        checkedStates.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key never put, so rows never touched count as
        // unchecked.
        return checkedStates.get(position);
    }

    public void setAllChecked(boolean isChecked) {
        // Sets a flag for every index from 0 to size-1, then rebinds all rows so the radios show
        // the new state.
        for (int i = 0, size = infoList.size(); i < size; i++) {
            checkedStates.put(i, isChecked);
        }
        notifyDataSetChanged();
    }

    public void bindItem(final ViewHolder holder, final int position) {
        OrganizationBean.ContentBean.NoGroupBean.InfoBean contactBean = infoList.get(position);
        holder.mContactsItemBranch.setText(contactBean.getLevel());
        holder.mContactsItemName.setText(contactBean.getName());
        holder.mContactsItemTel.setText(contactBean.getTel());
        //图片处理
        String imgUrl = contactBean.getImg().isEmpty() ? null : ServerUrl.of("http://www.app-server.example/uploads/") + contactBean.getImg().get(0).getBig_img();
        // An empty image list gives a null URL. The header icon is both the placeholder and the
        // error image, and the bitmap is cropped to a circle.
        Glide.with(ContextHolder.getContext()).load(imgUrl).asBitmap().placeholder(R.mipmap.icon_header).error(R.mipmap.icon_header).transform(new BitmapTransformation[]{new CircleCropTransform(ContextHolder.getContext())}).into(holder.mContactsItemHeader);
        // The shared visibility is applied on every bind, so a call to setVisibility shows up only
        // on rows bound after it.
        holder.mRadioCheck.setVisibility(visibility);
        holder.mRadioCheck.setChecked(isItemChecked(position));
        // Both listeners read the radio's visibility at click time, so a tap follows what the row
        // shows rather than the field.
        holder.mRadioCheck.setOnClickListener(view -> {
            handleItemClick(position, holder.mRadioCheck.getVisibility());
        });
        holder.mRelContactsItem.setOnClickListener(view -> {
            handleItemClick(position, holder.mRadioCheck.getVisibility());
        });
    }

    /**
     * The activity must be a BranchDetailsActivity, or the casts below throw.
     */
    private void handleItemClick(int position, int visibility) {
        // Selection mode: toggle this row's flag and rebind only this row.
        if (visibility == View.VISIBLE) {
            if (isItemChecked(position)) {
                setItemChecked(position, false);
            } else {
                setItemChecked(position, true);
            }
            notifyItemChanged(position);
            //allCommonCheckFlag 为选中条目 (i+1) 之和，等于 ComperateFlag 时所有条目都选中了
            int checkedLength = infoList.size();
            int allCommonCheckFlag = 0;
            // setSelectAll(false) runs once for each unchecked row. Each checked row adds its
            // index + 1 to the sum.
            for (int i = 0; i < checkedLength; i++) {
                if (checkedStates.get(i) == false) {
                    ((BranchDetailsActivity) activity).setSelectAll(false);
                } else {
                    allCommonCheckFlag = allCommonCheckFlag + i + 1;
                }
            }
            // This is n + n(n-1)/2 = 1 + 2 + ... + n. For n = 4: 4 + 3*4/2 = 10 = 1+2+3+4. Each
            // index adds at most once, so the sums match only when every row is checked.
            int ComperateFlag = checkedLength + (checkedLength - 1) * checkedLength / 2;
            if (allCommonCheckFlag == ComperateFlag) {
                ((BranchDetailsActivity) activity).setSelectAll(true);
            }
        } else {
            // Opens the person's details by guid, with an empty branchId. The row is remembered
            // so that a "remove_user" event drops this row.
            ((BranchDetailsActivity) activity).clickedPosition = position;
            // Any visibility other than VISIBLE, such as GONE or INVISIBLE, takes this path.
            Intent intent = new Intent(activity, UserInfoActivity.class);
            intent.putExtra("isContacts", false);
            intent.putExtra("type", false);
            intent.putExtra("otherId", infoList.get(position).getGuid());//人员guid
            intent.putExtra("branchId", "");
            activity.startActivity(intent);
        }
    }

    /**
     * Only stores the value and does not notify; the rows change when they are next bound.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return infoList == null ? 0 : infoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_check)
        RadioButton mRadioCheck;
        @BindView(R.id.contacts_item_header)
        ImageView mContactsItemHeader;
        @BindView(R.id.contacts_item_name)
        TextView mContactsItemName;
        @BindView(R.id.contacts_item_tel)
        TextView mContactsItemTel;
        @BindView(R.id.contacts_item_branch)
        TextView mContactsItemBranch;
        @BindView(R.id.rel_contacts_item)
        RelativeLayout mRelContactsItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from the row view, keyed by their ids.
            ButterKnife.bind(this, view);
        }
    }
}
