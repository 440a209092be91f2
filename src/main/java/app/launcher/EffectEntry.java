package app.launcher;

/**
 * One row of the haptics playground's view-effect list: the lowest SDK level that has the
 * feedback constant, the row's label and the HapticFeedbackConstants value.
 */
public final class EffectEntry {
    public final Integer minSdk;
    public final String label;
    public final Integer effectId;

    public EffectEntry(Integer minSdk, String label, Integer effectId) {
        this.minSdk = minSdk;
        this.label = label;
        this.effectId = effectId;
    }
}
