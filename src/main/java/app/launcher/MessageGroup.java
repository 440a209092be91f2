package app.launcher;

import java.util.ArrayList;

/**
 * Consecutive messages of one sender in a conversation; the group takes the sender of the message
 * that starts it.
 */
public final class MessageGroup {
    public final MessageSender sender;
    public final ArrayList<ParsedMessage> messages = new ArrayList<>();

    public MessageGroup(ParsedMessage first) {
        this.sender = first.sender;
        this.messages.add(first);
    }
}
