/*
 * Wraps one BarChart and hands it bar labels, values, colours and unit in a single call.
 */
package com.rallemex.buildcloud.common;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

/**
 * Fills a BarChart with one bar per label: the value at the same index, the colour
 * colors[i % colors.length], and the unit written above the bars.
 */
public class BarChartHelper {

    /**
     * Set once by the constructor and written by every setBarData call.
     */
    private BarChart barChart;

    public BarChartHelper(BarChart barChart) {
        this.barChart = barChart;
    }

    /**
     * xValues and yValues pair by index. The bars are drawn side by side whatever isStacked is.
     */
    public void setBarData(List<String> xValues, List<Float> yValues, String unit, int[] colors, boolean isStacked) {
        barChart.setUnit(unit);
        // The lists reach the chart as given, so keeping xValues and yValues the same length is up
        // to the caller.
        barChart.setData(xValues, yValues, colors);
    }
}
