package app.launcher;

/**
 * The blank screen that ChunkFactory builds: mode NONE, no preference keys and no children, so the
 * host shows an empty list while it stands as the current screen.
 */
public final class Chunk extends SesameConfig {

    public Chunk(Accounts di, HomeScreenMode state, int[] prefKeys, int defaultMask) {
        super(di, state, prefKeys, defaultMask);
    }
}
