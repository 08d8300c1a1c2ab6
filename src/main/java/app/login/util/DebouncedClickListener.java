/*
 * Base click listener whose onClick starts a ViewCountdown on the clicked view and then passes the
 * click to the subclass's onDebouncedClick; the countdown length is throttleMillis, which is 3000
 * ms unless the constructor is given another value.
 */
package app.login.util;

import android.view.View;

import app.timer.ViewCountdown;

/**
 *@Describe 点击监听器
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public long throttleMillis ;
    public ViewCountdown clickTimer ;

    /**
     * 设置时间，防止重复点击
     */
    public DebouncedClickListener(){
        this.throttleMillis = 3 * 1000;
    }

    /**
     * 构造器
     */
    public DebouncedClickListener(long throttleMillis) {
        this.throttleMillis = throttleMillis;
    }

    public abstract void onDebouncedClick(View v);

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The timer is built only on the first click and stays bound to that click's view; every
        // later click calls start on that same timer.
        if (clickTimer == null)
            clickTimer = new ViewCountdown(v, this.throttleMillis);
        clickTimer.start();
        onDebouncedClick(v);
    }
}
