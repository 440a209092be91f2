package app.launcher;

/**
 * An IconSpec that also holds literal title and subtitle strings next to the resource-based ones.
 */
public final class LabeledItem extends IconSpec {
    public final String subtitle;
    public final String title;

    // Bit 32 of defaultsMask means the provider argument was left at its default.
    public LabeledItem(int itemId, int iconRes, int titleRes, int order, LazyProvider2 provider, String title, String subtitle, int defaultsMask) {
        // The flag that is always true is passed through to IconSpec unchanged.
        super(itemId, iconRes, titleRes, order, true, (defaultsMask & 32) != 0 ? null : provider);
        this.title = title;
        this.subtitle = subtitle;
    }
}
