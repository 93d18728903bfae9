/*
 * Bottom sheet with three share targets that reports the chosen one as a code from 1 to 3, using
 * AddPersonPopupWindow's listener type. The views are inflated and their clicks bound during the
 * base constructor. show() anchors the window to the bottom of the decor view, and each click
 * notifies the listener if one is set and then dismisses.
 */
package com.rallemex.buildcloud.ui.view.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;

public class ShareAppPopupWindow extends BasePopupWindow {
    private AddPersonPopupWindow.OnModeSelectListener listener;

    private Activity activity;

    public ShareAppPopupWindow(Activity activity) {
        // The one-argument base constructor lays the content out at full width and measured
        // height, and dims the activity while the popup is shown.
        super(activity);
        this.activity = activity;
    }

    @Override
    protected View createContentView(Activity activity) {
        View contentView = inflater.inflate(R.layout.view_share_app_popup, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    public void setListener(AddPersonPopupWindow.OnModeSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.rb_weixin, R.id.rb_friends, R.id.rb_qq, R.id.txt_cancel})
    public void onViewClicked(View view) {
        // rb_weixin gives 1, rb_friends 2 and rb_qq 3. txt_cancel falls through the switch and
        // only dismisses.
        switch (view.getId()) {
            case R.id.rb_weixin:
                if (listener != null) {
                    listener.onModeSelected(1);
                }
                break;
            case R.id.rb_friends:
                if (listener != null) {
                    listener.onModeSelected(2);
                }
                break;
            case R.id.rb_qq:
                if (listener != null) {
                    listener.onModeSelected(3);
                }
                break;
        }
        dismiss();
    }

    public void show() {
        if (isShowing()) return;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
