/*
 * A CountDownTimer that writes the remaining seconds onto a TextView on every tick and a final
 * label when done, with the wording picked by the mode string.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时显示在控件上：
 * "guide" 启动页跳过按钮，显示剩余秒数；
 * 其他（"login"、"update_tel"）获取验证码按钮，计时期间不可点击，结束后恢复
 */
public class SmsCountDownTimer extends CountDownTimer {

    private final TextView view;
    private final String mode;

    public SmsCountDownTimer(TextView view, String mode, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 向上取整，3500 ms 先显示 4 秒
        long seconds = (millisUntilFinished + 999) / 1000;
        // Only the exact mode "guide" uses the skip wording; any other value, null included, takes
        // the code-button branch.
        if ("guide".equals(mode)) {
            view.setText("跳过 " + seconds + "s");
        } else {
            // Disabling on every tick keeps the button unclickable for the whole countdown;
            // onFinish enables it again.
            view.setEnabled(false);
            view.setText(seconds + "s后重新获取");
        }
    }

    @Override
    public void onFinish() {
        if ("guide".equals(mode)) {
            view.setText("跳过");
        } else {
            view.setEnabled(true);
            view.setText("重新获取验证码");
        }
    }
}
