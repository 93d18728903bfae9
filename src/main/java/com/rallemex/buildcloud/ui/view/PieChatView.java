/*
 * Has only the three constructors that forward to View and no drawing code, so it shows only what
 * View itself draws, such as a background set in the layout.
 */
package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pie chart area of the finance review and analysis screens. The screens bind it but give it no
 * data, so it draws nothing.
 */
public class PieChatView extends View {

    public PieChatView(Context context) {
        super(context);
    }

    public PieChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
