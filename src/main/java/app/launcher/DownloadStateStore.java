/*
 * Declares a persistence contract for download entries, read and written as whole maps or one
 * entry at a time; storage failures surface as IOException or Media3's DatabaseIOException, which
 * callers must handle.
 */
package app.launcher;

import android.util.SparseArray;

import androidx.media3.database.DatabaseIOException;

import java.io.IOException;
import java.util.HashMap;

public interface DownloadStateStore
{
    void clear() throws DatabaseIOException;

    void setDownloadState(DownloadEntry downloadEntry,boolean z);

    void loadState(HashMap hashMap,SparseArray sparseArray) throws IOException;

    void saveState(HashMap hashMap) throws IOException;

    boolean load() throws DatabaseIOException;

    void writeState(HashMap hashMap) throws IOException;

    void setTimeout(long j);

    void register(DownloadEntry downloadEntry);
}
