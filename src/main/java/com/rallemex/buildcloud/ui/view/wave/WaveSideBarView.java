/*
 * Draws the letters in equal-height bands down the view, centred horizontally, with the held band
 * in blue. A touch maps its y position to a band index. A new index on down or move calls the
 * listener and redraws, and lifting or cancelling clears the highlight. setLetters replaces the
 * list and clears the choice.
 */
package com.rallemex.buildcloud.ui.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖排字母索引条：按住或滑过一个字母时回调该字母，被按住的字母高亮
 */
public class WaveSideBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>();
    /**
     * -1 means no letter is held; any other value is an index into letters.
     */
    private int choose = -1;
    private OnTouchLetterChangeListener listener;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        // A null list becomes an empty one, so onDraw and onTouchEvent can call isEmpty without a
        // null check.
        this.letters = letters == null ? new ArrayList<>() : letters;
        choose = -1;
        invalidate();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / letters.size();
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#2D8CF0") : Color.parseColor("#666666"));
            // Subtracting half of descent plus ascent moves the baseline so the glyphs sit
            // vertically centred in their band; ascent is negative, so this usually shifts the
            // text down.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        // With 26 letters on a 520 px view, y = 130 gives 130 / 520 * 26 = 6.5, cut to index 6;
        // dragging above or below the view is clamped to the first or last letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reporting only when the index changes keeps a finger moving inside one band from
                // calling the listener over and over.
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterChange(letters.get(index));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }
}
