package app.launcher;

/**
 * Koin key of a dependency that the fragment bundles (ComponentFactory3 kinds 24 and 25) take and
 * pass on; no caller uses a member of it, so it carries none.
 */
public interface Resources2 {
}
