/*
 * Groups a FeatureSwitches, Habits, ScreenTracker and ThemeHolder into one value whose four final
 * fields are set once in the constructor.
 */
package app.launcher;

public final class ComponentBundle3 {
    public final FeatureSwitches first;
    public final Habits second;
    public final ScreenTracker third;
    public final ThemeHolder fourth;

    public ComponentBundle3(FeatureSwitches featureSwitches, Habits habits, ScreenTracker screenTracker, ThemeHolder themeHolder) {
        this.first = featureSwitches;
        this.second = habits;
        this.third = screenTracker;
        this.fourth = themeHolder;
    }
}
