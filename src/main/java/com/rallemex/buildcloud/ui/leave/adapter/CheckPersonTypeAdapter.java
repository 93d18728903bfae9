/*
 * Shows a list that mixes letter title rows with person rows, where any number of people can be
 * checked. Item type 1 gets the person layout and ContentHolderView, and every other type gets
 * TitleHolder. Check state is kept twice: in each item's data flag and in the caller's
 * SparseBooleanArray keyed by adapter position. Binding copies the flag into the array, a tap
 * flips both and redraws the row, and getCheckedItems reads the flags back. findPositionByLetter
 * maps a first letter to the first row that carries it.
 */
package com.rallemex.buildcloud.ui.leave.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.rallemex.buildcloud.ui.view.list.AdapterItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.ArrayList;
import java.util.List;

public class CheckPersonTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AdapterItem> items;
    public int selectedPosition = -1;
    private Activity activity;
    /**
     * The caller passes this in through setData, and it is keyed by adapter position, not by
     * person.
     */
    private SparseBooleanArray checkedStates;

    public CheckPersonTypeAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both references are kept as given and nothing is notified, so rows already on screen redraw
     * only when the caller notifies the adapter.
     */
    public void setData(List<AdapterItem> items, SparseBooleanArray checkedStates) {
        this.items = items;
        this.checkedStates = checkedStates;
    }


    /**
     * 创建ViewHolder
     *
     * @param parent   父容器
     * @param viewType 页面类型
     * @return 页面ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        final Context context = parent.getContext();
        final LayoutInflater li = LayoutInflater.from(context);
        // viewType is the item's own getType, so only items of type 1 become person rows, and any
        // other value gets the title layout.
        if (viewType == 1) {
            holder = new ContentHolderView(li.inflate(R.layout.view_single_selector_item, parent, false));
        } else {
            holder = new TitleHolder(li.inflate(R.layout.view_adapter_title, parent, false));
        }
        return holder;
    }

    /**
     * 绑定数据
     *
     * @param holder   数据容器
     * @param position 数据所在位置
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder is only one of the two classes, so exactly one bindItem runs, and items must
        // already be set for the get to succeed.
        AdapterItem item = items.get(position);
        if (holder instanceof ContentHolderView) {
            ((ContentHolderView) holder).bindItem(item, position);
        }
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).bindItem(item);
        }
    }

    /**
     * 获取数据的类型
     *
     * @param position 数据所在位置
     * @return 数据类型
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * 获取首字母所对应的位置
     *
     * @param letter 首字母
     * @return 该首字母数据所在的位置
     */
    public int findPositionByLetter(String letter) {
        int max = items.size();
        for (int index = 0; index < max; index++) {
            // Rows with null data are skipped and letter must be non-null. Title rows carry data
            // with a first letter too, so with a title "B" at 3 and Bob at 4, "B" returns 3, and
            // an absent letter returns -1.
            if (items.get(index).getData() != null && letter.equals(items.get(index).getData().getFirst_letter()))
                return index;
        }
        return -1;
    }

    /**
     * 获取数量
     *
     * @return 数量
     */
    @Override
    public int getItemCount() {
        // Before setData the list is null, so the adapter shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * 获取选中项集合
     *
     * @return 选中项
     */
    public List<AdapterItem> getCheckedItems() {
        // Keeps list order. It reads each person row's own flag, which taps keep in step with the
        // sparse array, so rows checked from the "id" extra count even if never bound.
        List<AdapterItem> itemList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Only type 1 rows are read, and their data must be non-null.
            if (items.get(i).getType() == 1 && items.get(i).getData().isCheck()) {
                itemList.add(items.get(i));
            }
        }
        return itemList;
    }

    private void setChecked(int position, boolean checked) {
        checkedStates.put(position, checked);
    }

    private boolean isChecked(int position) {
        // SparseBooleanArray.get returns false for a position that was never put.
        return checkedStates.get(position);
    }


    /**
     * 联系人适配器
     */
    class ContentHolderView extends RecyclerView.ViewHolder {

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

        ContentHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The tag false marks a person row, and TitleHolder tags its rows true.
            itemView.setTag(false);
        }

        void bindItem(AdapterItem item, int position) {
            // Person rows need non-null data; a person with no images gets the placeholder.
            txtName.setText(item.getData().getUsername());
            txtLeave.setText(item.getData().getName());
            // The URL joins the base from ServerUrl.of with the big_img of the first image only,
            // and getImg itself must be non-null.
            String header = item.getData().getImg().isEmpty() ? null
                    : ServerUrl.of("http://www.images.example/uploads/") + item.getData().getImg().get(0).getBig_img();
            // Loads a 30 dp square bitmap cropped to a circle, shows icon_header while loading and
            // on error, and caches every variant on disk.
            Glide.with((Activity) activity)
                    .load(header)
                    .asBitmap()
                    .override(DensityUtils.dp2pxInt(30.0F), DensityUtils.dp2pxInt(30.0F))
                    .error(R.mipmap.icon_header)
                    .placeholder(R.mipmap.icon_header)
                    .transform(new BitmapTransformation[]{new CircleCropTransform(activity)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgHeader);
            // The item's flag is written on every bind, so the tap handlers start from this item's
            // state and not from an older entry at this position.
            checkedStates.put(position, item.getData().isCheck());
            radioCheck.setChecked(checkedStates.get(position));

            // The row toggles the array entry and the item flag together and then rebinds this
            // position so the radio button redraws. The position is the one captured at bind time.
            relSingSelector.setOnClickListener(v -> {
                if (isChecked(position)) {
                    setChecked(position, false);
                    item.getData().setCheck(false);
                } else {
                    setChecked(position, true);
                    item.getData().setCheck(true);
                }
                notifyItemChanged(position);
            });

            // The radio button repeats the row's toggle, so a tap on the button itself also keeps
            // the two states in step.
            radioCheck.setOnClickListener(v -> {
                if (isChecked(position)) {
                    setChecked(position, false);
                    item.getData().setCheck(false);
                } else {
                    setChecked(position, true);
                    item.getData().setCheck(true);
                }
                notifyItemChanged(position);
            });
        }
    }

    /**
     * 标题适配器
     */
    class TitleHolder extends RecyclerView.ViewHolder {
        // 标题
        TextView letterText;

        TitleHolder(View view) {
            super(view);
            view.setTag(true);
            letterText = view.findViewById(R.id.txt_letter);
        }

        void bindItem(AdapterItem item) {
            // Title rows show their data's first letter, so they need non-null data as well.
            letterText.setText(item.getData().getFirst_letter());
        }
    }
}
