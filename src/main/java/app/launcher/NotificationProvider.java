package app.launcher;

import dralalio.launcher.notification.NotificationCategory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one of two results from a notification entry, chosen by type.
 */
public final class NotificationProvider implements LazyProvider2 {
    public final int type;
    public final SessionEntry source;

    @Override
    public Object build() {
        boolean result = false;
        switch (type) {
            case 0:
                // Type 0 wraps the entry together with its id, package name and extras.
                return new ActiveSession(source, source.id, source.packageName, source.extras);
            // Any other type returns a boxed Boolean that is true when the entry looks like media:
            // MediaStyle as its package name, TRANSPORT category, a media session token in its
            // extras, or a custom view flag.
            default:
                SessionEntry entry = source;
                if (Intrinsics.areEqual(entry.packageName, "android.app.Notification$MediaStyle") ||
                        entry.category == NotificationCategory.TRANSPORT) {
                    return true;
                }
                // BuildFlags.useNewApi picks how the session token is read; either way, a non-null
                // result counts as media.
                if ((BuildFlags.useNewApi
                        ? IntentExtras.getMediaSessionToken(entry.extras)
                        : entry.extras.getParcelable("android.mediaSession"))
                        != null) {
                    return true;
                }
                if (entry.extras.getBoolean("android.contains.customView", false)) {
                    result = true;
                }

                return result;
        }
    }

    public NotificationProvider(int type, SessionEntry source) {
        this.type = type;
        this.source = source;
    }
}
