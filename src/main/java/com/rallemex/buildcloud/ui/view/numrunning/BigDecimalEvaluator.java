/*
 * Interpolates BigDecimal values for property animation as start + (end - start) * fraction; for
 * start 0, end 10 and fraction 0.25 it returns 2.50.
 */
package com.rallemex.buildcloud.ui.view.numrunning;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

class BigDecimalEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        BigDecimal start = (BigDecimal) startValue;
        BigDecimal end = (BigDecimal) endValue;
        BigDecimal result = end.subtract(start);
        return result.multiply(new BigDecimal("" + fraction)).add(start);
    }

}
