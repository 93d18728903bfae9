/*
 * Shows a vertical list of centred text rows in a white box as a drop-down under an anchor view.
 * setMenuItems rebuilds the rows and binds each one to its position. show() reopens the menu under
 * the anchor last passed to showAsDropDown. setBackgroundAlpha hands the dimming to the base
 * class. The constructor builds the content view straight away, so menuLayout exists before any
 * setMenuItems call.
 */
package com.rallemex.buildcloud.ui.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Drop-down menu of plain text items, one under the other. A tap on an item reports its index to
 * the OnItemSelectedListener; the menu itself stays open until dismiss() is called.
 */
public class PopupMenuWindow extends BasePopupWindow {

    private LinearLayout menuLayout;
    private OnItemSelectedListener onItemSelectedListener;
    private View anchor;

    /**
     * context must be the Activity whose window the menu dims.
     */
    public PopupMenuWindow(Context context) {
        // The context is cast to Activity, so a context that is not an Activity fails here with
        // ClassCastException; the two flags are passed to BasePopupWindow as they stand.
        super((Activity) context, false, true);
        // createContentView is what assigns menuLayout, so it must run before setMenuItems can
        // clear or fill the rows.
        setContentView(createContentView(activity));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected View createContentView(Activity activity) {
        menuLayout = new LinearLayout(activity);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        menuLayout.setBackgroundColor(Color.WHITE);
        // Keeps a menu of short labels at least 120 dp wide, which is 360 pixels on a screen of
        // density 3.
        menuLayout.setMinimumWidth(dp(120));
        return menuLayout;
    }

    /**
     * Replaces the items; their order gives the index passed to the listener.
     */
    public void setMenuItems(List<String> items) {
        menuLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Copying the loop index into a final local gives each click listener its own
            // position: items "A" and "B" report 0 and 1.
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(items.get(i));
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp(24), dp(12), dp(24), dp(12));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(position);
                    }
                }
            });
            menuLayout.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // update() lets an open popup resize to the new rows; a closed one shows them on its next
        // show.
        if (isShowing()) {
            update();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Remembering the anchor is what lets show() reopen the menu later without being given
        // one.
        this.anchor = anchor;
        super.showAsDropDown(anchor);
    }

    /**
     * Shows the menu under the last anchor, or lays it out again when it is already showing.
     */
    public void show() {
        if (isShowing()) {
            update();
        } else if (anchor != null) {
            showAsDropDown(anchor);
        }
    }

    /**
     * Sets the alpha of the activity window behind the menu (1.0f restores it).
     */
    public void setBackgroundAlpha(Activity activity, float alpha) {
        setDimAmount(activity, alpha);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
