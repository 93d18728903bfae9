/*
 * Makes each text toast carry a real text view: the inherited Robolectric shadow builds the toast
 * and records its text, then the view that ToastPresenter makes for that text is attached before
 * the toast is returned.
 */
package com.rallemex.buildcloud;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A text toast as Android makes it for an app that targets SDK 28 (the manifest's): with its
 * view, which ToastUtils styles. Robolectric's own toast has no view. Registered in
 * robolectric.properties; ShadowToast.getTextOfLatestToast() still reads the text.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // The view is set after the inherited makeText, so the text it recorded is kept; code that
        // styles the toast's view finds this one instead of none.
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
