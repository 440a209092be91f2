package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

/**
 * The sender of one message of a MessagingStyle notification, as the notification's bundle
 * describes it (a Person, or only a name on older senders).
 */
public final class MessageSender {
    public CharSequence name;
    public String uri;
    public String key;
    public IconCompat icon;
    public boolean isBot;
    public boolean isImportant;
}
