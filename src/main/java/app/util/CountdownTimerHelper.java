/*
 * Keeps one shared countdown that turns each tick into hours, minutes and a two-digit seconds
 * string. After each tick it notifies a caller-supplied Handler with message code tickWhat. start2
 * cancels the previous countdown before it builds a new one. Receivers read the split values from
 * the instance fields once the message arrives.
 */
package app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

public class CountdownTimerHelper {
    /**
     * Message code sent on every tick, so a Handler shared with other senders can tell these
     * messages apart.
     */
    public static int tickWhat = 100;
    public static CountdownTimerHelper instance;
    public  static CountDownTimer timer;
    public Handler handler;
    public int hours = 0;
    public int minutes = 0;
    public int seconds = 0;
    public String secondsText;

    {
        secondsText = "0";
    }
    /**
     * Returns the shared instance and creates it on the first call.
     */
    public static CountdownTimerHelper getInstance(Context context){

        if(null == instance){
            instance = new CountdownTimerHelper();
        }
        return instance;
    }
    public void cancel(){
        if (timer != null) {
            timer.cancel();
        }
    }
    /**
     * totalTime is in milliseconds. With a 1000 ms interval, onTick fires about once a second, and
     * integer division turns the remaining time into whole seconds; for example, 125999 ms becomes
     * 125.
     */
    public void start2(final long totalTime, final Handler handler2){
        cancel();
        this.handler = handler2;
        timer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTime(millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }


    /**
     * Splits the remaining seconds; for example, 3725 gives 62 minutes and 5 seconds, and then 1
     * hour and 2 minutes, with secondsText "05". handler must already be set by start2.
     */
    public void updateTime(Long second0) {
        int second = second0.intValue();

        this.seconds = second;
        // Reset on each call so that values from an earlier, longer tick do not linger once fewer
        // than 60 seconds remain.
        minutes = 0;
        this.hours = 0;
        if (seconds >= 60) {
            minutes = seconds / 60; //取整
            seconds = seconds % 60; //取余
        }

        if (minutes >= 60) {
            this.hours = minutes/60;
            minutes = minutes%60;
        }
        if (hours > 24) {
            int day = hours/24;
        }
        String hourStr = hours < 10 ? "0" + hours : hours + "";
        String minuteStr = minutes < 10 ? "0" + minutes : minutes + "";
        this.secondsText = seconds < 10 ? "0" + seconds : seconds + "";
        handler.sendEmptyMessage(tickWhat);
    }

}
