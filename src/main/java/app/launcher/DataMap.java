/*
 * Wraps a HashMap of named values, rebuilds instances from serialized bytes, and supplies
 * value-based equality that compares Object[] values element by element. deserialize rejects input
 * over 10240 bytes and returns the shared EMPTY for zero bytes. It reads Java object serialization
 * when the input starts with that format's magic bytes, and a LazyFactory-read layout otherwise.
 * Both constructors copy their source map, so later changes to the source do not reach the
 * instance. EMPTY is registered with LazyFactory once, when the class loads.
 */
package app.launcher;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DataMap {
    /**
     * Shared instance returned for empty input. The static block builds it.
     */
    public static final DataMap EMPTY;
    public final HashMap map;

    static {
        DataMap dataMap = new DataMap(new LinkedHashMap<String, Object>());
        LazyFactory.register(dataMap);
        EMPTY = dataMap;
    }

    public DataMap(LinkedHashMap values) {
        this.map = new HashMap(values);
    }

    public static final DataMap deserialize(byte[] bytes) {
        // The size limit is checked before anything else, so input over 10240 bytes throws
        // IllegalStateException without being parsed.
        if (bytes.length <= 10240) {
            boolean isJavaSerialized = true;
            if (bytes.length == 0) {
                return EMPTY;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap<String, Object>();
            try {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                byte[] header = new byte[2];
                // A one-byte input leaves header[1] at 0, so it never matches the magic bytes and
                // goes to the other layout.
                byteArrayInputStream.read(header);
                // Java object serialization streams start with the magic bytes 0xAC 0xED
                if (header[0] != (byte) 0xAC || header[1] != (byte) 0xED) {
                    isJavaSerialized = false;
                }
                // reset returns to position 0, the stream's default mark, so either reader starts
                // at the first byte, header included.
                byteArrayInputStream.reset();
                if (isJavaSerialized) {
                    try (ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream)) {
                        // Java layout: an int count followed by that many pairs of a UTF key and
                        // an object value.
                        int readInt = objectInputStream.readInt();
                        int index = 0;
                        while (index < readInt) {
                            linkedHashMap.put(objectInputStream.readUTF(), objectInputStream.readObject());
                            index++;
                        }
                    }
                } else {
                    try (DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream)) {
                        // Other layout: a header checked by LazyFactory, an int count, then for
                        // each entry a type byte, the value and finally its UTF key.
                        LazyFactory.checkHeader(dataInputStream);
                        int count = dataInputStream.readInt();
                        int index = 0;
                        while (index < count) {
                            // The value is read before its key, so this order has to follow the
                            // byte layout exactly.
                            Serializable value = LazyFactory.readValue(dataInputStream, dataInputStream.readByte());
                            linkedHashMap.put(dataInputStream.readUTF(), value);

                            index++;
                        }
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                int startIndex = DefaultValues.START_INDEX;
                AppEnvironment.getInstance();
            }
            return new DataMap(linkedHashMap);
        }
        throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
    }

    /**
     * True only when the key holds a non-null String. A missing key or a null value gives false.
     */
    public final boolean hasStringValue(String str) {
        Object obj = this.map.get(str);
        return obj != null && String.class.isAssignableFrom(obj.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !DataMap.class.equals(obj.getClass())) {
            return false;
        }
        DataMap dataMap = (DataMap) obj;
        HashMap hashMap = this.map;
        Set keySet = hashMap.keySet();
        HashMap otherMap = dataMap.map;
        // Equal only when the key sets match and each value matches: null matches only null,
        // Object[] values are compared through SetUtilsKt.arraysEqual, and everything else through
        // equals.
        if (!Intrinsics.areEqual(keySet, otherMap.keySet())) {
            return false;
        }
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Object value = hashMap.get(str);
            Object otherValue = otherMap.get(str);
            boolean z = false;
            if (value == null || otherValue == null) {
                if (value == otherValue) {
                    z = true;
                }
            } else if ((value instanceof Object[]) && (otherValue instanceof Object[])) {
                z = SetUtilsKt.arraysEqual((Object[]) value, (Object[]) otherValue);
            } else {
                z = value.equals(otherValue);
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums per-entry hashes, so entry order has no effect. Object[] values use deepHashCode
        // XOR the key hash, the same shape as Map.Entry.hashCode, so arrays that compare equal
        // also hash alike. Example: one entry with key hash 0 and value hash 5 gives 5 * 31 = 155.
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Object[]) {
                i += Arrays.deepHashCode((Object[]) value) ^ Objects.hashCode(entry.getKey());
            } else {
                i += entry.hashCode();
            }
        }
        return i * 31;
    }

    @Override
    public final String toString() {
        // A limit of -1 lists every entry without truncation, each one formatted by
        // ValueWriter4.ENTRY_PAIR.
        return "Data {" + CollectionsKt.joinToString(this.map.entrySet(), ", ", "", "", -1, "...", ValueWriter4.ENTRY_PAIR) + "}";
    }

    public DataMap(DataMap dataMap) {
        this.map = new HashMap(dataMap.map);
    }

}
