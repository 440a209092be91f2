package app.launcher;

/**
 * A small payload identified by its kind; payloads of the same kind are equal.
 */
public final class Payload {
    public final int kind;

    public Payload(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Payload && ((Payload) obj).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind;
    }
}
