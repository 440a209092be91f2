/*
 * Singleton state whose only behavior is reporting its name as Active.
 */
package app.launcher;

public final class ActiveState implements State {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
