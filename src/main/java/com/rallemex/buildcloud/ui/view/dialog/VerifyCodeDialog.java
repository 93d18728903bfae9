/*
 * Displays a verification code in a dialog with its characters spaced apart, and a close image as
 * the only click target. The code may arrive before or after creation: onCreate renders whatever
 * is stored, and setVerifyCode re-renders once the text view exists.
 */
package com.rallemex.buildcloud.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallemex.buildcloud.R;

public class VerifyCodeDialog extends Dialog implements View.OnClickListener {

    private String mVerifyCode;
    private TextView mTxtVerifyCode;

    public VerifyCodeDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Must be set before the first show, because onCreate reads it; a later code replaces the one
     * shown.
     */
    public void setVerifyCode(String verifyCode) {
        mVerifyCode = verifyCode;
        // Before onCreate the view is null, so the value is only stored and rendered later.
        if (mTxtVerifyCode != null) {
            showVerifyCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_code);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mTxtVerifyCode = findViewById(R.id.txt_verify_code);
        ImageView imageView = findViewById(R.id.img_close_verify_code);
        imageView.setOnClickListener(this);
        showVerifyCode();
    }

    private void showVerifyCode() {
        StringBuilder verifyCode = new StringBuilder();
        for (char c : mVerifyCode.toCharArray()) {
            // Two spaces follow each character, including the last, so "1234" becomes "1  2  3  4
            // ".
            verifyCode.append(c).append("  ");
        }
        mTxtVerifyCode.setText(verifyCode.toString());
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
