/*
 * Restarts the app by setting an alarm that opens LaunchActivity one second later, then killing
 * the current process. The alarm is held by the system, so it still fires after the process dies.
 * The nested service is a second route: it reads a package name from its start intent, then
 * launches that package's launch activity after 10 ms and stops itself.
 */
package com.welbenex.glny.uitls;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.welbenex.glny.activity.LaunchActivity;

public class RestartAppUtil {
    public static void restartApp(Context context) {
        // With no context there is no way to set the alarm, so the process is left running rather
        // than killed with no restart.
        if(context == null){
            return;
        }

        //杀主进程，再通过alarm延迟启动主进程
        Intent intent = new Intent(context, LaunchActivity.class);

        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code 0 and
        // intent, so repeated calls leave a single restart target.
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC is wall-clock time, so the alarm goes off at now plus 1000 ms. An RTC alarm does not
        // wake a sleeping device.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);

        // The alarm has to be set before this point, because nothing after the kill runs.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    public static class killSelfService extends Service {

        public Handler handler = new Handler();
        public String packageName;

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            intent.getLongExtra("Delayed", 1);
            // Stored in a field so the delayed runnable can read it later through packageNameOf.
            packageName = intent.getStringExtra("PackageName");

            // The Handler is made when the service is constructed, on the main thread. The
            // runnable therefore runs there about 10 ms after onStartCommand returns.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(packageNameOf(killSelfService.this));

                    startActivity(intent);
                    // The service has nothing left to do once the launch intent is sent, so it
                    // stops itself.
                    killSelfService.this.stopSelf();
                }
            },10);

            return super.onStartCommand(intent, flags, startId);
        }

        public static String packageNameOf(killSelfService info) {
            return info.packageName;
        }

        @Override
        public IBinder onBind(Intent intent) {
            // Returning null means the service cannot be bound, only started.
            return null;
        }
    }
}
