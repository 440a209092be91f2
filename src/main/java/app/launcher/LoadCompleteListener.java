/*
 * Callback handed a loader and its result once loading completes.
 */
package app.launcher;

import androidx.loader.content.Loader;

public interface LoadCompleteListener {
    void onLoadComplete(Loader loadResult, Object obj);
}
