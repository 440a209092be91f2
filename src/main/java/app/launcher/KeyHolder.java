/*
 * Abstract base holding a fixed long key, with subclasses deciding how it resolves to a KeyValue.
 */
package app.launcher;

public abstract class KeyHolder {
    public final long key;

    public KeyHolder(long key) {
        this.key = key;
    }
    
    public abstract KeyValue resolveKey();
}
