package app.launcher;

/**
 * Key under which the font repository is bound; users cast it back to FontRepository for its
 * typefaces.
 */
public interface Repository {
    /** The typefaces of the current font settings. */
    TypefaceSet getTypefaceSet();
}
