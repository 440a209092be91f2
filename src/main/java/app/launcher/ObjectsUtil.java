package app.launcher;

/**
 * Base of the states a purchase verification goes through (idling, verifying, retrying, verified,
 * failed); each state supplies its own equals, hashCode and toString.
 */
public abstract class ObjectsUtil {

    /** A label as a String; a missing label becomes the empty string. */
    public static String safeString(CharSequence label) {
        return label == null ? "" : label.toString();
    }
}
