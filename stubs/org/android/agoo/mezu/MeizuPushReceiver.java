/** Stand-in for Umeng/Agoo's MeizuPushReceiver (org.android.agoo.mezu): the Meizu push channel's receiver; no Meizu push exists here, so it ignores what it receives. */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
