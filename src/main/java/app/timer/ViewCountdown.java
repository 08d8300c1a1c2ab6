/*
 * Keeps a view unclickable on every one-second tick of the given duration (in milliseconds) and
 * makes it clickable again when the timer finishes. A null view is accepted and ignored in both
 * callbacks.
 */
package app.timer;

import android.os.CountDownTimer;
import android.view.View;

/**
 * description: 倒计时工具类
 */
public class ViewCountdown extends CountDownTimer {

    public final View view;

    /**
     * @param view 倒计时期间不可点击的控件
     */
    public ViewCountdown(View view, long time) {
        super(time, 1000L);
        this.view = view;
    }

    @Override
    public void onFinish() {
        if (view != null) {
            view.setClickable(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (view != null) {
            view.setClickable(false);
        }
    }
}
