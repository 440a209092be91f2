/*
 * A Kotlin property reference that exposes RadixChecker's debugString as a one-argument getter on
 * a MediaController.
 */
package app.launcher;

import kotlin.jvm.internal.PropertyReference1Impl;
import android.media.session.MediaController;

public final class ToStringStyle extends PropertyReference1Impl {
    /**
     * A shared instance, so callers reuse one reference.
     */
    public static final ToStringStyle DEBUG_STRING = new ToStringStyle(RadixChecker.class, "debugString", "getDebugString(Landroid/media/session/MediaController;)Ljava/lang/String;", 1);

    @Override
    public final Object get(Object obj) {
        // The argument must be a MediaController, or the cast throws ClassCastException.
        return RadixChecker.getDebugString((MediaController) obj);
    }

    public ToStringStyle(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
