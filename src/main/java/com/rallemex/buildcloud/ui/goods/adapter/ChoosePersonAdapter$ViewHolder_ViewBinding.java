/*
 * ButterKnife binding for ChoosePersonAdapter.ViewHolder. The constructor finds the header image,
 * name text, tag text, radio button and row layout in the inflated row by id and assigns them to
 * the holder's fields. unbind sets all five back to null. The target reference is dropped first,
 * so a repeated unbind is detected and throws.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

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

public class ChoosePersonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChoosePersonAdapter.ViewHolder target;

    @UiThread
    public ChoosePersonAdapter$ViewHolder_ViewBinding(ChoosePersonAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the row or the view is not of the requested
        // class, and the message names the field.
        target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
        target.mTxtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'mTxtTag'", TextView.class);
        target.mRadioChoosePerson = Utils.findRequiredViewAsType(source, R.id.radio_choose_person, "field 'mRadioChoosePerson'", RadioButton.class);
        target.mRelChoosePersonItem = Utils.findRequiredViewAsType(source, R.id.rel_choose_person_item, "field 'mRelChoosePersonItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePersonAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mImgHeader = null;
            target.mTxtName = null;
            target.mTxtTag = null;
            target.mRadioChoosePerson = null;
            target.mRelChoosePersonItem = null;
        }
    }
}
