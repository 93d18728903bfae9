/*
 * Lets the user pick one member from a section. Each row shows the member's name, level, a round
 * avatar loaded by Glide, and a radio button. Checked state is kept in a SparseBooleanArray keyed
 * by list position, which the caller supplies. selectedPosition remembers the last row known to be
 * checked. Tapping an unchecked row or its radio button clears every other position, checks the
 * tapped one and rebinds both the new row and the old one. getSelectedItems then returns the
 * checked members, which after any tap is exactly one.
 */
package com.rallemex.buildcloud.ui.contacts.adapter;

import android.app.Activity;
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
import com.rallemex.buildcloud.common.utils.common.DensityUtils;
import com.rallemex.buildcloud.data.bean.shops.OrganizationBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/***
 * 单选的Adapter适配器
 */
public class SingleSelectorAdapter extends RecyclerView.Adapter<SingleSelectorAdapter.ViewHolder> {

    /**
     * 赋值item集合
     */
    private List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> items;
    /**
     * Shared with the caller and written in place; a missing key reads as false.
     */
    private SparseBooleanArray selectedStates;

    /**
     * Starts at 0 and is updated whenever a checked row is bound and after each tap, so a tap
     * knows which row to rebind to clear its old check mark.
     */
    private int selectedPosition;

    /**
     * Used as the Glide context and for the circle-crop transform.
     */
    private Activity activity;

    public SingleSelectorAdapter(Activity activity,SparseBooleanArray selectedStates,List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> items) {
        this.items = items;
        this.activity = activity;
        this.selectedStates = selectedStates;
    }

    @Override
    public SingleSelectorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
    public List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> getSelectedItems() {
        List<OrganizationBean.ContentBean.SectionBean.InfoBeanX> selectedItems = new ArrayList<>();
        // Scans positions 0 to size-1 only, so keys beyond the list never appear in the result.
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
        return selectedStates.get(index);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_single_selector_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Runs on every bind, so text, avatar request, check state and both listeners are all reset
     * for the recycled holder.
     */
    public void bindItem(ViewHolder holder, final int position) {
        holder.txtName.setText(items.get(position).getName());
        holder.txtLeave.setText(items.get(position).getLevel());

        // An item with no images loads no URL, so the placeholder avatar is shown.
        String header = items.get(position).getImg().isEmpty() ? null
                : ServerUrl.of("http://www.app-server.example/uploads/")+ items.get(position).getImg().get(0).getBig_img();
        //加载网络图片
        Glide.with(activity)
                .load(header)
                .asBitmap()
                .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .transform(new CircleCropTransform(activity))
                .into(holder.imgHeader);

        // Recording the checked row during bind also covers a selection that came from the
        // caller's array before any tap.
        holder.radioCheck.setChecked(isSelected(position));
        if (isSelected(position))
            selectedPosition = position;

        // The captured position is the one from bind time; the early return keeps a tap on the
        // checked row from changing anything.
        holder.relSingSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //如果选中不进行操作
                if (isSelected(position))
                    return;

                // Writes every position, so exactly one key is true afterwards. For example, with
                // three items and a tap on item 2, keys 0 and 1 become false and key 2 becomes
                // true.
                for (int i = 0;i < items.size();i++) {
                    if (i == position) {
                        setSelected(position, true);
                    } else {
                        setSelected(i, false);
                    }
                }
                notifyItemChanged(position);
                // Rebinds the previously checked row so its radio button clears. If nothing was
                // checked before, row 0 is simply rebound.
                notifyItemChanged(selectedPosition);

                // Updated after both notifications, so the old value is still available for the
                // second rebind.
                selectedPosition = position;
            }
        });

        // Repeats the row's logic so that tapping the radio button itself gives the same single
        // choice.
        holder.radioCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果选中不进行操作
                if (isSelected(position))
                    return;

                for (int i = 0;i < items.size();i++) {
                    if (i == position) {
                        setSelected(position, true);
                    } else {
                        setSelected(i, false);
                    }
                }
                notifyItemChanged(position);
                notifyItemChanged(selectedPosition);

                selectedPosition = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; the bind and tap code only run for positions that exist.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the avatar, radio button, name, level and container views, filled by ButterKnife in
     * the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header)
        ImageView imgHeader;

        @BindView(R.id.radio_check)
        RadioButton radioCheck;

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.txt_leave)
        TextView txtLeave;

        @BindView(R.id.rel_sing_selector)
        RelativeLayout relSingSelector;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
