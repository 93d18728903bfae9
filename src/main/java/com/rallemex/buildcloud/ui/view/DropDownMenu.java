/*
 * Adds no behaviour of its own. Its three constructors pass straight to DropDownMenuView, so
 * layouts can create it from code, from XML attributes, or with a default style attribute.
 */
package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drop-down filter menu that the list screens bind (id drop_down_menu): a tab row, one popup
 * panel per tab over a dimmed mask, and the content below. See {@link DropDownMenuView}.
 */
public class DropDownMenu extends DropDownMenuView {

    public DropDownMenu(Context context) {
        super(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
