/*
 * Makes an EditText that shows a clear icon at its right end while it has focus and holds text,
 * and empties itself when that icon is tapped. The icon is the right compound drawable set in the
 * layout, or a default one. It is shown or hidden by swapping that drawable slot. Focus changes
 * and text changes both decide its visibility, and onTouchEvent tests whether an ACTION_UP falls
 * on it.
 */
package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rallemex.buildcloud.R;

public class ClearEditTextView extends AppCompatEditText implements View.OnFocusChangeListener{

    private Drawable clearIcon;
    /**
     * Mirrors the last focus state so the text watcher toggles the icon only while the view is
     * focused.
     */
    private boolean hasFocus;

    public ClearEditTextView(Context context) {
        this(context, null);
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        // 使用系统EditText的默认样式
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    private void initClearIcon(){
        // Index 2 of getCompoundDrawables is the right-hand drawable, so a right drawable set in
        // the layout becomes the clear icon.
        clearIcon = getCompoundDrawables()[2];
        if(clearIcon == null){
            clearIcon = getResources().getDrawable(R.mipmap.icon_del);
        }
        // Bounds are 6 px larger than the intrinsic size in each direction; a 48x48 icon gets
        // 54x54 bounds.
        clearIcon.setBounds(0,0,clearIcon.getIntrinsicWidth() +6, clearIcon.getIntrinsicHeight()+6);
        setClearIconVisible(false);
        // The view listens to its own focus, so a focus listener set later by other code replaces
        // this one and the icon then no longer follows focus.
        setOnFocusChangeListener(this);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {}
            @Override
            public void beforeTextChanged(CharSequence str, int arg1, int arg2,int arg3) {}
            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                if (hasFocus) {
                    setClearIconVisible(str.length() > 0);
                }
            }
        });
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The horizontal hit area runs from the start of the total right padding, which
                // includes the drawable, to the inner edge of the plain right padding.
                boolean touchable = (int) event.getX() > (getWidth() - getTotalPaddingRight())
                        && ((int) event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable){
                    int offsetY = (int) event.getY();
                    int height = getCompoundDrawables()[2].getBounds().height();
                    // Centres the drawable's height in the view. For a 100 px view and a 54 px
                    // icon, ofs is 23, so y must lie strictly between 23 and 77.
                    int ofs = (getHeight() - height)/2;
                    if (offsetY > ofs && offsetY < ofs + height) {
                        this.setText("");
                    }
                }
            }
        }
        // The event still goes to EditText, so a tap on the icon is also handled as a normal
        // touch.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        // The other three compound drawables are passed back unchanged; only the right slot
        // changes.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
