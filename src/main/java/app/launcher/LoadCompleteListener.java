package app.launcher;

/**
 * Called once a load finishes, with its result and an extra object.
 */
public interface LoadCompleteListener {
    void onLoadComplete(LoadResult loadResult, Object obj);
}
