package app.launcher;

/**
 * A page transition as the launcher.ShortcutTask predicates read it: its mode (kinds 24 and 25
 * test for mode 5) and its type (kind 26 tests for type 1).
 */
public final class PageTransition {
    public final int mode;
    public final int type;

    public PageTransition(int mode, int type) {
        this.mode = mode;
        this.type = type;
    }
}
