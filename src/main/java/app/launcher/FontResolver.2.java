package app.launcher;

public interface FontResolver {
    /**
     * Returns the font handle for the given context and options.
     */
    FontHandle map(FontContext fontContext, FontResolverOptions fontResolverOptions);
}
