/*
 * Base of frames that carry only their identifier, set once.
 */
package app.launcher;

public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
