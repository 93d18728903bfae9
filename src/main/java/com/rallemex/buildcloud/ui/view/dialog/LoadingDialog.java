/*
 * Modal dialog showing a loading message from a layout; the message is stored first and copied
 * into the text view when the dialog is created.
 */
package com.rallemex.buildcloud.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.rallemex.buildcloud.R;

/**
 * Loading indicator with a message; only the back key reaches the dismiss listener, if one is set.
 */
public class LoadingDialog extends Dialog{

    private String message;
    private DismissListener mDismissListener;

    public LoadingDialog(Context context, String message) {
        super(context,R.style.LoadingStyle);
        this.message = message;
    }

    public void setMessage(String message){
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_loading);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        TextView tvLoading = findViewById(R.id.txt_message);
        tvLoading.setText(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fires on every back key-down, including repeats while the key is held; the dialog does
        // not dismiss itself here.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDismissListener != null) {
            mDismissListener.onDismiss();
        }
        // Returns false without calling super, so this method reports the key as not handled.
        return false;
    }

    public void setDismissListener(DismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
    }

    public interface DismissListener{
        void onDismiss();
    }
}
