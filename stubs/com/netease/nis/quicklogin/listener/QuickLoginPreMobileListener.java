/** Stand-in for NetEase QuickLogin's QuickLoginPreMobileListener (com.netease.nis.quicklogin.listener): result of prefetchMobileNumber. */
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener extends QuickLoginListener {
    @Override
    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    @Override
    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
