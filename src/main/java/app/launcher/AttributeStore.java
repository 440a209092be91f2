/*
 * Keeps a map of string attributes whose keys and values are trimmed and cut to a length limit set
 * at construction. Every read and write locks on the instance. getAttributes hands out a read-only
 * copy, so callers never see later changes. The map holds at most 64 entries: once full, new keys
 * are refused while existing keys can still be replaced.
 */
package app.launcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AttributeStore {
    public final int maxAttributeSize;
    public final HashMap attributes = new HashMap();
    public final int maxAttributes = 64;

    public AttributeStore(int i) {
        this.maxAttributeSize = i;
    }

    /**
     * Returns null unchanged; otherwise strips surrounding whitespace, then keeps at most i
     * characters, e.g. "  abcdef " with i = 4 gives "abcd".
     */
    public static String trimValue(String str, int i) {
        if (str == null) {
            return str;
        }
        String strTrim = str.trim();
        return strTrim.length() > i ? strTrim.substring(0, i) : strTrim;
    }

    /**
     * Stores the trimmed str under one fixed key, whatever str is, and returns true only when the
     * map actually changed.
     */
    public final boolean addAttribute(String str) {
        synchronized (this) {
            String strTrimValue = trimValue("com.crashlytics.version-control-info", this.maxAttributeSize);
            // A full map still accepts the write if the fixed key is already present, since
            // replacing an entry does not grow the map.
            if (this.attributes.size() >= this.maxAttributes && !this.attributes.containsKey(strTrimValue)) {
                return false;
            }
            String strTrimValue2 = trimValue(str, this.maxAttributeSize);
            String str2 = (String) this.attributes.get(strTrimValue);
            // A null value is rejected when no entry exists yet, and an equal value counts as no
            // change; a null value does replace an existing one.
            if (str2 == null) {
                if (strTrimValue2 == null) {
                    return false;
                }
            } else if (str2.equals(strTrimValue2)) {
                return false;
            }
            this.attributes.put(strTrimValue, strTrimValue2);
            return true;
        }
    }

    public final Map getAttributes() {
        Map mapUnmodifiableMap;
        synchronized (this) {
            // Copying under the lock gives a consistent snapshot, and the wrapper stops callers
            // from writing to it.
            mapUnmodifiableMap = Collections.unmodifiableMap(new HashMap(this.attributes));
        }
        return mapUnmodifiableMap;
    }

    /**
     * Null values are stored as the empty string; a null key throws, but entries handled earlier
     * in the loop stay stored.
     */
    public final void addAttributes(Map map) {
        synchronized (this) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                if (str != null) {
                    String strTrimValue = trimValue(str, this.maxAttributeSize);
                    // New keys are skipped once the store is full; existing keys are still updated
                    if (this.attributes.size() < this.maxAttributes || this.attributes.containsKey(strTrimValue)) {
                        String str2 = (String) entry.getValue();
                        this.attributes.put(strTrimValue, str2 == null ? "" : trimValue(str2, this.maxAttributeSize));
                    }
                } else {
                    throw new IllegalArgumentException("Custom attribute key must not be null.");
                }
            }
        }
    }
}
