/*
 * Renders a view that isn't on screen into a new bitmap at its measured size.
 */
package com.rallemex.buildcloud.common.utils.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 把一个未加入界面的 view 按其内容大小画成 Bitmap（用于地图标记图标）
     */
    public static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED lets the view take its wrap-content size with no parent limit.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // Bitmap.createBitmap rejects a zero width or height, so each side is at least 1 px.
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        // layout has to run before draw so the view and its children have positions.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
