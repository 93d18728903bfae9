/*
 * Shows the branch names in a plain list dialog. A tap reports that branch's name and guid, looked
 * up again by the tapped index in the same list. Every way the dialog closes, including after a
 * tap, reaches the dismiss listener when one is given.
 */
package com.rallemex.buildcloud.ui.view.popup;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.rallemex.buildcloud.data.bean.shops.BranchListBean;

import java.util.List;

/**
 * 部门选择弹窗
 */
public class BranchPicker {

    public static void show(Activity activity, List<BranchListBean.ContentBean> branches,
                            OnBranchSelectListener selectListener, OnPickerDismissListener dismissListener) {
        // names keeps the order of branches, so the index "which" that the dialog reports points
        // at the same branch.
        String[] names = new String[branches.size()];
        for (int i = 0; i < branches.size(); i++) {
            names[i] = branches.get(i).getName();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择部门")
                .setItems(names, (d, which) -> {
                    if (selectListener != null) {
                        selectListener.onBranchSelected(branches.get(which).getName(), branches.get(which).getGuid());
                    }
                })
                .create();
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        dialog.show();
    }

    public interface OnBranchSelectListener {
        void onBranchSelected(String branch, String branchId);
    }

    public interface OnPickerDismissListener {
        void onDismiss();
    }
}
