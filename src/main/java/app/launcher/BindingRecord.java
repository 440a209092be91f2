package app.launcher;

public final class BindingRecord {
    public final int kind;
    /**
     * The field names do not match the constructor parameter types; go by the types.
     */
    public final EasterEggHost target;
    public final ActivityJob extra;

    public BindingRecord(int kind, EasterEggHost easterEggHost, ActivityJob activityJob) {
        this.kind = kind;
        this.target = easterEggHost;
        this.extra = activityJob;
    }
}
