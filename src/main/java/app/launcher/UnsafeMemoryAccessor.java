/*
 * MemoryAccessor backed by sun.misc.Unsafe that reads and writes primitive fields at raw offsets
 * inside an object. Booleans and bytes go through MemoryLayout, which picks a fast or slow path
 * from its isAligned flag, while floats and doubles are moved as their int and long bit patterns.
 */
package app.launcher;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    /**
     * Getters take the offset before the object while setters take the object first, so callers
     * must match each order.
     */
    @Override
    public final boolean getBoolean(long offset, Object obj) {
        // isAligned is checked on every call; booleans occupy one byte, written by putBoolean as 1
        // for true and 0 for false.
        if (MemoryLayout.isAligned) {
            return MemoryLayout.getBooleanFast(offset, obj);
        }
        return MemoryLayout.getBooleanSlow(offset, obj);
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (MemoryLayout.isAligned) {
            MemoryLayout.putByteFast(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryLayout.putByteSlow(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        // Reads the 8 bytes at offset as a long and reinterprets the bits; 1.0 is stored as
        // 0x3FF0000000000000.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        // doubleToLongBits folds every NaN into one canonical pattern, so NaN payloads are not
        // kept.
        this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        // Same bit-pattern approach over 4 bytes; 1.0f is stored as 0x3F800000.
        this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (MemoryLayout.isAligned) {
            MemoryLayout.putByteFast(obj, offset, value);
        } else {
            MemoryLayout.putByteSlow(obj, offset, value);
        }
    }

    /**
     * The Unsafe instance is kept by MemoryAccessor and used here as this.unsafe.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
