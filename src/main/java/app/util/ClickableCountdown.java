/*
 * A CountDownTimer that keeps a view unclickable while the countdown runs, ticking once per
 * second, and makes it clickable again when it ends. The caller must call start(). The view is
 * disabled on each tick and re-enabled in onFinish; a null view is ignored.
 */
package app.util;

import android.os.CountDownTimer;
import android.view.View;

/**
 * 可以使控件失效的倒计时器
 */
public class ClickableCountdown extends CountDownTimer {

    public final View view;

    /**
     * 倒计时构造器
     *
     * @param view            要控制的控件
     * @param millisInFuture  倒计时总时间
     */
    public ClickableCountdown(View view, long millisInFuture) {
        super(millisInFuture, 1000);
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
