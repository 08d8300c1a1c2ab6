/*
 * Screen opened when a vendor push notification is clicked, built on UmengNotifyClickActivity. The
 * superclass delivers the click intent to onMessage. onMessage logs the extras and passes a
 * non-empty "body" string extra to the UI thread, which writes it into the body_message text view.
 */
package com.welbenex.glny.push.mfr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.welbenex.glny.R;
import com.umeng.message.UmengNotifyClickActivity;

public class MfrMessageActivity extends UmengNotifyClickActivity {
    private static final String TAG = "MfrMessageActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here, before any message arrives, or showBody's findViewById
        // would not find body_message.
        setContentView(R.layout.mfr_message);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Log.i(TAG, "bundle=========: " + bundle);
        }
        final String body = intent.getStringExtra("body");
        Log.i(TAG, "body====================: " + body);
        // A missing or empty body leaves the text view as the layout defines it.
        if(!TextUtils.isEmpty(body)){
            // A TextView may only be changed on the main thread, so the update is posted there
            // rather than done in the calling thread.
            runOnUiThread(() -> showBody(body));
        }
    }

    private void showBody(String body){
        TextView bodyTxt = (TextView) findViewById(R.id.body_message);
        bodyTxt.setText(body);
    }
}
