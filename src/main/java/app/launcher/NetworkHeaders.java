/*
 * Wraps a map from header names to lists of values. Lookups lowercase the requested name, and
 * equality, hashing and printing all delegate to the whole map. The map's keys must therefore be
 * lowercase for getFirstValue to find them.
 */
package app.launcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NetworkHeaders {

    public static final NetworkHeaders EMPTY;

    static {
        LinkedHashMap linkedhashmap = new LinkedHashMap();
        // EMPTY holds an unmodifiable empty map, so every caller can share it without it changing.
        EMPTY = new NetworkHeaders(Collections.unmodifiableMap(linkedhashmap));
    }

    public final Map data;

    public NetworkHeaders(Map map) {
        data = map;
    }

    public final String getFirstValue(String s) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so "Content-Type" looks
        // up "content-type".
        s = s.toLowerCase(Locale.ROOT);
        List list = (List) data.get(s);
        // Returns the first value in the list, or null when the header is absent.
        // CollectionsKt.first throws on an empty list, so stored lists must not be empty.
        if (list != null)
            s = (String) CollectionsKt.first(list);
        else
            s = null;
        return s;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag;
        if (this == obj) {
            flag = true;
        } else {
            if (!(obj instanceof NetworkHeaders)) {
                return false;
            }

            // Two instances are equal when their maps hold equal entries, whatever the map classes
            // are.
            if (!Intrinsics.areEqual(data, ((NetworkHeaders) obj).data)) {
                return false;
            }

            flag = true;
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("NetworkHeaders(data=");
        stringbuilder.append(data);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }
}
