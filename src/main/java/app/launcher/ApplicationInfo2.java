/*
 * Holds an app identifier and its Android application info, and reports them with values read at
 * call time: the device model, the OS release, a fixed session SDK version and the production log
 * environment. Only appId and androidAppInfo are stored. The Build values are read from the
 * running device on each call.
 */
package app.launcher;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfo2 {
    public final String appId;
    public final AndroidApplicationInfo androidAppInfo;

    public ApplicationInfo2(String appId, AndroidApplicationInfo androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the other object must be an
        // ApplicationInfo2 whose appId and androidAppInfo both compare equal.
        if (this != o) {
            if (o instanceof ApplicationInfo2) {
                ApplicationInfo2 applicationInfo = (ApplicationInfo2) o;
                if (Intrinsics.areEqual(appId, applicationInfo.appId)
                        && Intrinsics.areEqual(Build.MODEL, Build.MODEL)
                        && Intrinsics.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE)
                        && androidAppInfo.equals(applicationInfo.androidAppInfo))
                    return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds appId, the device model, the SDK version constant, the OS release, the log environment
     * and androidAppInfo into one value by repeated multiply-by-31 steps. The release is folded in
     * through ActionDispatcher.combineHash, which takes the running hash and 31.
     */
    @Override
    public final int hashCode() {
        // 47595001 is the hash code of the fixed session SDK version "2.1.2".
        return androidAppInfo.hashCode() + (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + ActionDispatcher.combineHash(Build.VERSION.RELEASE, ((Build.MODEL.hashCode() + appId.hashCode() * 31) * 31 + 47595001) * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        // The SDK version and log environment are written as constants, so only appId, the model,
        // the release and androidAppInfo vary between outputs.
        StringBuilder sb = new StringBuilder("ApplicationInfo(appId=");
        sb.append(appId);
        sb.append(", deviceModel=");
        sb.append(Build.MODEL);
        sb.append(", sessionSdkVersion=2.1.2, osVersion=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", logEnvironment=");
        sb.append(LogEnvironment.LOG_ENVIRONMENT_PROD);
        sb.append(", androidAppInfo=");
        sb.append(androidAppInfo);
        sb.append(')');
        return sb.toString();
    }
}
