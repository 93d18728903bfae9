/*
 * Builds a vertical layout with a row of equal-width tabs, a 1 dp divider, and a content area that
 * stacks the caller's content view, a tinted mask and a popup container. Attributes from the
 * layout set colours, text size and the popup height ratio before initViews builds the three fixed
 * children; setDropDownMenu then fills the tabs and popups. selectedTabIndex is the only
 * open/closed state, -1 when closed and otherwise the open tab. switchMenu, closeMenu, isShowing
 * and setTabText all read it.
 */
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

import java.util.List;

import com.rallemex.buildcloud.R;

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
        setOrientation(VERTICAL);
        // 从布局文件获取相关属性值
        TypedArray av = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenuView);
        // Attributes are read by position in R.styleable.DropDownMenuView; any attribute absent
        // from the layout keeps the field's initial value. They must be read before initViews,
        // which uses dividerColor.
        dividerColor = av.getColor(9, dividerColor);
        normalTextColor = av.getColor(0, normalTextColor);
        maskColor = av.getColor(1, maskColor);
        tabBackgroundColor = av.getColor(2, tabBackgroundColor);
        selectedTextColor = av.getColor(7, selectedTextColor);
        pressedTextColor = av.getColor(8, pressedTextColor);
        // tabTextSize becomes a pixel size when the attribute is present; without it, the initial
        // 14 is later applied as 14 px, not 14 sp.
        tabTextSize = av.getDimensionPixelSize(5, tabTextSize);
        menuLayoutId = av.getResourceId(4, menuLayoutId);
        contentLayoutId = av.getResourceId(6, contentLayoutId);
        // Scales the screen height in setDropDownMenu: at 0.5 on a 1920 px screen, the popup area
        // is 960 px tall.
        menuHeightRatio = av.getFloat(3, menuHeightRatio);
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
        // Index 0 keeps the tab row at the top of the vertical stack.
        addView(tabLayout,0);

        // 底部分割线
        View divider = new View(context);
        // The divider is 1 dp converted by dpToPx, for example 3 px at density 3.
        LayoutParams dividerLP = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1));
        divider.setLayoutParams(dividerLP);
        divider.setBackgroundColor(dividerColor);
        addView(divider, 1);

        // 底部内容容器菜单
        contentLayout = new FrameLayout(context);
        // -1 is MATCH_PARENT for both sides, so the content area takes the height left under the
        // tabs and divider.
        contentLayout.setLayoutParams(new LayoutParams(-1, -1));
        addView(contentLayout, 2);
    }

    /** 弹出菜单父布局 */
    private FrameLayout popupMenuViews;
    /** 遮罩半透明View */
    private View maskView;

    /**
     * Fills the menu: one tab per title, the popup view of the same index under each tab, and the
     * content below. A tap on a tab opens its popup over the dimmed content, or closes it again.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tabs and popups are paired by index, so the lists must be the same length; a mismatch is
        // rejected before any view is added.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // Child order in contentLayout is content 0, mask 1, popups 2, so the FrameLayout draws
        // the popups over the mask and the mask over the content.
        contentLayout.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes the open popup.
        maskView.setOnClickListener(v -> closeMenu());
        // The mask and the popup container start hidden; switchMenu shows them and closeMenu hides
        // them.
        maskView.setVisibility(GONE);
        contentLayout.addView(maskView, 1);

        popupMenuViews = new FrameLayout(getContext());
        // The popup container's height is a share of the whole display height, not of this view.
        int menuHeight = (int) (getResources().getDisplayMetrics().heightPixels * menuHeightRatio);
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, menuHeight));
        popupMenuViews.setVisibility(GONE);
        contentLayout.addView(popupMenuViews, 2);

        // Popups are added in list order, so child i of popupMenuViews belongs to tab i;
        // switchMenu and closeMenu depend on that pairing.
        for (View popupView : popupViews) {
            popupView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView);
        }
    }

    private void addTab(String text, final int index) {
        final TextView tab = new TextView(getContext());
        // Width 0 with weight 1 shares the row equally, so a 1080 px row with 4 tabs gives 270 px
        // per tab.
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        tab.setSingleLine();
        tab.setGravity(android.view.Gravity.CENTER);
        // tabTextSize is already in pixels, so it is applied with COMPLEX_UNIT_PX.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        tab.setTextColor(normalTextColor);
        tab.setBackgroundColor(tabBackgroundColor);
        tab.setPadding(dpToPx(5), dpToPx(12), dpToPx(5), dpToPx(12));
        tab.setText(text);
        // index is captured per tab, so each click passes the tab's own position to switchMenu.
        tab.setOnClickListener(v -> switchMenu(index));
        tabLayout.addView(tab);
    }

    /** Opens the popup of the tapped tab, closing any other; a second tap on an open tab closes it. */
    private void switchMenu(int index) {
        if (selectedTabIndex == index) {
            closeMenu();
            return;
        }
        // One pass sets every tab and popup: only position index gets the selected colour and
        // becomes visible, and the rest are reset. Moving from one open tab to another therefore
        // needs no closeMenu first.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            boolean open = i == index;
            tab.setTextColor(open ? selectedTextColor : normalTextColor);
            popupMenuViews.getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        selectedTabIndex = index;
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /** Closes the open popup, if any. */
    public void closeMenu() {
        // With -1 meaning closed, calling this when nothing is open does nothing.
        if (selectedTabIndex != -1) {
            ((TextView) tabLayout.getChildAt(selectedTabIndex)).setTextColor(normalTextColor);
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.getChildAt(selectedTabIndex).setVisibility(GONE);
            maskView.setVisibility(GONE);
            selectedTabIndex = -1;
        }
    }

    /** Whether a popup is open. */
    public boolean isShowing() {
        return selectedTabIndex != -1;
    }

    public void setTabText(String text) {
        // Only the open tab is renamed; with no popup open, the call is ignored.
        if(selectedTabIndex != -1){
            TextView tabItemTitle = (TextView) tabLayout.getChildAt(selectedTabIndex);
            tabItemTitle.setText(text);
        }
    }

    private int dpToPx(float dp) {
        // The int cast drops the fraction: 5 dp at density 2.625 is 13.125, giving 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
