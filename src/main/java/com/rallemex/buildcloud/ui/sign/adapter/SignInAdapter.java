/*
 * Shows a list of PoiItem places as rows with a title, an address and a radio button, and lets the
 * user pick one of them. The checked state lives in the SparseBooleanArray handed in by the caller
 * and shared with it, keyed by row index. A click on either the radio or the whole row sets that
 * index true and all other indices false, redraws the new and previous rows, and reports the index
 * to the hosting ChoosePositionActivity through selectPoiItem. getCheckedItems reads the same
 * array back. The activity passed in must be a ChoosePositionActivity, or the cast in the click
 * handlers fails.
 */
package com.rallemex.buildcloud.ui.sign.adapter;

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

import com.amap.api.services.core.PoiItem;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.sign.ChoosePositionActivity;

import java.util.ArrayList;
import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int currentPosition = 0;
    private List<PoiItem> poiItems;
    private Activity activity;
    private SparseBooleanArray checkedStates;
    /**
     * Index of the last row picked by a click, starting at 0, kept so that row can be redrawn as
     * unchecked when another row is picked.
     */
    private int selectedPosition;

    public SignInAdapter(Activity activity, List<PoiItem> poiItems, SparseBooleanArray checkedStates) {
        this.activity = activity;
        this.poiItems = poiItems;
        this.checkedStates = checkedStates;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_in_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * Walks every index of poiItems and keeps those the shared array marks true, in list order;
     * with nothing checked it returns an empty list.
     */
    public List<PoiItem> getCheckedItems() {
        List<PoiItem> list = new ArrayList<>();
        for (int i = 0; i < poiItems.size(); i++) {
            if (isChecked(i)) {
                list.add(poiItems.get(i));
            }
        }
        return list;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private void setChecked(int position, boolean value) {
        checkedStates.put(position, value);
    }

    /**
     * SparseBooleanArray.get returns false for keys never put, so rows the caller did not mark
     * count as unchecked.
     */
    private boolean isChecked(int position) {
        return checkedStates.get(position);
    }

    public void bindItem(ViewHolder holder, int position) {
        // Row 0 hides its address line; every other row shows the city name, ad name and snippet
        // joined with no separator.
        holder.mTxtAddress.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        PoiItem item = poiItems.get(position);
        holder.mTxtTitle.setText(item.getTitle());
        holder.mTxtAddress.setText(item.getCityName() + item.getAdName() + item.getSnippet());
        holder.mRadioCheck.setChecked(checkedStates.get(position));
        holder.mRadioCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a row that is already checked does nothing, so no redraw or
                // selectPoiItem call repeats.
                if (isChecked(position))
                    return;
                // Writing false to every other index keeps at most one true entry after a click.
                for (int i = 0; i < poiItems.size(); i++) {
                    if (i == position)
                        setChecked(position, true);
                    else
                        setChecked(i, false);
                }
                // Both the new row and the previous one are rebound so the old radio redraws
                // unchecked; e.g. with row 2 selected, clicking row 5 rebinds rows 5 and 2, then
                // selectedPosition becomes 5.
                SignInAdapter.this.notifyItemChanged(position);
                SignInAdapter.this.notifyItemChanged(selectedPosition);
                selectedPosition = position;
                ((ChoosePositionActivity)activity).selectPoiItem(position);
            }
        });
        // A click on the row body follows the same steps as a click on the radio, so either one
        // selects the place.
        holder.mRelSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked(position))
                    return;
                for (int i = 0; i < poiItems.size(); i++) {
                    if (i == position)
                        setChecked(position, true);
                    else
                        setChecked(i, false);
                }
                SignInAdapter.this.notifyItemChanged(position);
                SignInAdapter.this.notifyItemChanged(selectedPosition);
                selectedPosition = position;
                ((ChoosePositionActivity)activity).selectPoiItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return poiItems == null ? 0 : poiItems.size();
    }

    /**
     * ButterKnife.bind fills the four annotated fields from the inflated row, so they are set
     * before bindItem runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView mTxtTitle;
        @BindView(R.id.txt_address)
        TextView mTxtAddress;
        @BindView(R.id.radio_check)
        RadioButton mRadioCheck;
        @BindView(R.id.rel_sign_in)
        RelativeLayout mRelSignIn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
