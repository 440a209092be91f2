package app.launcher;

/**
 * The font scaling row of the font picker; picking it asks for a new scale.
 */
public final class FontScaleItem extends SelectionItem {
    public static final FontScaleItem INSTANCE = new FontScaleItem();

    private FontScaleItem() {
    }

    @Override
    public String toString() {
        return "FontScaleItem";
    }
}
