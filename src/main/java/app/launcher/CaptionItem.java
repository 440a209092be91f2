package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

/**
 * A list item whose label is shown at 80% text size. Its id defaults to the next generated id.
 */
public final class CaptionItem extends StorageSize {
    public final int viewType;
    public final long id;
    public final int spanSize;
    public final SpannableStringBuilder labelText;
    public Drawable icon;
    public Drawable background;
    public Boolean selected;
    public Integer textColor;

    @Override
    public long sizeInBytes() {
        return id;
    }

    // Bits of defaultsMask pick defaults: 1 view type, 2 label, 4 id, 8 span size (the view type); 16 passes 2 instead of 4 to the base.
    public CaptionItem(int viewType, String label, long id, int spanSize, int defaultsMask) {
        // Bit 16 makes the base receive 2; otherwise it receives 4.
        super((defaultsMask & 0x10) != 0 ? 2 : 4);
        if ((defaultsMask & 1) != 0) {
            viewType = 0;
        }
        // Bit 4 takes a fresh id from the shared counter, so every such item advances it, even
        // when an id was passed in.
        long itemId = (defaultsMask & 4) != 0 ? HsiIdGenerator.SUB_ID_BASE.getAndIncrement() : id;
        String text = (defaultsMask & 2) != 0 ? "" : label;
        // Bit 8 copies viewType after bit 1 has been applied, so mask 9 gives a span size of 0.
        int span = (defaultsMask & 8) != 0 ? viewType : spanSize;
        this.viewType = viewType;
        this.id = itemId;
        this.spanSize = span;
        // The 0.8 relative size covers the whole label, and bit 2 leaves the builder empty.
        this.labelText = new SpannableStringBuilder().append(text, new RelativeSizeSpan(.8f), 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorageSize)) return false;
        // Only ids are compared, read through sizeInBytes, so any RankedItem with the same id
        // counts as equal.
        return id == ((StorageSize) other).sizeInBytes();
    }

    @Override
    public CharSequence label() {
        return labelText;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }


    public static final CaptionItemFactory Companion = new CaptionItemFactory();

}
