package app.launcher;

/**
 * Base of the states a purchase verification goes through (idling, verifying, retrying, verified,
 * failed); each state supplies its own equals, hashCode and toString.
 */
public abstract class ObjectsUtil {
}
