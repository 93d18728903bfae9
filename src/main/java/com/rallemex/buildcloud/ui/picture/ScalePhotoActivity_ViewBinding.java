/*
 * Butter Knife binding for the single-image viewer. The constructor finds the PhotoView, title
 * text and title bar in the given root and assigns them to the activity's fields, throwing with
 * the field name when an id is missing or has another type. unbind clears them.
 */
package com.rallemex.buildcloud.ui.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

import uk.co.senab.photoview.PhotoView;

public class ScalePhotoActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private ScalePhotoActivity target;

    @UiThread
    public ScalePhotoActivity_ViewBinding(ScalePhotoActivity target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageView'", PhotoView.class);
        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScalePhotoActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
    }
}
