package app.launcher;

/**
 * Adds nothing to WrapperBase and only passes the message to the base constructor.
 */
public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(GeneratedMessageBase protoBuf) {
        super(protoBuf);
    }
}
