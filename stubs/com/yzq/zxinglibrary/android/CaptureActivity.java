package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.common.Constant;

/**
 * Stand-in for yzq zxing-library's CaptureActivity (com.yzq.zxinglibrary.android): there is no
 * camera here; the activity finishes at once with RESULT_OK and the text of the system property
 * qr.content in the codedContent extra, or with RESULT_CANCELED when that property is unset or
 * empty.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = System.getProperty("qr.content");
        if (content == null || content.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(Constant.CODED_CONTENT, content);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
