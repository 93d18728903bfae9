package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.buildcloud.R;

/**
 * A vertical layout holding a tab row, a divider line and a content frame, styled from XML
 * attributes.
 */
public class DropDownMenuView extends LinearLayout {

    /** 下拉菜单关联的顶部菜单 */
    private LinearLayout tabLayout;
    /** 下拉菜单下方关联的内容 */
    private FrameLayout contentLayout;
    /** TAB文字未选中颜色 */
    private int normalTextColor = 0xffcccccc;
    /** TAB文字选中颜色 */
    private int selectedTextColor = 0xff890c85;
    /** TAB文字按下颜色 */
    private int pressedTextColor = 0xff111111;
    /** 半透明遮罩颜色 */
    private int maskColor = 0x88888888;
    /** TAB背景颜色 */
    private int tabBackgroundColor = 0xffffffff;
    /** TAB分割线颜色 */
    private int dividerColor = 0xffcccccc;
    /** TAB文字大小 */
    private int tabTextSize = 14;
    /** 已选中TAB索引编号 */
    private int selectedTabIndex = -1;
    /** 菜单高度比例 */
    private float menuHeightRatio = 0.5f;
    /** 下拉菜单布局资源编号 */
    private int menuLayoutId;
    /** 内容菜单布局资源编号 */
    private int contentLayoutId;

    public DropDownMenuView(Context context) {
        this(context, null);
    }

    public DropDownMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute read comes before initViews, which uses dividerColor, so the order must
        // stay.
        setOrientation(VERTICAL);
        // 从布局文件获取相关属性值
        TypedArray av = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenuView);
        dividerColor = av.getColor(9, dividerColor);
        normalTextColor = av.getColor(0, normalTextColor);
        maskColor = av.getColor(1, maskColor);
        tabBackgroundColor = av.getColor(2, tabBackgroundColor);
        selectedTextColor = av.getColor(7, selectedTextColor);
        pressedTextColor = av.getColor(8, pressedTextColor);
        // The default 14 is taken as raw pixels, not sp, when the attribute is absent.
        tabTextSize = av.getDimensionPixelSize(5, tabTextSize);
        menuLayoutId = av.getResourceId(4, menuLayoutId);
        contentLayoutId = av.getResourceId(6, contentLayoutId);
        menuHeightRatio = av.getFloat(3, menuHeightRatio);
        // The TypedArray must be recycled after the last read.
        av.recycle();
        // 初始化相关视图元素
        initViews(context);
    }

    private void initViews(Context context) {
        // TAB顶部菜单
        tabLayout = new LinearLayout(context);

        LayoutParams tabLP = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        tabLayout.setLayoutParams(tabLP);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The fixed indices keep the order tab row, divider, content, ahead of any children added
        // from XML.
        addView(tabLayout,0);

        // 底部分割线
        View divider = new View(context);
        // One dp in pixels, e.g. 2 px at density 2.0, truncated to 1 px at density 1.5.
        LayoutParams dividerLP = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1));
        divider.setLayoutParams(dividerLP);
        divider.setBackgroundColor(dividerColor);
        addView(divider, 1);

        // 底部内容容器菜单
        contentLayout = new FrameLayout(context);
        // -1, -1 are MATCH_PARENT for width and height.
        contentLayout.setLayoutParams(new LayoutParams(-1, -1));
        addView(contentLayout, 2);
    }

    public void setTabText(String text) {
        // -1 means no tab is selected, and then nothing changes.
        if(selectedTabIndex != -1){
            // Every child of the tab row at this index must be a TextView or the cast fails.
            TextView tabItemTitle = (TextView) tabLayout.getChildAt(selectedTabIndex);
            tabItemTitle.setText(text);
        }
    }

    private int dpToPx(float dp) {
        // The result is truncated toward zero, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
