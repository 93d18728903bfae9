/*
 * Lists checker candidates as rows with a name, a second line of text and a round avatar, and any
 * number of them can be checked. Check state lives only in the SparseBooleanArray that the caller
 * passes in, keyed by adapter position. bindItem reads that array to set the radio button, and a
 * tap on the row or the button flips the entry and redraws that row. The beans themselves are
 * never changed.
 */
package com.rallemex.buildcloud.ui.leave.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.rallemex.buildcloud.data.bean.shops.SelectCheckerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

public class SelectCheackerAdapter extends RecyclerView.Adapter {
    private List<SelectCheckerBean.ContentBean.DataBean> items;
    private Activity activity;
    private SparseBooleanArray checkedStates;

    public SelectCheackerAdapter(Activity activity, List<SelectCheckerBean.ContentBean.DataBean> items, SparseBooleanArray checkedStates) {
        this.items = items;
        this.activity = activity;
        this.checkedStates = checkedStates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same holder.
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast cannot fail, because createHolder only ever builds ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        bindItem(holder, i);
    }

    private void setChecked(int position, boolean checked) {
        checkedStates.put(position, checked);
    }

    private boolean isChecked(int position) {
        // Positions never put in the array read as false.
        return checkedStates.get(position);
    }

    /**
     * 绑定数据
     *
     * @param position 数据位置
     */
    public void bindItem(ViewHolder holder, int position) {
        // A bean with no images gets the placeholder.
        holder.txtName.setText(items.get(position).getUsername());
        holder.txtLeave.setText(items.get(position).getName());
        // getImg must be non-null, and only the first image's big_img is joined to the base from
        // ServerUrl.of.
        String header = items.get(position).getImg().isEmpty() ? null
                : ServerUrl.of("http://www.images.example/uploads/") + items.get(position).getImg().get(0).getBig_img();
        // No disk cache strategy is set here, so Glide's default applies.
        Glide.with(activity)
                .load(header)
                .asBitmap()
                .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .transform(new BitmapTransformation[]{new CircleCropTransform(activity)})
                .into(holder.imgHeader);
        // A row starts unchecked unless the caller filled in its position beforehand or a tap set
        // it.
        holder.radioCheck.setChecked(isChecked(position));

        // Flips this position's entry and rebinds the row so the radio button shows it. The
        // position is the one captured when the row was bound.
        holder.relSingSelector.setOnClickListener(v -> {
            if (isChecked(position)) {
                setChecked(position, false);
            } else {
                setChecked(position, true);
            }
            notifyItemChanged(position);
        });

        // The button itself repeats the row's toggle, so both tap targets change the same entry.
        holder.radioCheck.setOnClickListener(v -> {
            if (isChecked(position)) {
                setChecked(position, false);
            } else {
                setChecked(position, true);
            }
            notifyItemChanged(position);
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return items == null ? 0 : items.size();
    }


    /**
     * viewType is ignored, and the one layout serves every row.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        Context context = parent.getContext();
        LayoutInflater li = LayoutInflater.from(context);
        holder = new ViewHolder(li.inflate(R.layout.view_single_selector_item, parent, false));
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_check)
        RadioButton radioCheck;
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_leave)
        TextView txtLeave;
        @BindView(R.id.rel_sing_selector)
        RelativeLayout relSingSelector;

        ViewHolder(View itemView) {
            super(itemView);
            // This fills the five annotated fields through
            // SelectCheackerAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
