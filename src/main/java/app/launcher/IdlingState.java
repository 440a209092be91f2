/*
 * Singleton marker for the idle state; every IdlingState equals every other, so all of them share
 * one constant hash.
 */
package app.launcher;

public final class IdlingState extends ObjectsUtil {
    public static final IdlingState INSTANCE = new IdlingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdlingState);
    }

    @Override
    public final int hashCode() {
        return 1057466248;
    }

    @Override
    public final String toString() {
        return "Idling";
    }
}
