/*
 * Shows a list of strings as dropdown rows and highlights the row at selectedPosition with the
 * accent color and a check icon on the right. getView inflates a row only when no convertView is
 * given, and otherwise reuses the ViewHolder stored in the view's tag. bindHolder then sets the
 * text and the highlight. setSelectedPosition redraws every row.
 */
package com.rallemex.buildcloud.ui.finance.bxd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.buildcloud.R;

import java.util.List;

public class ListDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    /**
     * 选中的position,-1表示未选中
     */
    private int selectedPosition = 0;

    public ListDropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every visible row so the highlight moves to the new position.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so no new lookup is needed.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_drop_list_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        bindHolder(viewHolder, position);

        return convertView;
    }

    private void bindHolder(ViewHolder holder, int position) {
        holder.mTxtDropItemName.setText(items.get(position));
        // With selectedPosition 2, row 2 gets the accent color and the check icon, and every other
        // row is explicitly reset to the title color with no icon, because rows are reused.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.mTxtDropItemName.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.mTxtDropItemName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_select1), null);
            } else {
                holder.mTxtDropItemName.setTextColor(context.getResources().getColor(R.color.color_title));
                holder.mTxtDropItemName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * Static, so the holder keeps no reference to the adapter; it is stored in each row view's
     * tag.
     */
    static class ViewHolder {
        @BindView(R.id.txt_drop_item_name)
        TextView mTxtDropItemName;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
