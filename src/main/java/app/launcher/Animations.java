package app.launcher;

/**
 * Loads and animates the home list's icons (Koin key); holds the app list model, which icon
 * loads read labels from.
 */
public final class Animations {
    public final TaskExecutor kind;

    public Animations(TaskExecutor kind) {
        this.kind = kind;
    }
}
