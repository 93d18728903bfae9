/*
 * Reuses ThreeSelectPopupWindow's layout but hides the radio_taken option and the divider, leaving
 * one option and cancel. Choosing the option calls TwoSelectListener.onSelected. The views are
 * hidden right after binding inside createContentView, which the base constructor calls before
 * measuring, so the measured height leaves them out. The title and optional label are stored
 * afterwards and applied in show().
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

public class TwoSelectPopupWindow extends BasePopupWindow {
    private Activity activity;
    private TwoSelectListener listener;
    private String sdCardText;

    private String title;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.radio_taken)
    RadioButton radioTaken;
    @BindView(R.id.radio_sd_card)
    RadioButton radioSdCard;
    @BindView(R.id.view_line)
    View mViewLine;

    public TwoSelectPopupWindow(Activity activity, String title, String sdCardText, TwoSelectListener listener) {
        super(activity, true, true, false);
        this.activity = activity;
        this.title = title;
        this.sdCardText = sdCardText;
        this.listener = listener;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View createContentView(Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_take_photo_popupwindow, null);
        ButterKnife.bind(this, contentView);
        // Hiding these here, before initContent measures, keeps their space out of the popup
        // height, because GONE views take no room in layout.
        radioTaken.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        return contentView;
    }

    public void show() {
        if (isShowing()) return;
        mTxtTitle.setText(title);
        // A null sdCardText leaves the layout's label in place.
        if (sdCardText != null) {
            radioSdCard.setText(sdCardText);
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.radio_taken, R.id.radio_sd_card, R.id.radio_cancel})
    public void onViewClicked(View view) {
        // Both option ids lead to onSelected, so a click on the hidden radio_taken would report
        // the same thing. radio_cancel only dismisses.
        switch (view.getId()) {
            case R.id.radio_taken:
                listener.onSelected();
                break;
            case R.id.radio_sd_card:
                listener.onSelected();
                break;
        }
        dismiss();
    }

    public interface TwoSelectListener {
        void onSelected();
    }
}
