/*
 * A `LinkedHashMap` with a `mutable` flag that `checkMutable` enforces before `clear`, `put`,
 * `putAll` and `remove`. `put` and `putAll` also reject null keys and values by dereferencing
 * them. `equals` and `hashCode` compare `byte[]` values by content, so maps holding equal arrays
 * count as equal. `EMPTY_MAP` is one shared instance, locked in the static block after it is
 * built.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap extends LinkedHashMap<Object, Object> {
    public boolean mutable;

    public static final ImmutableMap EMPTY_MAP = new ImmutableMap();
    static {
        EMPTY_MAP.mutable = false;
    }

    public ImmutableMap() {
        mutable = true;
    }

    // copies start out read-only
    public ImmutableMap(Map<?, ?> toClone) {
        super(toClone);
    }

    /**
     * For a byte array the hash starts at its length and folds each byte as 31*h+b; {1} gives
     * 31*1+1 = 32. A result of 0 becomes 1, so an empty array hashes to 1.
     * `BillingBroadcastAction` instances are refused with an exception, and a null argument fails
     * on `obj.hashCode()`.
     */
    public static int deepHashCode(Object obj) {
        if (obj instanceof byte[]) {
            byte[] byteArr = ((byte[]) obj);
            Charset charSet = ByteConstants.UTF_8;
            int hashCode = byteArr.length;
            for (byte b : byteArr) {
                hashCode = (31 * hashCode) + b;
            }
            if (hashCode == 0) {
                return 1;
            }
            return hashCode;
        }
        if (obj instanceof BillingBroadcastAction) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // An empty map hands out the immutable empty set instead of the live entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Map)) return false;
        Map<?, ?> other = (Map<?, ?>) o;
        if (this == other) return true;
        if (size() != other.size()) return false;

        for (Map.Entry<Object, Object> entry : entrySet()) {
            if (!other.containsKey(entry.getKey())) return false;
            Object internetAddress = entry.getValue();
            Object keyAddress = other.get(entry.getKey());
            // `Arrays.equals` is used only when both values are `byte[]`; any other pairing falls
            // back to the value's own `equals`.
            if ((!(internetAddress instanceof byte[]) || !(keyAddress instanceof byte[]))
                    ? !internetAddress.equals(keyAddress)
                    : !Arrays.equals((byte[]) internetAddress, (byte[]) keyAddress)) {
                return false;
            }
        }
        return true;
    }

    @Override public int hashCode() {
        int hashCode = 0;
        for (Map.Entry<Object, Object> entry : entrySet()) {
            // Each entry contributes keyHash XOR valueHash, and the sum does not depend on
            // iteration order.
            hashCode += deepHashCode(entry.getKey()) ^ deepHashCode(entry.getValue());
        }
        return hashCode;
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        Charset charSet = ByteConstants.UTF_8;
        // `getClass` here serves only to throw `NullPointerException` for a null key or value
        // before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends Object, ? extends Object> map) {
        checkMutable();
        for (Object key : map.keySet()) {
            Charset charSet = ByteConstants.UTF_8;
            // Every key and value is checked for null first, so a bad entry aborts before any of
            // the map is copied.
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
