/*
 * Base for SCTE-35 splice commands whose ColorSource methods are final and add nothing: both
 * getters return null and consume ignores its builder. Subclasses differ only in the type name
 * shown by toString.
 */
package app.launcher;

public abstract class SpliceCommand implements ColorSource {
    @Override
    public final Format2 getResult() {
        return null;
    }

    @Override
    public final void consume(MetadataBuilder builder) {
    }

    @Override
    public final byte[] getPayload() {
        return null;
    }

    @Override
    public String toString() {
        String simpleName = getClass().getSimpleName();
        // For a subclass named Foo, this returns "SCTE-35 splice command: type=Foo".
        return "SCTE-35 splice command: type=".concat(simpleName);
    }
}
