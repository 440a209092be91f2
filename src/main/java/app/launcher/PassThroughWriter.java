package app.launcher;

/**
 * Adds no behaviour; it passes the message straight to the base writer.
 */
public final class PassThroughWriter extends MessageWriterBase {
    public PassThroughWriter(GeneratedMessageBase message) {
        super(message);
    }

}
