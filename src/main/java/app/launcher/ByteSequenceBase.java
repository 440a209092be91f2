/*
 * Abstract base holding one int kind, fixed by each subclass's constructor call.
 */
package app.launcher;

public abstract class ByteSequenceBase {
    public final int kind;

    public ByteSequenceBase(int kind) {
        this.kind = kind;
    }
}
