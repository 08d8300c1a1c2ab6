/*
 * Runs a countdown on a button. Each tick makes the button unclickable and shows the remaining
 * whole seconds with the tick colour and background. Finishing makes it clickable again, shows the
 * retry text and applies the finish colour and background. The timer is started through
 * CountDownTimer's start, and delayCountTime sets how often the label updates.
 */
package app.timer;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.Button;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @description: 按钮倒计时：倒计时中按钮不可点击并显示剩余秒数，结束后恢复可点击
 */
public class ButtonCountdown extends CountDownTimer {

    public final Button button;
    /**
     * 倒计时时文字颜色
     */
    public int tickTextColor;
    /**
     * 倒计时结束时颜色
     */
    public int finishTextColor;
    /**
     * 倒计时中背景
     */
    public Drawable tickBackground;
    /**
     * 倒计时结束背景
     */
    public Drawable finishBackground;

    public ButtonCountdown(Button button, long startCountTime, long delayCountTime, int tickTextColor, Drawable tickBackground, int finishTextColor, Drawable finishBackground) {
        super(startCountTime, delayCountTime);
        this.button = button;
        this.tickTextColor = tickTextColor;
        this.finishTextColor = finishTextColor;
        this.tickBackground = tickBackground;
        this.finishBackground = finishBackground;
    }

    @Override
    public void onFinish() {
        try {
            button.setText("重新获取");
            button.setClickable(true);
            button.setTextColor(finishTextColor);
            button.setBackgroundDrawable(finishBackground);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            button.setClickable(false);
            // 剩余毫秒向上取整为秒
            BigDecimal bigTime = new BigDecimal(millisUntilFinished)
                    .divide(new BigDecimal(1000))
                    .setScale(0, RoundingMode.UP);

            // Dividing by 1000 in BigDecimal is always exact, so it cannot throw. For example,
            // 59001 ms left gives 59.001, which rounds up to 60 and is shown as 60s.
            button.setText(bigTime + "s");
            button.setTextColor(tickTextColor);
            button.setBackgroundDrawable(tickBackground);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
