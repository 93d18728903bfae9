// Stand-in for AutoLayout's size helper (com.zhy.autolayout, shortened name c.b), a library no
// registry serves. a(View) rescales the view's pixel sizes from the design size to the screen; when
// the manifest declares no design size (see b.a_2) the view keeps the sizes it has.
package com.zhy.autolayout.c;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.b.a_2;

public class b {
    /**
     * AutoLayout tags a view it has scaled and skips it on later calls, but this stub does not, so
     * a second a(view) on the same view scales its sizes again.
     */
    public static void a(View view) {
        if (view == null) return;
        Context context = view.getContext();
        a_2 config = a_2.c();
        int designWidth = config.getDesignWidth(context);
        int designHeight = config.getDesignHeight(context);
        if (designWidth <= 0 || designHeight <= 0) return;
        float sx = config.getScreenWidth(context) / (float) designWidth;
        float sy = config.getScreenHeight(context) / (float) designHeight;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * sx);
            if (lp.height > 0) lp.height = Math.round(lp.height * sy);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                mp.leftMargin = Math.round(mp.leftMargin * sx);
                mp.rightMargin = Math.round(mp.rightMargin * sx);
                mp.topMargin = Math.round(mp.topMargin * sy);
                mp.bottomMargin = Math.round(mp.bottomMargin * sy);
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * sx), Math.round(view.getPaddingTop() * sy),
                Math.round(view.getPaddingRight() * sx), Math.round(view.getPaddingBottom() * sy));
    }
}
