package app.launcher;

import java.io.PrintWriter;
import java.io.StringWriter;

import timber.log.Timber;

/**
 * Records errors that are caught and not shown to the user.
 */
public final class ErrorReporter2 {

    private ErrorReporter2() {
    }

    public static void report(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void report(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }

    public static void reportError(Throwable throwable) {
        report(throwable);
    }

    public static void reportError(Throwable throwable, String message) {
        report(throwable, message);
    }

    public static void log(Throwable throwable) {
        report(throwable);
    }

    public static void log(Throwable throwable, String message) {
        report(throwable, message);
    }

    public static void logError(Throwable throwable) {
        report(throwable);
    }

    public static void logError(Throwable throwable, String message) {
        report(throwable, message);
    }

    public static void logException(Throwable throwable) {
        report(throwable);
    }

    public static void recordException(Throwable throwable) {
        report(throwable);
    }

    public static void error(Throwable throwable) {
        report(throwable);
    }

    public static void warn(Throwable throwable, String message) {
        Timber.w(throwable, message);
    }

    /**
     * The stack trace of throwable and its causes, as text for a support message.
     */
    public static String formatError(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    /**
     * Appends the stack trace of throwable to builder, or to a new builder when it is null;
     * defaults is the default-argument mask of the callers and changes nothing else.
     */
    public static StringBuilder buildReport(Throwable throwable, StringBuilder builder, int defaults) {
        if (builder == null) {
            builder = new StringBuilder();
        }
        builder.append(formatError(throwable));
        return builder;
    }

    /**
     * The package's info, or null when it is not installed.
     */
    public static android.content.pm.PackageInfo getPackageInfo(android.content.pm.PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The activities that can handle intent, best match first; defaults is the default-argument
     * mask of the callers (the flags default to none).
     */
    public static java.util.List<android.content.pm.ResolveInfo> resolveActivity(android.content.pm.PackageManager packageManager, android.content.Intent intent, int defaults) {
        return packageManager.queryIntentActivities(intent, 0);
    }
}
