package app.launcher;

/**
 * A length of time counted in one unit; subclasses pass the unit code (3 = days, as
 * {@link FreeTrialPeriod} does).
 */
public abstract class ConfigHolder2 {
    public final int length;
    public final int unit;

    public ConfigHolder2(int length, int unit) {
        this.length = length;
        this.unit = unit;
    }
}
