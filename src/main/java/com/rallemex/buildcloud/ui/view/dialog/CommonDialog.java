/*
 * Shows a yes/no prompt and reports the choice once to a listener, tagged with a request code so
 * one listener can serve several prompts. Constructors only store the message, optional button
 * labels and code. onCreate builds the view from them on first show, and each radio click calls
 * the listener and then dismisses.
 */
package com.rallemex.buildcloud.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallemex.buildcloud.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private String message;
    /**
     * Stays 0 when a constructor without a code is used, so callers sharing a listener must pass
     * distinct codes to tell prompts apart.
     */
    private int requestCode;
    private CommonDialogListener listener;
    public interface CommonDialogListener{
        void onResult(int requestCode,boolean confirm);
    }

    private Context context;

    private String strPositive;
    private String strNegative;

    public CommonDialog(Context context, String message,CommonDialogListener listener) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.listener = listener;
    }

    public CommonDialog(Context context, String message,int requestCode,CommonDialogListener listener) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    public CommonDialog(Context context, String message,String strPositive, String strNegative,CommonDialogListener listener) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.strPositive = strPositive;
        this.strNegative = strNegative;
        this.listener = listener;
    }

    public CommonDialog(Context context, String message, String strPositive, String strNegative, int requestCode, CommonDialogListener listener) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.strPositive = strPositive;
        this.strNegative = strNegative;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    /**
     * Only stored; onCreate copies it into the view, so a call after the first show does not
     * change the displayed text.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog);
        // The back key can still cancel, which dismisses without calling the listener, so onResult
        // does not fire in every case.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        TextView txtMessage = findViewById(R.id.txt_common_dialog);
        RadioButton radioYes = findViewById(R.id.radio_dialog_yes);
        RadioButton radioNo = findViewById(R.id.radio_dialog_no);

        // Each label is replaced only when non-null and non-empty, so either button can be
        // customised alone while the other keeps the layout's default text.
        if (strNegative != null && !strNegative.isEmpty()) radioNo.setText(strNegative);
        if (strPositive != null && !strPositive.isEmpty()) radioYes.setText(strPositive);

        txtMessage.setText(message);
        radioYes.setOnClickListener(this);
        radioNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.radio_dialog_yes){
            listener.onResult(requestCode,true);
        }else if(view.getId() == R.id.radio_dialog_no){
            listener.onResult(requestCode,false);
        }
        // Runs after any click, once the listener has returned; the listener must be non-null
        // because it is called without a check.
        dismiss();
    }
}
