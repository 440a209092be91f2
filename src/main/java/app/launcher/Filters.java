/*
 * Searches the device contacts provider for a name query and reports whether contact search may
 * run. queryContacts picks the personal or enterprise filter URI, sends a fixed projection through
 * CursorQueries, and lets a MultiActionCallback fill a fresh list with whatever it builds from the
 * rows. isContactSearchEnabled gates on a stored preference and on the permission state held by
 * the provider.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Filters {
    public static final UnusedPlaceholder Companion = new UnusedPlaceholder();
    public final ContentResolver contentResolver;
    public final SharedPreferences preferences;
    public final UserProfileCache settings;
    public final EmptyMarker7 provider;

    public Filters(Context context, SharedPreferences sharedPreferences, EmptyMarker7 stateProvider, UserProfileCache userProfileCache) {
        this.preferences = sharedPreferences;
        this.provider = stateProvider;
        this.settings = userProfileCache;
        this.contentResolver = context.getContentResolver();
    }

    public static final List queryContacts(Filters filters, String query, boolean enterprise) {
        Uri build;
        // Without enterprise support the query is skipped and an empty list is returned, not an
        // error.
        if (enterprise) {
            if (!FeatureFlags.supportsEnterpriseContacts) {
                return CollectionsKt.emptyList();
            }
            build = ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI.buildUpon().appendPath(query).appendQueryParameter("directory", "1000000000").build();
        } else {
            // appendPath encodes the query as one path segment, so spaces or slashes in it stay
            // part of the filter text.
            build = ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon().appendPath(query).build();
        }
        Uri uri = build;
        ArrayList arrayList = new ArrayList();
        // Rows arrive sorted by display name ascending, and the returned list holds only what the
        // callback adds to it.
        CursorQueries.query(filters.contentResolver, uri, new String[]{"_id", "lookup", "display_name"}, "display_name ASC", new MultiActionCallback(enterprise, arrayList, 0));
        return arrayList;
    }

    public final boolean isContactSearchEnabled() {
        SharedPreferences sharedPreferences = this.preferences;
        // Both must hold, and the preference counts as off when unset; the provider must be an
        // IconHost at runtime or the cast throws.
        return sharedPreferences.getBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false) && ((IconHost) this.provider).getState().granted;
    }
}
