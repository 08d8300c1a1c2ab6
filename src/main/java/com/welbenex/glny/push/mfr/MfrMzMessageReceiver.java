package com.welbenex.glny.push.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族推送自定义 Receiver
 */
public class MfrMzMessageReceiver extends MeizuPushReceiver {

}
