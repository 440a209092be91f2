/*
 * Groups four collaborators, given at construction, into public final fields so they can be passed
 * around as one value. It has no behavior of its own.
 */
package app.launcher;

public final class ComponentSet {
    public final ComponentBundle3 primary;
    public final ScreenStackController secondary;
    public final Badges tertiary;
    public final AudioTaskDefault quaternary;

    public ComponentSet(ComponentBundle3 componentBundle3, ScreenStackController screenStackController, Badges badges, AudioTaskDefault audioTaskDefault) {
        this.primary = componentBundle3;
        this.secondary = screenStackController;
        this.tertiary = badges;
        this.quaternary = audioTaskDefault;
    }
}
