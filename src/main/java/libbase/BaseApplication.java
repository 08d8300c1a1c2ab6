package libbase;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application base. The static fields give code without a Context of its own the
 * application context; they are set when the application is created (MyApplication.onCreate).
 */
public class BaseApplication extends Application {

    /** Application context (SpUtils, AppUtils). */
    public static Context a;
    /** Application context (ToastUtils, FileUtils, UserSession). */
    public static Context appContext;
    /** The running application. */
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        // Both fields are set only here, so code that reads them before the application is created
        // sees null.
        super.onCreate();
        instance = this;
        // If getApplicationContext() returns null, the Application itself is used, so a and
        // appContext are never null after this line.
        a = getApplicationContext() != null ? getApplicationContext() : this;
        appContext = a;
    }
}
