/** Stand-in for Sophix's SophixEntry (com.taobao.sophix): names the real Application class a SophixApplication starts; put on the SophixApplication subclass or on a class nested in it. */
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<? extends Application> value();
}
