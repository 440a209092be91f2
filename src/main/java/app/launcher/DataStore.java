/*
 * Declares a closable store whose entries are addressed by index, with typed getters and setters
 * for bytes, doubles, longs and strings, plus presence checks, removal, reset and size.
 */
package app.launcher;

public interface DataStore extends AutoCloseable {
   byte[] getBytes(int index);

   double getDouble(int index);

   long getLong(int index);

   String getName(int index);

   String getString(int index);

   boolean hasKey(int index);

   boolean isEmpty();

   boolean isOpen();

   void putBytes(int index, byte[] value);

   void putDouble(int index, double value);

   void putInt(String key, int value);

   void putLong(int index, long value);

   void remove(int index);

   void reset();

   int size();
}
