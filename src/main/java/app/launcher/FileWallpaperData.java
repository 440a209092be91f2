/*
 * Supplies wallpaper bytes from a file on disk, with value equality based on that file.
 */
package app.launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FileWallpaperData implements WallpaperSource {

    public final File file;

    @Override
    public Object openInputStream(Continuation continuation) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    public FileWallpaperData(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileWallpaperData)) return false;

        // Two instances holding equal File paths compare equal, which matches hashCode.
        if (!Intrinsics.areEqual(file, ((FileWallpaperData) obj).file)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return "FileWallpaperData(file=" + file + ')';
    }
}
