/*
 * Builds its icon and label in code from three XML attributes: the normal icon, the selected icon
 * and the text. setStatus is the one place that applies the selected or unselected look. The
 * constructor calls it with false, so every item starts unselected until BottomBarLayout marks the
 * current one.
 */
package com.rallemex.buildcloud.ui.view.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.buildcloud.R;

/**
 * 底部导航栏的一项：图标在上，文字在下；选中时换成选中图标和选中文字颜色
 */
public class BottomBarItem extends LinearLayout {

    private static final int TEXT_COLOR_NORMAL = Color.parseColor("#999999");
    private static final int TEXT_COLOR_SELECTED = Color.parseColor("#1E88E5");

    private ImageView imageView;
    private TextView textView;
    private int iconNormalResourceId;
    private int iconSelectedResourceId;
    /**
     * Remembers the last state passed to setStatus, so a new selected icon can be applied at once
     * if the item is already selected.
     */
    private boolean status;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormalResourceId = ta.getResourceId(R.styleable.BottomBarItem_coreui_iconNormal, 0);
        // If no selected icon is given, the normal icon is used for both states, and only the
        // label colour changes.
        iconSelectedResourceId = ta.getResourceId(R.styleable.BottomBarItem_coreui_iconSelected, iconNormalResourceId);
        CharSequence text = ta.getText(R.styleable.BottomBarItem_android_text);
        ta.recycle();

        // The icon is a 24dp square, converted to pixels for the current screen density.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(iconSize, iconSize));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        // The label sits 2dp below the icon and keeps its own width, centred by the layout's
        // CENTER gravity.
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        addView(textView, textParams);

        setStatus(false);
    }

    /* 设置选中时的图标 */
    public void setIconSelectedResourceId(int resId) {
        this.iconSelectedResourceId = resId;
        // When the item is not selected, the new icon is only stored and appears on the next
        // setStatus(true).
        if (status) setStatus(true);
    }

    /* 设置选中状态 */
    public void setStatus(boolean isSelected) {
        this.status = isSelected;
        int icon = isSelected ? iconSelectedResourceId : iconNormalResourceId;
        // A resource id of 0 means no icon was given, so the current image is left unchanged
        // instead of being cleared.
        if (icon != 0) imageView.setImageResource(icon);
        textView.setTextColor(isSelected ? TEXT_COLOR_SELECTED : TEXT_COLOR_NORMAL);
        // Also updates the view's selected state, so selectors in the background or children
        // follow the choice.
        setSelected(isSelected);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
