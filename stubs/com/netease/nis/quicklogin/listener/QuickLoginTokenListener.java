/** Stand-in for NetEase QuickLogin's QuickLoginTokenListener (com.netease.nis.quicklogin.listener): result of onePass. */
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener extends QuickLoginListener {
    @Override
    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    @Override
    public abstract void onGetTokenError(String YDToken, String msg);
}
