/*
 * Fills and clears the five view fields of SelectCheackerAdapter's row holder. The constructor
 * finds each view in the row by id and casts it to the field's type, and it fails if one is
 * missing. unbind nulls the stored holder first, then the fields, so a binding can be released
 * once.
 */
package com.rallemex.buildcloud.ui.leave.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class SelectCheackerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectCheackerAdapter.ViewHolder holder;

    @UiThread
    public SelectCheackerAdapter$ViewHolder_ViewBinding(SelectCheackerAdapter.ViewHolder target, View source) {
        this.holder = target;

        // findRequiredViewAsType throws if the id is not found in source or the view is not of the
        // requested class, and it names the field in the message.
        target.radioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'radioCheck'", RadioButton.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txt_leave, "field 'txtLeave'", TextView.class);
        target.relSingSelector = Utils.findRequiredViewAsType(source, R.id.rel_sing_selector, "field 'relSingSelector'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCheackerAdapter.ViewHolder target = this.holder;
        // A repeated unbind finds the holder already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        target.radioCheck = null;
        target.imgHeader = null;
        target.txtName = null;
        target.txtLeave = null;
        target.relSingSelector = null;
    }
}
