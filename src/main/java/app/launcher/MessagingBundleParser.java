/*
 * Turns an array of parcelables into ParsedMessage objects, one per Bundle holding both text and
 * time. Anything else is skipped, as is a bundle whose reading throws ClassCastException, which is
 * also reported. The sender is read as a Person parcelable when FeatureFlags.usePersonApi is set,
 * otherwise built from a plain name.
 */
package app.launcher;

import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MessagingBundleParser {

    public static ArrayList parseMessages(Parcelable[] parcelables) {
        // The input length is an upper bound; skipped entries leave the list shorter.
        ArrayList<ParsedMessage> result = new ArrayList<>(parcelables.length);
        for (Parcelable p : parcelables) {
            if (!(p instanceof Bundle)) continue;
            Bundle bundle = (Bundle) p;
            ParsedMessage message = null;
            try {
                if (bundle.containsKey("text")
                        && bundle.containsKey("time")) {
                    MessageSender sender = null;
                    if (FeatureFlags.usePersonApi) {
                        // useIntentExtras picks between IntentExtras, given the class from
                        // ApiCompat, and a direct read of the sender_person key.
                        Parcelable personParcel = FeatureFlags.useIntentExtras
                                ? (Parcelable) IntentExtras.getSenderPerson(bundle, ApiCompat.personClass())
                                : bundle.getParcelable("sender_person");
                        if (personParcel != null) {
                            sender = ApiLevel28Helper.fromPerson((Person) personParcel);
                        }
                    } else {
                        CharSequence senderName = bundle.getCharSequence("sender");
                        if (senderName != null) {
                            // Only a name is known on this path, so the other sender fields stay
                            // null or false.
                            MessageSender s = new MessageSender();
                            s.name = senderName;
                            s.uri = null;
                            s.key = null;
                            s.icon = null;
                            s.isBot = false;
                            s.isImportant = false;
                            sender = s;
                        }
                    }
                    message = new ParsedMessage(
                            bundle.getCharSequence("text"),
                            bundle.getLong("time"),
                            sender);
                }
            } catch (ClassCastException e) {
                // A failed cast, such as a sender that is not a Person, leaves message null, so
                // the entry is dropped.
                ErrorReporter2.report(e);
            }
            if (message != null) {
                result.add(message);
            }
        }
        return result;
    }
}
