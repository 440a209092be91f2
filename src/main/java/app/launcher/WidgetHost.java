package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.io.CloseableKt;

public final class WidgetHost implements DefaultsHolder {

    public static final WidgetHostCompanion Companion = new WidgetHostCompanion();
    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final Repository callbacks;
    public final CallOptions notifier;

    public WidgetHost(Context context, SharedPreferences preferences, Database database, Repository callbacks, CallOptions notifier) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.callbacks = callbacks;
        this.notifier = notifier;
    }

    public static final void verifyDatabase(WidgetHost widgetHost, File file) throws IOException, BackupException {
        try {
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
            throw new BackupException(null, e, 0, 5);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void copyFile(File source, File dest, boolean overwrite) throws BackupException {
        try {
            // FileUtils.copy may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            FileUtils.copy(source, dest, overwrite);
        } catch (IOException e) {
            throw new BackupException(null, e, 0, 5);
        }
    }

    // Header: the three bytes "nlb", then the IV length, then the IV itself
    public static CipherInputStream openDecryptedStream(BackupKey backupKey, InputStream inputStream) {
        try {
            byte[] headerBytes = new byte[4];
            inputStream.read(headerBytes, 0, 4);
            String header = new String(headerBytes, 0, 3, Charsets.UTF_8);
            if (!header.equals("nlb")) {
                throw new BackupException(null, null, 1, 3);
            }
            byte ivSize = headerBytes[3];
            byte[] iv = new byte[ivSize];
            inputStream.read(iv, 0, (int) ivSize);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, createKey(backupKey), new IvParameterSpec(iv));
            return new CipherInputStream(inputStream, cipher);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final File getPreferencesFile(WidgetHost widgetHost) {
        Context context = widgetHost.context;
        File containerPath = Build.VERSION.SDK_INT >= 24 ? StorageUtils.getDataDir(context) : context.getApplicationInfo().dataDir != null ? new File(context.getApplicationInfo().dataDir) : null;
        return new File(containerPath, "shared_prefs/dralalio.launcher_preferences.xml");
    }

    public static final File getBackupDirectory(WidgetHost widgetHost) throws BackupException {
        try {
            File file = new File(widgetHost.context.getCacheDir(), "backup");
            FileUtils.prepareDir(file);
            file.mkdir();
            file.deleteOnExit();
            return file;
        } catch (SecurityException e) {
            throw new BackupException(null, e, 0, 5);
        }
    }

    public static SecretKeySpec createKey(BackupKey backupKey) throws BackupException {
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
                String entryName = basePath == null ? file.getName() : PathUtils.joinPath(basePath, File.separator, file.getName());
                if (file.isDirectory()) {
                    ZipEntry zipEntry = new ZipEntry(PathUtils.appendSeparator(entryName, File.separator));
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
                        StreamUtils.copy(fileInputStream, outputStream);
                    } catch (Throwable th) {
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
        return OutlinedCalls.concat("NiagaraLauncherBackup-", new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US).format(Long.valueOf(System.currentTimeMillis())), ".nlb");
    }
}
