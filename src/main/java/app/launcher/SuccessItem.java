package app.launcher;

import java.io.File;

/**
 * A custom font file that was imported and loads as a typeface; picking it makes it the font.
 */
public final class SuccessItem extends ResultItem {
    public final File file;

    public SuccessItem(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SuccessItem && file.equals(((SuccessItem) other).file));
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return "SuccessItem(file=" + file + ")";
    }
}
