/*
 * ButterKnife binding that wires a ChooseGoodsStyleAdapter.ViewHolder's three view fields to
 * children of the inflated row and later clears them. The constructor looks up each view by id and
 * type and fails if one is missing. unbind sets the fields back to null and can run only once per
 * binding.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;

public class ChooseGoodsStyleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseGoodsStyleAdapter.ViewHolder target;

    @UiThread
    public ChooseGoodsStyleAdapter$ViewHolder_ViewBinding(ChooseGoodsStyleAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another class; the
        // quoted field name appears in that error.
        target.mTxtGoodsStyle = Utils.findRequiredViewAsType(source, R.id.txt_goods_style, "field 'mTxtGoodsStyle'", TextView.class);
        target.mRadioGoodsStyle = Utils.findRequiredViewAsType(source, R.id.radio_goods_style, "field 'mRadioGoodsStyle'", RadioButton.class);
        target.mRelGoodsStyleItem = Utils.findRequiredViewAsType(source, R.id.rel_goods_style_item, "field 'mRelGoodsStyleItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseGoodsStyleAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTxtGoodsStyle = null;
            target.mRadioGoodsStyle = null;
            target.mRelGoodsStyleItem = null;
        }
    }
}
