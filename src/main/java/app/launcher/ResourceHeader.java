package app.launcher;

/**
 * A dialog header that shows a drawable resource above the title.
 */
public final class ResourceHeader {
    public final int resId;
    public final CharSequence contentDescription;

    public ResourceHeader(int resId, CharSequence contentDescription) {
        this.resId = resId;
        this.contentDescription = contentDescription;
    }
}
