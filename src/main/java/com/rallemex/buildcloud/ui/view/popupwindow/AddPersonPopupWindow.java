/*
 * Bottom sheet that offers ways of adding a person and reports the chosen one to a listener as an
 * integer code. The base constructor inflates the layout and binds the views before this
 * constructor stores activity and showSelection, so the flag can only take effect in show(). Each
 * call to show() sets the title and the tel option from that flag, then anchors the window at the
 * bottom of the activity's decor view. A click on any bound control maps to a code, notifies the
 * listener if one is set, and dismisses.
 */
package com.rallemex.buildcloud.ui.view.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallemex.buildcloud.R;

public class AddPersonPopupWindow extends BasePopupWindow {
   @BindView(R.id.radio_tel)
    RadioButton mRadioTel;
   @BindView(R.id.txt_title)
    TextView mTxtTitle;
    private OnModeSelectListener listener;

    private Activity activity;
    private boolean showSelection;

    public AddPersonPopupWindow(Activity activity, boolean showSelection) {
        super(activity, true, true, false);
        this.activity = activity;
        this.showSelection = showSelection;
    }

    @Override
    protected View createContentView(Activity activity) {
        // Runs from the base constructor, before this class's fields are assigned, so it uses the
        // inherited inflater and its parameter rather than the activity field.
        View contentView = inflater.inflate(R.layout.view_add_person_by_code, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    public void show() {
        // Returning early stops a second call from re-showing a window that is already open.
        if (isShowing()) return;
        // With showSelection false the title keeps its layout text and the tel option is hidden,
        // leaving two choices.
        if (showSelection) {
            mTxtTitle.setText("选择添加方式");
            mRadioTel.setVisibility(View.VISIBLE);
        } else {
            mRadioTel.setVisibility(View.GONE);
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.radio_at_once, R.id.radio_we_chat, R.id.radio_tel, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // radio_at_once gives 1, radio_we_chat 2 and radio_tel 3. btn_cancel matches no case, so
        // it only dismisses. With no listener set, every click only dismisses.
        switch (view.getId()) {
            case R.id.radio_at_once:
                if (listener != null) {
                    listener.onModeSelected(1);
                }
                break;
            case R.id.radio_we_chat:
                if (listener != null) {
                    listener.onModeSelected(2);
                }
                break;
            case R.id.radio_tel:
                if (listener != null) {
                    listener.onModeSelected(3);
                }
                break;
        }
        dismiss();
    }

    public void setListener(OnModeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnModeSelectListener {
        void onModeSelected(int mode);
    }
}
