/*
 * Holds an immutable grid and style configuration taken from a LayoutConfigBuilder. The
 * constructor reads each scalar and style from the builder, rebuilds the entry map through a new
 * EntryMapBuilder and takes extras through ExtrasSet.copyOf. equals compares every field, with
 * entries going through ColorResolver.mapsEqual, and hashCode combines them as a base-31
 * polynomial so that equal configurations hash alike.
 */
package app.launcher;

import java.util.Collection;

public class LayoutConfig {
    public final boolean animate;
    public final boolean enabled;
    public final EntryMap entries;
    public final ExtrasSet extras;
    public final StyleSpec titleStyle;
    public final SortSpec sortOrder;
    public final StyleSpec subtitleStyle;
    public final StyleSpec fontStyle;
    public final boolean showLabels;
    public final int rows;
    public final int columns;
    public final int maxItems;
    public final int itemCount;
    public final StyleSpec backgroundStyle;
    public final StyleSpec borderStyle;
    public final int paddingTop;
    public final int paddingLeft;
    public final int cellWidth;
    public final int cellHeight;

    static {
        LayoutConfigBuilder layoutConfigBuilder = new LayoutConfigBuilder();
        new LayoutConfig(layoutConfigBuilder);
        IntKeys.toKey(1);
        IntKeys.toKey(2);
        IntKeys.toKey(3);
        IntKeys.toKey(4);
        StringHelpers.toKeys(5, 6, 7, 8, 9);
        StringHelpers.toKeys(10, 11, 12, 13, 14);
        StringHelpers.toKeys(15, 16, 17, 18, 19);
        StringHelpers.toKeys(20, 21, 22, 23, 24);
        StringHelpers.toKeys(25, 26, 27, 28, 29);
        StringHelpers.toKeys(30, 31, 32, 33, 34);
    }

    public LayoutConfig(LayoutConfigBuilder layoutConfigBuilder) {
        this.rows = layoutConfigBuilder.rows;
        this.columns = layoutConfigBuilder.columns;
        this.cellWidth = layoutConfigBuilder.cellWidth;
        this.cellHeight = layoutConfigBuilder.cellHeight;
        this.paddingLeft = layoutConfigBuilder.paddingLeft;
        this.paddingTop = layoutConfigBuilder.paddingTop;
        this.showLabels = layoutConfigBuilder.showLabels;
        this.animate = layoutConfigBuilder.animate;
        this.titleStyle = layoutConfigBuilder.titleStyle;
        this.subtitleStyle = layoutConfigBuilder.subtitleStyle;
        this.fontStyle = layoutConfigBuilder.fontStyle;
        this.maxItems = layoutConfigBuilder.maxItems;
        this.itemCount = layoutConfigBuilder.itemCount;
        this.borderStyle = layoutConfigBuilder.borderStyle;
        this.sortOrder = layoutConfigBuilder.sortOrder;
        this.backgroundStyle = layoutConfigBuilder.backgroundStyle;
        this.enabled = layoutConfigBuilder.enabled;
        Collection entrySet = layoutConfigBuilder.entries.entrySet();
        // Presizes the map: a set of known size 10 gives capacity 10, otherwise the default of 4
        // is used.
        int capacity = ActionDispatcher.hasKnownSize(entrySet) ? entrySet.size() : 4;
        EntryMapBuilder entryMapBuilder = new EntryMapBuilder(capacity);
        entryMapBuilder.putAll(entrySet);
        this.entries = entryMapBuilder.build();
        ExtrasSet extrasSet = layoutConfigBuilder.extras;
        this.extras = ExtrasSet.copyOf(extrasSet);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a plain
        // LayoutConfig.
        if (obj != null && getClass() == obj.getClass()) {
            LayoutConfig layoutConfig = (LayoutConfig) obj;
            if (this.rows == layoutConfig.rows && this.columns == layoutConfig.columns && this.cellWidth == layoutConfig.cellWidth && this.cellHeight == layoutConfig.cellHeight) {
                // Style and sort fields are compared with equals on this object's values, so they
                // must not be null.
                if (this.animate == layoutConfig.animate && this.paddingLeft == layoutConfig.paddingLeft && this.paddingTop == layoutConfig.paddingTop && this.showLabels == layoutConfig.showLabels && this.titleStyle.equals(layoutConfig.titleStyle) && this.subtitleStyle.equals(layoutConfig.subtitleStyle) && this.fontStyle.equals(layoutConfig.fontStyle) && this.maxItems == layoutConfig.maxItems && this.itemCount == layoutConfig.itemCount && this.borderStyle.equals(layoutConfig.borderStyle) && this.sortOrder.equals(layoutConfig.sortOrder) && this.backgroundStyle.equals(layoutConfig.backgroundStyle) && this.enabled == layoutConfig.enabled) {
                    EntryMap entryMap = this.entries;
                    if (ColorResolver.mapsEqual(entryMap, layoutConfig.entries) && this.extras.equals(layoutConfig.extras)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The multipliers are powers of 31: 961 is 31 squared and 28629151 is 31 to the fifth, so
        // multiplying by 31^5 equals four extra steps of 31*h + 0 before animate is added; int
        // overflow wraps, as usual for hashing.
        int result = ((((((((this.rows + 31) * 31 + this.columns) * 31 + this.cellWidth) * 31 + this.cellHeight) * 28629151 + (this.animate ? 1 : 0)) * 31 + this.paddingLeft) * 31 + this.paddingTop) * 31 + (this.showLabels ? 1 : 0)) * 31;
        result = (this.titleStyle.hashCode() + result) * 31;
        // Using 961 here folds one zero-valued step in between subtitleStyle and fontStyle.
        result = (this.subtitleStyle.hashCode() + result) * 961;
        result = (((this.fontStyle.hashCode() + result) * 961 + this.maxItems) * 31 + this.itemCount) * 31;
        result = (this.borderStyle.hashCode() + result) * 31;
        // The sort order contributes the fixed value 29791.
        result = ((this.backgroundStyle.hashCode() + (result + 29791) * 31) * 961 + (this.enabled ? 1 : 0)) * 887503681;
        result = (this.entries.hashCode() + result) * 31;
        // extras is added last without a final multiply, finishing the polynomial.
        return this.extras.hashCode() + result;
    }
}
