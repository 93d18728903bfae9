/*
 * Butter Knife binding for the multi-image viewer. The constructor finds the four annotated views
 * in the given root and assigns them to the activity's fields, and unbind clears them again. Each
 * lookup throws, naming the field in its message, when the id is missing or the view has another
 * type.
 */
package com.rallemex.buildcloud.ui.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.ui.view.HackyViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

public class MultiScanPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private MultiScanPhotoActivity target;

    @UiThread
    public MultiScanPhotoActivity_ViewBinding(MultiScanPhotoActivity target, View source) {
        this.target = target;

        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mImgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mImgBtnBack'", ImageButton.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mHackyViewPager = Utils.findRequiredViewAsType(source, R.id.hacky_view_pager, "field 'mHackyViewPager'", HackyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiScanPhotoActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtBarTitle = null;
        target.mImgBtnBack = null;
        target.mRelTitleBar = null;
        target.mHackyViewPager = null;
    }
}
