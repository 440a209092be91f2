package app.launcher;

/**
 * The text-splitting settings that the loaders are given (Koin key): the first word-break segment
 * of a text. The implementations (a WordBreaker, the title-key provider) are cast to where more
 * is needed.
 */
public interface Settings2 {
    String firstSegment(CharSequence sequence, boolean isPartial);
}
