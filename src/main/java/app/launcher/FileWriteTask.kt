/*
 * Serializes one value into the file at this scope's path, through a buffered sink over a
 * read-write file handle.
 */
package app.launcher

import java.io.RandomAccessFile

class FileWriteTask(fileSystem: StorageFileSystem, path: StoragePath) : FileScope(fileSystem, path) {

    suspend fun writeFile(value: Any?) {
        // Throws IllegalStateException once the inherited closed flag is set, before the file is
        // opened.
        check(!closed.get()) { "This scope has already been closed." }
        val raf = RandomAccessFile(path.toFile(), "rw")
        FileHandle(isReadWrite = true, raf).use { fh ->
            BufferedFileSink(FileHandle.sink(fh)).use { volumeWriter ->
                ValueSerializer.writeTo(value, volumeWriter)
                fh.flush()
            }
        }
    }
}
