/*
 * Shows, hides and detects the soft keyboard through InputMethodManager and the window's visible
 * frame; isKeyboardShown and hideKeyboard are plain aliases.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    // 软键盘是否正在显示：可视区域比屏幕矮出三分之一以上
    public static boolean isSoftInputShown(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        // The keyboard counts as shown when more than a third of the root height lies below the
        // visible frame: with a 1920 px root and rect.bottom at 1100, 820 exceeds 640, so true. A
        // zero height before layout gives false.
        return screenHeight > 0 && screenHeight - rect.bottom > screenHeight / 3;
    }

    public static boolean isKeyboardShown(Activity activity) {
        return isSoftInputShown(activity);
    }

    // 收起软键盘
    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's token is used; it belongs to the same window, so
        // the keyboard still closes.
        if (view == null) view = activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    // 弹出软键盘
    public static void showKeyboard(View view) {
        // The view has to be focusable and hold focus, or showSoftInput has no target to open the
        // keyboard for.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
