/*
 * Contract for writing keyed long values, reading the session id, flushing.
 */
package app.launcher;

public interface SessionWriter {
   void writeEntry(String key, long value);

   String getSessionId();

   void flush();
}
