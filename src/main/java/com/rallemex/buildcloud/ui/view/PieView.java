/*
 * setData copies the list and asks for a redraw. onDraw fits a square ring inside the padding,
 * adds up the non-negative values, and draws one arc per entry clockwise from the top. The paint
 * and the oval rectangle are reused on every draw instead of being created each time.
 */
package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rallemex.buildcloud.data.bean.shops.PieBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形图：按顺序画出签到、未签到、请假三段，全为0时画一个灰色圆环
 */
public class PieView extends View {

    /* 各段颜色，与云图中三项统计的顺序一致 */
    private static final int[] COLORS = {Color.parseColor("#4CAF50"), Color.parseColor("#F44336"), Color.parseColor("#2196F3")};

    /**
     * The paint is stroke-only, set in the constructor, so every arc is drawn as a ring segment
     * and not as a filled wedge.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieBean> data = new ArrayList<>();

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setData(List<PieBean> data) {
        // The list is copied, so later changes to the caller's list are not drawn. null becomes an
        // empty list, which draws the empty ring.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring uses the smaller side of the padded area, and nothing is drawn when that side
        // is zero or negative.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        // The stroke is a sixth of the ring size, for example 15 for a size of 90.
        float stroke = size / 6;
        paint.setStrokeWidth(stroke);
        // The square is centred on the longer side, and half the stroke is added because a stroke
        // is centred on its path. For example, a 120×90 view with no padding gives size 90 and
        // stroke 15, so left = 15 + 7.5 = 22.5, top = 7.5, and the oval runs from 22.5 to 97.5 by
        // 7.5 to 82.5. The outer edge of the stroke then fits inside the 90 square.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        int total = 0;
        // Negative values count as zero here and in the sweep, so they never take space away from
        // the other segments.
        for (PieBean bean : data) total += Math.max(bean.getValue(), 0);
        if (total == 0) {
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        // -90 degrees is the top of the circle; arcs are drawn clockwise from there, each starting
        // where the previous one ended.
        float start = -90;
        for (int i = 0; i < data.size(); i++) {
            // Each segment gets its share of 360 degrees. For example, values 3, 1 and 0 give 270,
            // 90 and 0 degrees.
            float sweep = 360f * Math.max(data.get(i).getValue(), 0) / total;
            // Colours are picked by position, and from a fourth entry on they repeat from the
            // first colour.
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
