package app.launcher;

/**
 * One message read from a MessagingStyle notification's "android.messages" bundles: its text,
 * its time and its sender, null when the bundle names none.
 */
public final class ParsedMessage {
    public final CharSequence text;
    public final long time;
    public final MessageSender sender;

    public ParsedMessage(CharSequence text, long time, MessageSender sender) {
        this.text = text;
        this.time = time;
        this.sender = sender;
    }
}
