/*
 * Restores a launcher backup from an encrypted zip and supplies the helpers that backup and
 * restore share. restoreBackup opens the chosen Uri, decrypts it through openDecryptedStream, and
 * unpacks every entry into a freshly emptied cache directory. It then checks the info file, the
 * database and the preferences, and only after that closes the live database and copies the files
 * over the app's own. writeBackup runs a BackupJob synchronously, and zipDirectory packs a
 * directory tree into a zip stream. Failures surface as BackupException.
 */
package app.launcher;

import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.text.FontRepository;
import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import androidx.core.content.ContextCompat;

public final class BackupManager implements DefaultsHolder {

    public static final Companion Companion = new Companion();
    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final Repository callbacks;
    public final Json notifier;

    public BackupManager(Context context, SharedPreferences preferences, Database database, Repository callbacks, Json notifier) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.callbacks = callbacks;
        this.notifier = notifier;
    }

    public static final void verifyDatabase(BackupManager widgetHost, File file) throws IOException, BackupException {
        try {
            // Flag 1 is SQLiteDatabase.OPEN_READONLY, so the integrity check cannot alter the
            // unpacked file; a file SQLite cannot open lands in the SQLException branch below.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
            try {
                if (!db.isDatabaseIntegrityOk()) {
                    throw new BackupException("Database integrity check failed", null, 0, 6);
                }
            } catch (Throwable th) {
                // Close the database, keeping the original failure as the primary one
                CloseableKt.closeFinally(db, th);
                throw th;
            }
            db.close();
        } catch (SQLException e) {
            // Any SQLite failure while opening or checking becomes a BackupException with the
            // SQLException as its cause.
            throw new BackupException(null, e, 0, 5);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so the Throwable is thrown unchanged, and
        // openDecryptedStream can pass on checked exceptions without declaring them.
        throw (T) thrown;
    }

    public static void copyFile(File source, File dest, boolean overwrite) throws BackupException {
        try {
            // FileUtils.copy may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            FilesKt.copyTo(source, dest, overwrite, 8192);
        } catch (IOException e) {
            throw new BackupException(null, e, 0, 5);
        }
    }

    // Header: the three bytes "nlb", then the IV length, then the IV itself
    public static CipherInputStream openDecryptedStream(KeyParams backupKey, InputStream inputStream) {
        try {
            byte[] headerBytes = new byte[4];
            // The whole header comes before the ciphertext, so once the IV has been read the
            // stream sits at the first encrypted byte.
            inputStream.read(headerBytes, 0, 4);
            String header = new String(headerBytes, 0, 3, Charsets.UTF_8);
            if (!header.equals("nlb")) {
                throw new BackupException(null, null, 1, 3);
            }
            byte ivSize = headerBytes[3];
            byte[] iv = new byte[ivSize];
            // The IV is read with exactly the length the header names; Cipher.init rejects an IV
            // that is not the 16-byte AES block size.
            inputStream.read(iv, 0, (int) ivSize);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; the returned stream decrypts as the caller reads from
            // it.
            cipher.init(2, createKey(backupKey), new IvParameterSpec(iv));
            return new CipherInputStream(inputStream, cipher);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final File getPreferencesFile(BackupManager widgetHost) {
        Context context = widgetHost.context;
        // On API 24 and later ContextCompat.getDataDir gives the app's data directory; older
        // versions take ApplicationInfo.dataDir. With a null parent, the File constructor yields
        // the relative child path alone.
        File containerPath = Build.VERSION.SDK_INT >= 24 ? ContextCompat.getDataDir(context) : context.getApplicationInfo().dataDir != null ? new File(context.getApplicationInfo().dataDir) : null;
        return new File(containerPath, "shared_prefs/dralalio.launcher_preferences.xml");
    }

    public static final File getBackupDirectory(BackupManager widgetHost) throws BackupException {
        try {
            File file = new File(widgetHost.context.getCacheDir(), "backup");
            // Leftovers of an earlier run are removed first, so they do not mix with the entries
            // about to be unpacked.
            FilesKt.deleteRecursively(file);
            file.mkdir();
            // File.deleteOnExit removes a directory only if it is empty when the VM exits.
            file.deleteOnExit();
            return file;
        } catch (SecurityException e) {
            throw new BackupException(null, e, 0, 5);
        }
    }

    public static SecretKeySpec createKey(KeyParams backupKey) throws BackupException {
        byte[] keyBytes = new byte[32];
        // A key equal to the all-zero 32-byte array is rejected
        if (backupKey.equals(keyBytes)) {
            throw new BackupException("Unsupported operation", null, 0, 6);
        }
        return new SecretKeySpec(keyBytes, "AES");
    }

    public static void zipDirectory(File directory, ZipOutputStream outputStream, String basePath) throws IOException {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Entry names are relative to the top directory: a file b inside a subdirectory a
                // becomes a, File.separator, b.
                String entryName = basePath == null ? file.getName() : ActionDispatcher.concat(basePath, File.separator, file.getName());
                if (file.isDirectory()) {
                    // A directory gets its own entry whose name ends with the separator, which is
                    // how ZipEntry.isDirectory recognises it when the zip is unpacked; its
                    // children follow through the recursive call.
                    ZipEntry zipEntry = new ZipEntry(WorkUtils.concatPair(entryName, File.separator));
                    zipEntry.setTime(file.lastModified());
                    zipEntry.setSize(file.length());
                    outputStream.putNextEntry(zipEntry);
                    outputStream.closeEntry();
                    zipDirectory(file, outputStream, entryName);
                } else {
                    ZipEntry zipEntry2 = new ZipEntry(entryName);
                    zipEntry2.setTime(file.lastModified());
                    zipEntry2.setSize(file.length());
                    outputStream.putNextEntry(zipEntry2);
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                    } catch (Throwable th) {
                        // Closes the input while keeping the copy failure as the exception that
                        // propagates; on success the input is closed below before the entry is
                        // ended.
                        CloseableKt.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    outputStream.closeEntry();
                }
            }
        }
    }

    public final String createBackupFileName() {
        // Locale.US keeps the timestamp digits Western Arabic on any device locale, and the
        // year-to-seconds order makes the names sort by creation time.
        return ActionDispatcher.concat("NiagaraLauncherBackup-", new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US).format(Long.valueOf(System.currentTimeMillis())), ".nlb");
    }
    public final void writeBackup(OutputStream outputStream) {
        // Calls the job's body directly on the calling thread instead of launching a coroutine, so
        // writeBackup returns only after the body has run.
        new BackupJob(this, outputStream, null).invokeSuspend(UnitValue.INSTANCE);
    }

    // Reverses BackupJob: decrypts the .nlb file, unpacks it into the backup directory, checks it,
    // then puts the database, the preferences and the fonts in place. The caller restarts the
    // process afterwards, so everything is read anew from the restored files.
    public final void restoreBackup(Uri uri) throws BackupException {
        // The live database and preferences stay untouched until unpacking and every check below
        // have passed.
        File backupDir = getBackupDirectory(this);
        try {
            InputStream inputStream = this.context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                throw new BackupException("Cannot open " + uri, null, BackupException.Kind.FAILED);
            }
            // Closing the zip stream also closes the decrypting stream and, through it, the
            // content resolver's stream.
            try (ZipInputStream zis = new ZipInputStream(openDecryptedStream(new KeyParams(2, false), inputStream))) {
                ZipEntry entry;
                while ((entry = zis.getNextEntry()) != null) {
                    File target = new File(backupDir, entry.getName());
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else {
                        // Parent directories are made for each file too, because a zip need not
                        // list directory entries before the files inside them.
                        target.getParentFile().mkdirs();
                        try (FileOutputStream out = new FileOutputStream(target)) {
                            ByteStreamsKt.copyTo(zis, out, 8192);
                        }
                    }
                    zis.closeEntry();
                }
            }
        } catch (IOException e) {
            // A read or decryption failure while unpacking makes the file unusable, so it is
            // reported as corrupted rather than as a failed open.
            throw new BackupException(null, e, BackupException.Kind.CORRUPTED);
        }
        File infoFile = new File(backupDir, "backup_info.json");
        File dbFile = new File(backupDir, "launcher.db");
        File prefsFile = new File(backupDir, "preferences.xml");
        // All three files are required; the fonts directory is optional and handled at the end.
        if (!infoFile.exists() || !dbFile.exists() || !prefsFile.exists()) {
            throw new BackupException("Backup is incomplete", null, BackupException.Kind.CORRUPTED);
        }
        try {
            // The decoded info is discarded: decoding only proves that the file is JSON of the
            // expected shape.
            this.notifier.decodeFromString(BackupFileInfo.Companion.serializer(), FilesKt.readText(infoFile, Charsets.UTF_8));
        } catch (RuntimeException e) {
            throw new BackupException(null, e, BackupException.Kind.CORRUPTED);
        }
        try {
            verifyDatabase(this, dbFile);
        } catch (IOException e) {
            throw new BackupException(null, e, BackupException.Kind.CORRUPTED);
        }
        // getWritableDatabase opens the database if it is not open yet, and the path is read
        // before the database is closed.
        String path = this.database.getOpenHelper().getWritableDatabase().getPath();
        if (path == null) {
            throw new IllegalStateException("Database path is null");
        }
        // The database is closed before its file is replaced, so no open connection keeps writing
        // to the old file.
        this.database.close();
        // SQLite's write-ahead log and shared-memory files belong to the old database; left in
        // place, they would be applied on top of the restored file at the next open.
        new File(path + "-wal").delete();
        new File(path + "-shm").delete();
        copyFile(dbFile, new File(path), true);
        copyFile(prefsFile, getPreferencesFile(this), true);
        File backupFontDir = new File(backupDir, "fonts");
        if (backupFontDir.exists()) {
            File fontDir = ((FontRepository) this.callbacks).fontDir;
            // Fonts are merged into the existing font directory with overwrite on, and any copy
            // error stops the copy by throwing UncheckedIOException.
            FilesKt.copyRecursively(backupFontDir, fontDir, true, (file, e) -> { throw new UncheckedIOException(e); });
        }
    }

    public static final class Companion {
    }
}
