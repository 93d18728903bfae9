/*
 * Edit dialog that prefills a text field with existing content and returns a changed, non-blank
 * value through a listener. The title and content are stored before creation and pushed into the
 * views in onCreate. Confirm validates the trimmed input and only then calls the listener and
 * dismisses, while cancel dismisses without a callback.
 */
package com.rallemex.buildcloud.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.ToastUtils;
import com.rallemex.buildcloud.ui.view.ClearEditTextView;

public class UpdateGoodsDialog extends Dialog {

    private String mTitle;
    private String mContent;

    /**
     * Overloads Dialog's setTitle with a String parameter and only stores the value, so the new
     * title appears only if set before the first show.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    private ContentConfirmListener mOnDialogButtonClickListener;

    public interface ContentConfirmListener {
        void onConfirm(String content);
    }

    public UpdateGoodsDialog(Context context, String title, String content, ContentConfirmListener listener) {
        super(context, R.style.MyDialog);
        this.mTitle = title;
        this.mContent = content;
        this.mOnDialogButtonClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_update_goods);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        TextView txtTitle = findViewById(R.id.txt_title);
        ClearEditTextView editContent = findViewById(R.id.edit_content);
        RadioButton radioYes = findViewById(R.id.radio_dialog_yes);
        RadioButton radioNo = findViewById(R.id.radio_dialog_no);

        txtTitle.setText(mTitle);
        editContent.setText(mContent);
        // Content must be non-null here. The cursor goes to the trimmed length, which is the end
        // of the text when the content has no surrounding spaces; for example, "abc" places it
        // after the c.
        editContent.setSelection(mContent.trim().length());

        radioYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editContent.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("修改内容不能为空");
                } else if (editContent.getText().toString().trim().equals(mContent)) {
                    ToastUtils.showShort("修改内容不能和原内容相同");
                } else {
                    mOnDialogButtonClickListener.onConfirm(editContent.getText().toString().trim());
                    dismiss();
                }
            }
        });
        radioNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
