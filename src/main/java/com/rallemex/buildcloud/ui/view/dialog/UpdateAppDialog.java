/*
 * Shows a titled confirm/cancel prompt and reports the choice together with the caller's code.
 * Title, message, optional labels and code are stored by the constructors and applied in onCreate.
 * A click on either button calls the listener and then dismisses.
 */
package com.rallemex.buildcloud.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallemex.buildcloud.R;

public class UpdateAppDialog extends Dialog implements View.OnClickListener {

    private String message;
    private String title;

    private int code; //请求码

    private UpdateAppListener listener;

    public interface UpdateAppListener {
        void onResult(int code, boolean confirm);
    }

    private Context context;

    private String positiveName;
    private String negativeName;

    public UpdateAppDialog(Context context, String title, String message, int code, UpdateAppListener listener) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.code = code;
        this.title = title;
        this.listener = listener;
    }

    /**
     * Labels given here are used only if both are non-null; if either is null, both buttons keep
     * their layout defaults.
     */
    public UpdateAppDialog(Context context, String title, String message, String positiveName, String negativeName, int code, UpdateAppListener listener) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.code = code;
        this.positiveName = positiveName;
        this.negativeName = negativeName;
        this.title = title;
        this.listener = listener;
    }

    /**
     * Takes effect only before the first show, since onCreate reads the field once.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_app_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        TextView txtTitle = findViewById(R.id.txt_update_app);
        TextView txtMessage = findViewById(R.id.txt_common_dialog);
        RadioButton radioYes = findViewById(R.id.radio_dialog_yes);
        RadioButton radioNo = findViewById(R.id.radio_dialog_no);

        if (positiveName != null && negativeName != null) {
            radioYes.setText(positiveName);
            radioNo.setText(negativeName);
            // Centering is tied to custom labels, so the constructor without labels keeps the
            // layout's default message gravity.
            txtMessage.setGravity(Gravity.CENTER);
        }

        txtTitle.setText(title);
        txtMessage.setText(message);
        radioYes.setOnClickListener(this);
        radioNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.radio_dialog_yes){
            listener.onResult(code,true);
        }else if(view.getId() == R.id.radio_dialog_no){
            listener.onResult(code,false);
        }
        // Both paths end in dismiss. A back-key cancel skips the listener entirely, so callers
        // cannot rely on onResult firing. The listener is called without a null check.
        dismiss();
    }
}
