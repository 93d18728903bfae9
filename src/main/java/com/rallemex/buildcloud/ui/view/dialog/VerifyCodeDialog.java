package com.rallemex.buildcloud.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallemex.buildcloud.R;

/**
 * Shows a code with spaced characters; closed by the close icon or the back key.
 */
public class VerifyCodeDialog extends Dialog implements View.OnClickListener {

    private String mVerifyCode;

    public VerifyCodeDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Must be set before the first show, because onCreate reads it.
     */
    public void setVerifyCode(String verifyCode) {
        mVerifyCode = verifyCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_code);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        TextView textView = findViewById(R.id.txt_verify_code);
        ImageView imageView = findViewById(R.id.img_close_verify_code);
        imageView.setOnClickListener(this);
        StringBuilder verifyCode = new StringBuilder();
        for (char c : mVerifyCode.toCharArray()) {
            // Two spaces after each character: "1234" becomes "1  2  3  4  ".
            verifyCode.append(c).append("  ");
        }
        textView.setText(verifyCode.toString());
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
