/*
 * Builds an encrypted backup and writes it to a stream supplied by the caller. It first fills the
 * backup directory with a JSON info record, a checkpointed copy of the database, the preferences
 * file holding a fresh backup timestamp, and the font directory if one exists. It then zips that
 * directory into the cache folder and streams the zip out with AES encryption behind a short
 * header. Failures are wrapped in BackupException or rethrown unchanged.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;
import android.database.SQLException;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

import kotlinx.serialization.KSerializer;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BackupJob extends BaseSuspendFunction implements Function2 {

    public final BackupManager backupManager;
    public final OutputStream outputStream;

    public BackupJob(BackupManager backupManager, OutputStream outputStream, Continuation continuation) {
        super(2, continuation);
        this.backupManager = backupManager;
        this.outputStream = outputStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, so no backup step runs after an
        // earlier error.
        ResultKt.throwOnFailure(obj);
        BackupManager backupManager = this.backupManager;
        OutputStream outputStream = this.outputStream;
        try {
            KeyParams keyParams = new KeyParams(2, false);
            File backupDir = BackupManager.getBackupDirectory(backupManager);

            File infoFile = new File(backupDir, "backup_info.json");
            BackupFileInfo info = new BackupFileInfo(System.currentTimeMillis());
            String encodedInfo = backupManager.notifier.encodeToString((KSerializer) BackupFileInfo.Companion.serializer(), info);
            FileOutputStream fos = new FileOutputStream(infoFile);
            try {
                fos.write(encodedInfo.getBytes(Charsets.UTF_8));
            } catch (Throwable th) {
                // closeFinally closes the stream but keeps the write error as the exception that
                // is thrown.
                CloseableKt.closeFinally(fos, th);
                throw th;
            }
            fos.close();
            Database database = backupManager.database;
            try {
                // A full WAL checkpoint moves committed pages into the main database file; without
                // it, the plain file copy below could miss recent transactions still held in the
                // -wal file.
                database.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)").close();
            } catch (SQLException e) {
                throw new BackupException(null, e, 0, 5);
            }
            String path = database.getOpenHelper().getWritableDatabase().getPath();
            if (path == null) {
                throw new IllegalStateException("Database path is null");
            }
            File dbFile = new File(path);
            File backupDbFile = new File(backupDir, "launcher.db");
            BackupManager.copyFile(dbFile, backupDbFile, false);
            BackupManager.verifyDatabase(backupManager, dbFile);
            SharedPreferences.Editor edit = backupManager.preferences.edit();
            // commit() writes synchronously, so the preferences file already holds this timestamp
            // when it is copied below; with apply() the copy could be stale.
            edit.putLong("dralalio.launcher.key.BACKUP_TIMESTAMP", System.currentTimeMillis());
            edit.commit();
            File prefsFile = BackupManager.getPreferencesFile(backupManager);
            File backupPrefsFile = new File(backupDir, "preferences.xml");
            BackupManager.copyFile(prefsFile, backupPrefsFile, false);
            File fontDir = ((FontRepository) backupManager.callbacks).fontDir;
            if (fontDir.exists()) {
                File backupFontDir = new File(backupDir, "fonts");
                // With overwrite set to false, an existing target file is passed to the error
                // handler, which throws and aborts the whole backup, as does any other copy error.
                FilesKt.copyRecursively(fontDir, backupFontDir, false, (file, e) -> { throw new UncheckedIOException(e); });
            }
            File backupZip = new File(backupManager.context.getCacheDir(), "backup.zip");
            backupZip.deleteOnExit();
            try {
                ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(backupZip));
                try {
                    // Zips the whole backup directory, so anything else already in it is packed
                    // too.
                    BackupManager.zipDirectory(backupDir, zos, null);
                } catch (Throwable th3) {
                    CloseableKt.closeFinally(zos, th3);
                    throw th3;
                }
                zos.close();
            } catch (ZipException e4) {
                throw new BackupException(null, e4, 0, 5);
            } catch (IOException e5) {
                throw new BackupException(null, e5, 0, 5);
            } catch (SecurityException e6) {
                throw new BackupException(null, e6, 0, 5);
            }
            try {
                FileInputStream fis = new FileInputStream(backupZip);
                try {
                    // init gets no IV, so the provider generates a random one, which is read back
                    // with getIV.
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, BackupManager.createKey(keyParams));
                    // Header: magic bytes, IV length and IV, followed by the encrypted zip
                    outputStream.write("nlb".getBytes(Charsets.UTF_8));
                    byte[] iv = cipher.getIV();
                    // write(int) keeps only the low byte, so the length takes one byte; a 16-byte
                    // AES IV writes 16, giving a 20-byte header with the three magic bytes.
                    outputStream.write(iv.length);
                    outputStream.write(iv);
                    CipherOutputStream cos = new CipherOutputStream(outputStream, cipher);
                    try {
                        ByteStreamsKt.copyTo(fis, cos, 8192);
                    } catch (Throwable th6) {
                        CloseableKt.closeFinally(cos, th6);
                        throw th6;
                    }
                    // Closing the cipher stream writes the final padded block and also closes the
                    // caller's stream; PKCS5 always pads, so both a 100-byte zip and a 96-byte zip
                    // become 112 encrypted bytes.
                    cos.close();
                } catch (Throwable th5) {
                    CloseableKt.closeFinally(fis, th5);
                    throw th5;
                }
                fis.close();
                return UnitValue.INSTANCE;
            } catch (GeneralSecurityException e2) {
                throw new BackupException(null, e2, 0, 5);
            } catch (IOException e3) {
                throw new BackupException(null, e3, 0, 5);
            }
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so checked exceptions escape without being
            // declared, and the original throwable, including any BackupException, propagates
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a fresh job through create, runs it synchronously with Unit, and returns Unit.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        BackupJob backupJob = (BackupJob) create(scope, (Continuation) obj);
        UnitValue unitValue = UnitValue.INSTANCE;
        backupJob.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * Copies the manager and stream into a new instance bound to the given continuation; the first
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupJob(backupManager, outputStream, continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
