/*
 * Logs at four levels, and each level stays off until its flag is set. Every message is tagged
 * with the calling class, method and line. Output goes to a LogPrinter when one is set, otherwise
 * to android.util.Log.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

public class Logger2 {
    public static LogPrinter printer;
    public static String tagPrefix = "";
    public static boolean verboseEnabled = false;
    public static boolean debugEnabled = false;
    public static boolean infoEnabled = false;
    public static boolean errorEnabled = false;

    public static void verbose(String msg) {
        if (!verboseEnabled) return;

        StackTraceElement caller = CallerInfo.getCallerElement();
        String tag = buildTag(caller);

        if (printer != null) {
            printer.verbose(tag, msg);
        } else {
            Log.v(tag, msg);
        }
    }

    public static void debug(String msg) {
        if (!debugEnabled) return;

        StackTraceElement caller = CallerInfo.getCallerElement();
        String tag = buildTag(caller);

        if (printer != null) {
            printer.debug(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void info(String msg) {
        if (!infoEnabled) return;

        StackTraceElement caller = CallerInfo.getCallerElement();
        String tag = buildTag(caller);

        if (printer != null) {
            printer.info(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void error(String msg) {
        if (!errorEnabled) return;

        StackTraceElement caller = CallerInfo.getCallerElement();
        String tag = buildTag(caller);

        if (printer != null) {
            printer.error(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static String buildTag(StackTraceElement caller) {
        String fileName = caller.getClassName();
        fileName = fileName.substring(fileName.lastIndexOf(".") + 1);

        String tag = String.format("%s.%s(L:%d)", fileName,
                caller.getMethodName(), caller.getLineNumber());

        // An empty or null prefix adds nothing.
        if (!TextUtils.isEmpty(tagPrefix)) {
            tag = tagPrefix + ":" + tag;
        }
        return tag;
    }

    public interface LogPrinter {
        void verbose(String tag, String msg);

        void debug(String tag, String msg);

        void info(String tag, String msg);

        void error(String tag, String msg);
    }
}
