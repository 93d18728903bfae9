/*
 * Bottom sheet with a title, two options and cancel, which reports the choice through
 * ThreeSelectListener. The title and listener are fixed at construction, and the longer
 * constructor also supplies labels for the two options. The views are bound during the base
 * constructor, before these fields are set. The title and labels are therefore applied only in
 * show(), which then anchors the window to the bottom of the decor view.
 */
package com.rallemex.buildcloud.ui.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;

public class ThreeSelectPopupWindow extends BasePopupWindow {
    private Activity activity;
    private ThreeSelectListener listener;
    /**
     * Custom option labels. Both stay null with the shorter constructor, and the layout's own
     * labels remain.
     */
    private String takenText;
    private String sdCardText;

    private String title;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.radio_taken)
    RadioButton radioTaken;
    @BindView(R.id.radio_sd_card)
    RadioButton radioSdCard;

    public ThreeSelectPopupWindow(Activity activity,String title, ThreeSelectListener listener) {
        super(activity, true, true, false);
        this.activity = activity;
        this.title = title;
        this.listener = listener;
    }

    public ThreeSelectPopupWindow(Activity activity, String title, String takenText, String sdCardText, ThreeSelectListener listener) {
        super(activity, true, true, false);
        this.activity = activity;
        this.title = title;
        this.takenText = takenText;
        this.sdCardText = sdCardText;
        this.listener = listener;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View createContentView(Activity activity) {
        // Inflates through LayoutInflater.from on the argument, because the activity field is
        // still null at this point.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_take_photo_popupwindow, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    public void show() {
        if (isShowing()) return;
        mTxtTitle.setText(title);
        // The labels are replaced only when both are given. If just one is non-null, both keep
        // their layout text.
        if (takenText != null && sdCardText != null) {
            radioTaken.setText(takenText);
            radioSdCard.setText(sdCardText);
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.radio_taken, R.id.radio_sd_card, R.id.radio_cancel})
    public void onViewClicked(View view) {
        // radio_taken calls onTakenSelected and radio_sd_card calls onSdCardSelected. radio_cancel
        // matches neither and only dismisses.
        switch (view.getId()) {
            case R.id.radio_taken:
                listener.onTakenSelected();
                break;
            case R.id.radio_sd_card:
                listener.onSdCardSelected();
                break;
        }
        dismiss();
    }

    public interface ThreeSelectListener {
        void onTakenSelected();

        void onSdCardSelected();
    }
}
