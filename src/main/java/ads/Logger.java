package ads;

import android.util.Log;

/**
 * The SDK's log: every call goes to android.util.Log under the caller's tag. The short names
 * (d, i, w, e) and the long names (debug, info, warn, error) log at the same levels; log and
 * verbose log at the verbose level; trace logs the caller's method.
 */
public final class Logger {

    private Logger() {
    }

    private static String tag(String tag) {
        return tag == null ? "Calldorado" : tag;
    }

    private static String text(String msg) {
        return msg == null ? "null" : msg;
    }

    public static void d(String tag, String msg) {
        Log.d(tag(tag), text(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag(tag), text(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), text(msg));
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), text(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag(tag), text(msg));
    }

    public static void log(String tag, String msg) {
        verbose(tag, msg);
    }

    /** Logs the name of the method that called trace. */
    public static void trace(String tag) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String method = stack.length > 3 ? stack[3].getMethodName() : "?";
        verbose(tag, "trace: " + method);
    }
}
