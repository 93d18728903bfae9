/*
 * Reformats phone-number input as it is typed: each onTextChanged passes the bound TextView, the
 * new text, the change start and the replaced length to PhoneNumberFormatter, while the before and
 * after hooks do nothing.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.rallemex.buildcloud.common.utils.common.PhoneNumberFormatter;

public class TextChangeWatcher implements TextWatcher {

    private TextView textView;

    public TextChangeWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PhoneNumberFormatter.formatPhoneNumber(textView, s, start, before);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
