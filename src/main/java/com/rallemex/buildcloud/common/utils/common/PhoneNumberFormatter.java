/*
 * Reformats a phone number typed into a TextView so that spaces sit after the third and seventh
 * digits, then puts the cursor back near the edit, using the start and before values from
 * TextWatcher.onTextChanged.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 手机号输入格式化为 "138 0000 0000"，在 onTextChanged 中调用
 */
public final class PhoneNumberFormatter {

    private PhoneNumberFormatter() {
    }

    public static void formatPhoneNumber(TextView textView, CharSequence s, int start, int before) {
        if (s == null || s.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // 第 4、9 位是空格，其余位置的空格去掉
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            }
            sb.append(s.charAt(i));
            // Reaching length 4 or 9 means the char just added sits in a space slot, so a space is
            // inserted ahead of it: "1380" becomes "138 0".
            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                sb.insert(sb.length() - 1, ' ');
            }
        }
        // Only changed text is written back, so the setText below, which notifies the watcher
        // again, doesn't loop forever.
        if (!sb.toString().equals(s.toString())) {
            int index = start + 1;
            // Typing into "138" gives "1380" with start 3 and before 0; slot 3 is now a space, so
            // the cursor moves from 4 to 5, after the new digit. Deleting that space instead
            // (before 1) restores it and puts the cursor back at 3.
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            textView.setText(sb.toString());
            // The cursor is clamped to the new text length.
            if (textView instanceof EditText) {
                ((EditText) textView).setSelection(Math.max(0, Math.min(index, sb.length())));
            }
        }
    }
}
