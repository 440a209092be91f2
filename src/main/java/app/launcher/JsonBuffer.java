package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * One multipurpose holder: which fields are used depends on the constructor. A button spec keeps a
 * text resource and its click handler; kind 7 is a growable list of longs (data, count); kind 10
 * holds bytes read from a log file (data, count). As a character buffer "array" and "position" are
 * used by JsonStringWriter; as a weak index "entries" maps a key to its list of WeakValue.
 */
public final class JsonBuffer {
    public int kind;
    public int textRes;
    public Object handler;
    public int count;
    public Object data;
    public Object array;
    public int position;
    public Object entries;
    public int operationCount;

    public JsonBuffer(int textRes, Object handler) {
        this.textRes = textRes;
        this.handler = handler;
    }

    public JsonBuffer(int capacity, int kind) {
        this.kind = kind;
        this.data = new long[capacity];
    }

    public JsonBuffer(int count, int kind, byte[] data) {
        this.kind = kind;
        this.count = count;
        this.data = data;
    }

    public void add(long value) {
        long[] values = (long[]) this.data;
        if (this.count == values.length) {
            values = Arrays.copyOf(values, Math.max(1, values.length * 2));
            this.data = values;
        }
        values[this.count++] = value;
    }

    public void addAll(long[] values) {
        long[] current = (long[]) this.data;
        int size = this.count + values.length;
        if (size > current.length) {
            current = Arrays.copyOf(current, Math.max(size, current.length * 2));
            this.data = current;
        }
        System.arraycopy(values, 0, current, this.count, values.length);
        this.count = size;
    }

    /**
     * Makes room for "additional" chars from "size" on; the array at least doubles when it grows.
     */
    public void ensureCapacity(int size, int additional) {
        char[] chars = (char[]) this.array;
        int required = size + additional;
        if (chars.length <= required) {
            this.array = Arrays.copyOf(chars, Math.max(required, size * 2));
        }
    }

    public void append(String text) {
        int length = text.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.position, length);
        text.getChars(0, length, (char[]) this.array, this.position);
        this.position += length;
    }

    /**
     * Drops the values whose referents were collected, and the keys left with none.
     */
    public void cleanUp() {
        this.operationCount = 0;
        Iterator iterator = ((LinkedHashMap) this.entries).values().iterator();
        while (iterator.hasNext()) {
            ArrayList list = (ArrayList) iterator.next();
            for (int i = list.size() - 1; i >= 0; i--) {
                if (((WeakValue) list.get(i)).reference.get() == null) {
                    list.remove(i);
                }
            }
            if (list.isEmpty()) {
                iterator.remove();
            }
        }
    }
}
