/*
 * Passes the first string given to execute to a callback on the AsyncTask worker thread, not the
 * UI thread, and returns that string as the task result.
 */
package app.util;

import android.os.AsyncTask;

public class CallbackTask extends AsyncTask<String,Void, String> {

    public Callback callback;

    @Override
    public String doInBackground(String... strings) {
        String result = null;
        try {
            // With no arguments this index throws; the catch logs it, the callback is skipped and
            // null is returned.
            result = strings[0];
            if (callback != null) {
                callback.onResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface Callback{
        void onResult(String result);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
