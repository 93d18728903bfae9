/*
 * TextView that animates a number counting up from zero to the value given by setContent. XML
 * attributes choose the duration, decimal or integer mode, thousands grouping, repeat skipping,
 * and the thresholds below which the text is set directly. setContent decides whether to run,
 * updateText picks the mode, and each run method parses the text. It then starts a ValueAnimator
 * whose frames are formatted and set as text, or falls back to the raw string.
 */
package com.rallemex.buildcloud.ui.view.numrunning;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.NumberFormatUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 各种数字跳动动画TextView
 */

public class NumberRunningTextView extends TextView {

    private int duration;
    private int mode;
    private boolean separate;
    private boolean skipRepeat;

    private int minIntValue;
    private float minFloatValue;

    private String content;

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the styleable array, so the indices must match the
        // declared order of its attributes. The defaults are 1000 ms, decimal mode, grouping on,
        // skipping on, 3 and 0.1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        duration = typedArray.getInt(0, 1000);
        mode = typedArray.getInt(4, 0);
        separate = typedArray.getBoolean(5, true);
        skipRepeat = typedArray.getBoolean(3, true);
        minIntValue = typedArray.getInt(2, 3);
        minFloatValue = typedArray.getFloat(1, 0.1f);
        typedArray.recycle();
    }


    public void setContent(String content) {
        // With skipping on, the first content is always animated, a repeat of the last value is
        // ignored, and a new value is stored and then animated. With skipping off, the field is
        // never updated and every call animates.
        if (skipRepeat) {
            if (TextUtils.isEmpty(this.content)) {
                this.content = content;
                updateText(content);
                return;
            } else if (this.content.equals(content)) {
                return;
            }
            this.content = content;
        }
        updateText(content);
    }

    private void updateText(String content){
        // Any mode other than 0 or 1 leaves the text unchanged.
        if (mode == 0) {
            runDecimalAnimation(content);
        } else if (mode == 1) {
            runIntAnimation(content);
        }
    }

    /**
     * 执行Decimal数值变换动画
     */
    public void runDecimalAnimation(String content) {
        // Commas and minus signs are removed before parsing, so "-1,234.5" animates from zero
        // toward 1234.5 and its frames carry no sign.
        String number = content.replace(",", "");
        number = number.replace("-", "");
        try {
            BigDecimal valueBigDecimal = new BigDecimal(number);
            // Values below the threshold, such as "0.05" against 0.1, are shown as the original
            // text without animation.
            if (valueBigDecimal.floatValue() < minFloatValue) {
                setText(content);
                return;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(),
                    new BigDecimal(0), valueBigDecimal);
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
                    // Each frame goes through a double and is rounded to two decimals by the
                    // "0.00" pattern.
                    String formatContent = decimalFormat.format(Double.parseDouble(animatedValue.toString()));
                    if (separate) {
                        formatContent = NumberFormatUtils.formatThousands(formatContent);
                        setText(formatContent);
                    } else {
                        setText(formatContent);
                    }
                }
            });
            valueAnimator.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            setText(content);
        }
    }

    /**
     * 执行Int数值变换动画
     */
    public void runIntAnimation(String content) {
        String number = content.replace(",", "");
        number = number.replace("-", "");
        try {
            // Decimals such as "12.5" and values beyond the int range throw here and fall through
            // to the plain-text branch. No grouping is applied to integer frames.
            int valueInt = Integer.parseInt(number);
            if (valueInt < minIntValue) {
                setText(content);
                return;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, valueInt);
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    String formatContent = String.valueOf(animatedValue);
                    setText(formatContent);
                }
            });
            valueAnimator.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            setText(content);
        }
    }


}
