/*
 * Shows one app-wide toast at a time, with a shared look and position. The public show methods
 * turn their input into text and pass it to showToast, which posts to the main-thread handler.
 * There the previous toast is cancelled, a new one is built and its message view restyled, and
 * applyStyle sets the background and position before showing it. Style and position sit in static
 * fields that are read each time a toast is built, so setPosition and resetPosition affect later
 * toasts only. ContextHolder must already hold a context when the class is first loaded, because
 * the static yOffset initializer reads it.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.widget.TextViewCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rallemex.buildcloud.R;

public final class ToastUtils {
    /** 未设置的颜色 */
    private static final int INVALID_COLOR = 0xFEFFFFFF;

    /** 自定义全局唯一的Toast */
    private static Toast toast;
    /**
     * 自定义 Toast 相关属性
     */
    private static int tintColor = INVALID_COLOR;
    private static int backgroundRes = R.drawable.shape_radius_max_color_black_transparent;
    private static int textColor = INVALID_COLOR;
    private static int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private static int xOffset = 0;
    /**
     * Converts 64dp to pixels and rounds by adding 0.5 before truncating; at density 3.0 this
     * gives 192.
     */
    private static int yOffset = (int) (64 * ContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5);


    /**
     * Bound to the main looper, so a toast can be requested from any thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 设置 Toast 的位置，若不设置，默认及重置为 Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM，0，64dp
     *
     * @param gravity 位置
     * @param xOffset x 偏移
     * @param yOffset y 偏移
     */
    public static void setPosition(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * 重置位置
     */
    public static void resetPosition() {
        ToastUtils.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        ToastUtils.xOffset = 0;
        ToastUtils.yOffset = (int) (64 * ContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5);
    }



    /**
     * 短时间显示 Toast
     *
     * @param text 显示的文字
     */
    public static void showShort(@NonNull final CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示 Toast
     *
     * @param resId 显示的资源的 ID
     */
    public static void showShortResource(@StringRes final int resId) {
        showWithDuration(resId, Toast.LENGTH_SHORT);
    }


    /**
     * 长时间显示 Toast
     *
     * @param text 显示的文字
     */
    public static void showLong(@NonNull final CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }


    /**
     * 取消Toast显示 */
    public static void cancel() {
        // Setting the field to null makes a second call do nothing.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * 自定义显示时间的Toast
     *
     * @param resId    resId
     * @param duration 显示时间
     */
    private static void showWithDuration(@StringRes int resId, int duration) {
        // toString drops any styling spans from the resource text.
        String msg = ContextHolder.getContext().getResources().getText(resId).toString();
        showToast(msg, duration);
    }

    /**
     * 自定义显示Toast时间
     *
     * @param text     显示的文字
     * @param duration 显示时间
     */
    private static void showToast(final CharSequence text, final int duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cancelling first makes the new toast replace the previous one instead of queuing
                // behind it.
                cancel();
                toast = Toast.makeText(ContextHolder.getContext(), text, duration);
                TextView tv = toast.getView().findViewById(android.R.id.message);
                // The text appearance goes first because it would overwrite the size and colour
                // set after it; 14 is in scaled pixels.
                TextViewCompat.setTextAppearance(tv,android.R.style.TextAppearance);
                tv.setTextSize(14);
                if (textColor != INVALID_COLOR) tv.setTextColor(textColor);
                applyStyle();
                toast.show();
            }
        });
    }


    /**
     * 应用全局样式到每一个自定义 Toast<br>
     * <p>
     * 1. 若设置了 {@link #backgroundRes}, 则使用
     * {@link #backgroundRes} 作为背景
     * </p>
     * <p>
     * 2. 若没有设置 {@link #backgroundRes}, 则使用 {@link #tintColor} 作为背景的着色颜色
     * </p>
     */
    private static void applyStyle() {
        View toastView = toast.getView();
        // With the default backgroundRes, which is not -1, the custom drawable is used with fixed
        // padding. The tint branch runs only when backgroundRes is -1, and then only if a tint
        // colour is set.
        if (backgroundRes != -1) {
            toastView.setPadding(50,20,50,20);
            toastView.setBackgroundResource(backgroundRes);
        } else {
            if (tintColor != INVALID_COLOR) {
                toastView.getBackground().setColorFilter(new PorterDuffColorFilter(tintColor,
                        PorterDuff.Mode.SRC_IN));
            }
        }
        // Gravity and offsets are read at this point, so a position change never moves a toast
        // that is already visible.
        toast.setGravity(gravity, xOffset, yOffset);
    }

}
