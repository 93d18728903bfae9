/*
 * Builds a single-choice platform AlertDialog from the options; the first row whose text equals
 * current starts checked, otherwise none does.
 */
package com.rallemex.buildcloud.ui.view.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * Picks one of a list of options. The option equal to the current text starts checked; a tap
 * hands the option back and closes the list. The dismiss listener (may be null) hears every close.
 */
public class OptionPicker {

    public interface OptionSelectListener {
        void onOptionSelected(String value);
    }

    public interface DismissListener {
        void onDismiss();
    }

    public static void show(Activity activity, List<? extends CharSequence> options, String current,
                            final OptionSelectListener listener, final DismissListener dismissListener) {
        final CharSequence[] items = options.toArray(new CharSequence[0]);
        // -1 tells setSingleChoiceItems to check no row, which is what a null or unmatched current
        // produces.
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null && items[i].toString().equals(current)) {
                checked = i;
                break;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, checked, (d, which) -> {
                    // Dismissing here closes the list on any tap, so a tap, the cancel button and
                    // back all reach the dismiss listener.
                    d.dismiss();
                    if (listener != null) {
                        listener.onOptionSelected(items[which].toString());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        if (dismissListener != null) {
            dialog.setOnDismissListener(d -> dismissListener.onDismiss());
        }
        dialog.show();
    }
}
