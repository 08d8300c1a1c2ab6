/*
 * Shows one loading dialog at a time and dismisses it on its own ten seconds after it appears. A
 * Timer thread fires the timeout and posts a message to a Handler, so the dismiss runs on the
 * Handler's thread. The message carries the task object, so only the newest timeout acts.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_common.R;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog {
    public static LoadingDialog instance;
    public Dialog dialog;

    public Timer timer;
    public DismissTimerTask timerTask;

    public final void starTimeout(){
        try{
            timer = new Timer();
            timerTask = new DismissTimerTask();
            // 1000 * 10 ms is ten seconds. Each call replaces both fields, so only this task will
            // match in the handler.
            timer.schedule(timerTask, 1000 * 10);//超时
        }catch (Exception e){
            Log.e("timer", e.getMessage());
        }
    }

    public class DismissTimerTask extends TimerTask{

        @Override
        public void run() {
            handler.obtainMessage(5000, this).sendToTarget();
        }
    }
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * first getInstance call must run on a thread with a Looper, such as the main thread.
     */
    public Handler handler = new Handler(){
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A task from an older timer no longer equals timerTask, so its message is ignored.
            if(msg.what == 5000 && msg.obj == timerTask){
                timer.cancel();
                LoadingDialog.getInstance().dismiss();
            }
        }
    };
    public static LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    /**
     * Any pending timeout stays scheduled; when it fires, this runs again and does nothing if no
     * dialog is showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try{
                dialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void show(final Context context, String text) {
        // While a dialog shows, a second call is ignored even if its text differs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (text == null) {
            return;
        }
        @SuppressLint("WrongConstant") View view = LayoutInflater.from(context).inflate(
                R.layout.privatedailog, null);
        ImageView dialogproImageView = (ImageView) view
                .findViewById(R.id.loadingImg);
        TextView dialogproTextView = (TextView) view
                .findViewById(R.id.loadingTxt);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        dialogproImageView.startAnimation(animation);
        dialogproTextView.setText(text);
        dialog = new Dialog(context, R.style.add_dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Only the first back event, not its repeats, dismisses the dialog and finishes
                // the Activity, so context must be an Activity. Returning false passes the key on.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                    if (context != null) {
                        ((Activity) context).finish();
                    }
                }
                return false;
            }
        });
        try {
            dialog.show();
            // The timeout starts only after show returns; if show throws, the exception is dropped
            // and no timer starts.
            starTimeout();
        } catch (Exception e) {
        }
    }
}
