package app.launcher;

/**
 * One changelog entry: the version code it was written for (kind) and the drawable its card
 * shows (name). ShortcutTypeD offers the entries newer than the last one seen, oldest first.
 */
public final class Versions {
    public final int kind;
    public final int name;

    public Versions(int kind, int name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "Versions(kind=" + this.kind + ", name=" + this.name + ")";
    }
}
