/*
 * Wraps another Store and forwards nearly every call to it unchanged. Around the delegate it makes
 * sure the parent directory exists before open, rebuilds the FileInfo on read and sorts child
 * listings. openAppender bypasses the delegate and opens the entry's file for appending directly.
 */
package app.launcher;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import kotlin.jvm.internal.Reflection;

public final class DelegatingStore extends AbstractStore {

    public final Store delegate;

    public DelegatingStore(Store delegate) {
        this.delegate = delegate;
    }

    @Override
    public ResourceHandle open(ClassFileEntry uri, boolean append) {
        ClassFileEntry parent = uri.getParent();
        if (parent != null) {
            // The parent directory is ensured first, so the delegate opens the entry only after
            // its parent exists.
            ensureDirectory(parent);
        }
        return delegate.open(uri, append);
    }

    @Override
    public FileInfo read(ClassFileEntry uri) {
        FileInfo info = delegate.read(uri);
        // A null from the delegate is returned as null, and a result with no parent is returned as
        // it is.
        if (info == null) {
            return null;
        }
        ClassFileEntry parent = (ClassFileEntry) info.parent;
        if (parent == null) {
            return info;
        }
        // Otherwise a new FileInfo is built from the same field values, with the parent, the
        // times, the length and the attributes cast to their concrete types.
        return new FileInfo(info.isFile, info.isWritable, parent, (Long) info.createdTime, (Long) info.modifiedTime, (Long) info.accessedTime, (Long) info.length, (Map) info.attributes);
    }

    @Override
    public FileStats describe(ClassFileEntry uri) {
        return delegate.describe(uri);
    }

    @Override
    public void delete(ClassFileEntry uri) {
        delegate.delete(uri);
    }

    @Override
    public void store(ClassFileEntry uri) {
        delegate.store(uri);
    }

    @Override
    public List listChildren(ClassFileEntry uri) {
        List<ClassFileEntry> children = delegate.listChildren(uri);
        // The children are copied into a new list before the natural sort, so the list from the
        // delegate is not reordered here.
        ArrayList sorted = new ArrayList();
        Iterator it = children.iterator();
        while (it.hasNext()) {
            sorted.add((ClassFileEntry) it.next());
        }
        ListUtils.sortNatural(sorted);
        return sorted;
    }

    @Override
    public void close() {
        // Nothing to release.
    }

    public ResourceHandle openAppender(ClassFileEntry uri) {
        try {
            File file = uri.getFile();
            Logger logger = LogHolder.LOGGER;
            FileOutputStream stream = new FileOutputStream(file, true);
            return new OutputStreamHandle(1, stream, new Options());
        } catch (Throwable e) {
            // A FileNotFoundException from opening the stream, or any other Throwable, is rethrown
            // unwrapped through sneakyThrow even though it is checked.
            throw sneakyThrow(e);
        }
    }

    public void copy(ClassFileEntry src, ClassFileEntry dst) {
        delegate.copy(src, dst);
    }

    @Override
    public FileRef find(ClassFileEntry uri) {
        return delegate.find(uri);
    }

    @Override
    public String toString() {
        // Gives the simple class name around the delegate's string, for example
        // DelegatingStore(<delegate>).
        return Reflection.getOrCreateKotlinClass(DelegatingStore.class).getSimpleName() + "(" + this.delegate + ")";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
