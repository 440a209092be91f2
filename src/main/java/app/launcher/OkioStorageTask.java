/*
 * Lazy task bound to a StorageBackend whose get does one of two jobs, depending on its kind. Kind
 * 0 asks the backend's producer for a path, requires it to be absolute and opens that file. Any
 * other kind removes the entry's path name from the shared open-files collection and returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class OkioStorageTask extends kotlin.jvm.internal.Lambda implements LazyProvider2 {
    public final int kind;
    public final StorageBackend storage;

    public OkioStorageTask(StorageBackend okioStorage, int i) {
        super(0);
        this.kind = i;
        this.storage = okioStorage;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                StorageBackend storage = this.storage;
                ClassFileEntry invoke = (ClassFileEntry) storage.producer.get();
                int rootIndex = PathChecks.rootIndex(invoke);
                // A root index of -1 marks a relative path, which fails at once with a message
                // naming both the producer and the path it gave.
                if (rootIndex == -1) {
                    String concat = "OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + storage.producer + ", instead got " + invoke;
                    throw new IllegalStateException(concat.toString());
                }
                return CredentialManagerClient.openFile(invoke.path.name(), true);
            default:
                ViewCompatImpl reentrantLock = StorageBackend.lock;
                StorageBackend storage2 = this.storage;
                // The class-wide lock guards the shared open-files collection across backends.
                synchronized (reentrantLock) {
                    StorageBackend.openFiles.remove(((ClassFileEntry) storage2.entry.getValue()).path.name());
                }
                return Unit.INSTANCE;
        }
    }
}
