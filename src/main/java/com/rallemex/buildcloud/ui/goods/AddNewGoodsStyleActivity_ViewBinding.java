/*
 * Assigns the five view fields of AddNewGoodsStyleActivity from its layout, and clears them again
 * on unbind. It works like the AddNewGoodsActivity binding: each id must exist in source with the
 * expected type, or construction throws. unbind may succeed only once.
 */
package com.rallemex.buildcloud.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.buildcloud.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddNewGoodsStyleActivity_ViewBinding implements Unbinder {
    private AddNewGoodsStyleActivity target;

    @UiThread
    public AddNewGoodsStyleActivity_ViewBinding(AddNewGoodsStyleActivity target, View source) {
        this.target = target;

        target.mTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTxtBarTitle'", TextView.class);
        target.mRelTitleBar = Utils.findRequiredViewAsType(source, R.id.rel_title_bar, "field 'mRelTitleBar'", AutoRelativeLayout.class);
        target.mEditNewGoodsStyle = Utils.findRequiredViewAsType(source, R.id.edit_new_goods_style, "field 'mEditNewGoodsStyle'", EditText.class);
        target.mBtnAddNewGoodsStyle = Utils.findRequiredViewAsType(source, R.id.btn_add_new_goods_style, "field 'mBtnAddNewGoodsStyle'", Button.class);
        // mTxtGoods is bound from txt_goods_style; initData rewrites its text for types 2 and 3.
        target.mTxtGoods = Utils.findRequiredViewAsType(source, R.id.txt_goods_style, "field 'mTxtGoods'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewGoodsStyleActivity target = this.target;
        // target doubles as the cleared flag: null means unbind has already run, so a repeated
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtBarTitle = null;
        target.mRelTitleBar = null;
        target.mEditNewGoodsStyle = null;
        target.mBtnAddNewGoodsStyle = null;
        target.mTxtGoods = null;
    }
}
