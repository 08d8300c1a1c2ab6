/**
 * Stand-in for NetEase one-key login's QuickLogin (com.netease.nis.quicklogin). There is no carrier
 * gateway here, so no number is ever available: prefetchMobileNumber answers through
 * onGetMobileNumberError and onePass through onGetMobileNumberError and onGetTokenError, on the main
 * thread. getOperatorType reads the SIM operator (1 China Telecom, 2 China Mobile, 3 China Unicom,
 * 5 unknown).
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    public static final String NO_NUMBER = "no mobile number available";

    private static QuickLogin instance;
    private final Context context;
    private final String businessId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private QuickLogin(Context context, String businessId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.businessId = businessId;
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null || (businessId != null && !businessId.equals(instance.businessId))) {
            instance = new QuickLogin(context, businessId);
        }
        return instance;
    }

    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onGetMobileNumberError("", NO_NUMBER));
        }
    }

    public void onePass(final QuickLoginTokenListener listener) {
        if (listener != null) {
            handler.post(() -> {
                listener.onGetMobileNumberError("", NO_NUMBER);
                listener.onGetTokenError("", NO_NUMBER);
            });
        }
    }

    public int getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) (context != null ? context : this.context).getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return 5;
        }
        switch (op) {
            case "46003":
            case "46005":
            case "46011":
                return 1;
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 2;
            case "46001":
            case "46006":
            case "46009":
                return 3;
            default:
                return 5;
        }
    }

    /** Closes the one-key login screen; none is ever shown here. */
    public void quitActivity() {
    }
}
