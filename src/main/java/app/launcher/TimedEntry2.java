/*
 * An EntryBase subclass that adds a mutable timestamp, which stays zero until it is set.
 */
package app.launcher;

public class TimedEntry2 extends EntryBase {
    public long timestamp;

    public TimedEntry2(int i) {
        super(i);
    }
}
