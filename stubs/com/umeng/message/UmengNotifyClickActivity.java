/**
 * Stand-in for Umeng Push's UmengNotifyClickActivity (com.umeng.message): the screen a vendor push
 * channel opens on a notification tap. No push arrives here; when the activity is opened with extras
 * (by whoever starts it) they are handed to onMessage once it has been created, as the SDK does
 * off the creating call.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliver(intent);
    }

    private void deliver(final Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isFinishing()) {
                    onMessage(intent);
                }
            });
        }
    }

    public void onMessage(Intent intent) {
    }
}
