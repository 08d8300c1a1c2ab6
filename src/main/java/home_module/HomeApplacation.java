/*
 * Application subclass that initializes ARouter on startup, first enabling ARouter logging and
 * debug mode while initEnabled is true.
 */
package home_module;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeApplacation extends Application {
    public boolean initEnabled = true;

    @Override
    public void onCreate() {
        super.onCreate();
        if (initEnabled) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
