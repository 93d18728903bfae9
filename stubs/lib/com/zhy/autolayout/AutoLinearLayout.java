// Stand-in for AutoLayout's AutoLinearLayout (com.zhy.autolayout), a library no registry serves:
// a plain LinearLayout; sizes in layouts are given in dp, so nothing is rescaled here.
// LayoutParams is its layout params class; a_2 is the shortened name the code also uses for it.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** The same layout params under the shortened name. */
    public static class a_2 extends LayoutParams {
        public a_2(int width, int height) {
            super(width, height);
        }
    }
}
