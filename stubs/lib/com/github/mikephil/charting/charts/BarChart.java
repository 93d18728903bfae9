// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts), a library no registry
// serves for this build. A View that draws one bar per value: setData(labels, values, colors) gives
// the bars (colour i is colors[i % colors.length]), setUnit(unit) the unit written above them. Each
// bar is scaled to the largest value, with its value above it and its label below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private int[] colors = {Color.GRAY};
    private String unit = "";
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        axisPaint.setColor(0xFFCCCCCC);
        axisPaint.setStrokeWidth(density);
    }

    /**
     * MPAndroidChart's BarChart has no such method: there setData takes a BarData object; here the
     * lists and colours are copied and the view redraws.
     */
    public void setData(List<String> labels, List<Float> values, int[] colors) {
        this.labels.clear();
        this.values.clear();
        if (labels != null) this.labels.addAll(labels);
        if (values != null) this.values.addAll(values);
        if (colors != null && colors.length > 0) this.colors = colors.clone();
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + 8 * density;
        float right = getWidth() - getPaddingRight() - 8 * density;
        float textHeight = textPaint.getTextSize();
        float top = getPaddingTop() + textHeight * 2.5f;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.8f;
        if (values.isEmpty()) {
            // With no values this stub draws a fixed message in the middle, while MPAndroidChart
            // shows its own no-data text, which setNoDataText can change.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(unit, left, getPaddingTop() + textHeight, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawLine(left, bottom, right, bottom, axisPaint);

        float max = 0;
        for (Float v : values) if (v != null && v > max) max = v;
        float slot = (right - left) / values.size();
        float barWidth = slot * 0.5f;
        for (int i = 0; i < values.size(); i++) {
            float v = values.get(i) == null ? 0 : values.get(i);
            float h = max > 0 ? (bottom - top) * Math.max(v, 0) / max : 0;
            float cx = left + slot * i + slot / 2;
            barPaint.setColor(colors[i % colors.length]);
            canvas.drawRect(cx - barWidth / 2, bottom - h, cx + barWidth / 2, bottom, barPaint);
            canvas.drawText(format(v), cx, bottom - h - textHeight * 0.4f, textPaint);
            if (i < labels.size()) canvas.drawText(labels.get(i), cx, bottom + textHeight * 1.3f, textPaint);
        }
    }

    private static String format(float v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }
}
