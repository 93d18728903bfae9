/*
 * Lists style strings in a RecyclerView where the user picks one by tapping either the row or its
 * radio button. Checked state lives in a SparseBooleanArray that the caller passes in and that is
 * changed in place, so the caller sees the selection through the same object. Tapping an unchecked
 * row clears every other position, redraws the old and new rows and asks the
 * ChooseGoodsStyleActivity to finish. Long clicks go to a listener registered separately.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.annotation.SuppressLint;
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
import com.rallemex.buildcloud.ui.goods.ChooseGoodsStyleActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodsStyleAdapter extends RecyclerView.Adapter {
    private List<String> styles;
    /**
     * Last known checked position; it starts at 0 and is updated both when a checked row is bound
     * and after each selection.
     */
    private int selectedPosition;
    private Activity activity;
    private SparseBooleanArray checkedStates;
    private OnItemLongClickListener longClickListener;

    public ChooseGoodsStyleAdapter(Activity activity, List<String> styles, SparseBooleanArray checkedStates) {
        this.styles = styles;
        this.activity = activity;
        this.checkedStates = checkedStates;
    }

    /**
     * The loop stops at the first checked position, so the result holds at most one style, or none
     * when nothing is checked.
     */
    public List<String> getCheckedStyles() {
        List<String> checkedStyles = new ArrayList<>(1);
        for (int i = 0; i < styles.size(); i++) {
            if (isChecked(i)) {
                checkedStyles.add(styles.get(i));
                break;
            }
        }
        return checkedStyles;
    }

    private void setChecked(int positon, boolean isChecked) {
        checkedStates.put(positon, isChecked);
    }

    private boolean isChecked(int positon) {
        // SparseBooleanArray returns false for a key that was never put, so positions never
        // touched read as unchecked.
        return checkedStates.get(positon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return styles != null ? styles.size() : 0;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_choose_goods_style, parent, false));
    }

    public void bindItem(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.mTxtGoodsStyle.setText(styles.get(position));
        holder.mRadioGoodsStyle.setChecked(isChecked(position));
        // Recording the checked row while binding lets selectItem redraw the right previous row
        // even when the check came from the array rather than from a tap.
        if (isChecked(position)) {
            selectedPosition = position;
        }
        holder.mRadioGoodsStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(position);
            }
        });
        holder.mRelGoodsStyleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(position);
            }
        });
        holder.mRelGoodsStyleItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // setOnItemLongClickListener must have been called before any long click reaches
                // this point; returning true consumes the event, so no click follows it.
                longClickListener.onItemLongClick(view, position);
                return true;
            }
        });
    }

    /**
     * Tapping the row that is already checked returns early, so the activity is not told to finish
     * again. For example, with four styles and position 1 checked, tapping 3 stores true for 3 and
     * false for 0, 1 and 2, redraws rows 3 and 1, then makes 3 the selected position.
     */
    private void selectItem(int position) {
        if (isChecked(position)) {
            return;
        }
        for (int i = 0; i < styles.size(); i++) {
            if (i == position) {
                setChecked(position, true);
            } else {
                setChecked(i, false);
            }
        }
        notifyItemChanged(position);
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        ((ChooseGoodsStyleActivity) activity).finishWithSelection();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_goods_style)
        RadioButton mRadioGoodsStyle;
        @BindView(R.id.txt_goods_style)
        TextView mTxtGoodsStyle;
        @BindView(R.id.rel_goods_style_item)
        RelativeLayout mRelGoodsStyleItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
