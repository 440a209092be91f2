/*
 * Runs as a Kotlin coroutine body: it takes the bitmap from the holder, encodes it as PNG into a
 * byte array, and writes that array to the icon loader's database through an IconUpdateTask keyed
 * by the item's user id. invoke makes a fresh copy bound to the given continuation through create,
 * then runs invokeSuspend on it at once. create copies the four captured fields into that new
 * instance. An IOException while encoding is reported and skips the database write. An
 * SQLException from the write is reported and not rethrown, so normal completion returns Unit
 * either way.
 */
package app.launcher;

import android.database.SQLException;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class BitmapSaver extends BaseSuspendFunction implements Function2 {

    public final BitmapHolder imageHolder;
    public final ShortcutAction2 item;
    public final boolean isSampled;
    public final IconLoader batch;

    public BitmapSaver(
            final BitmapHolder imageHolder, final ShortcutAction2 item,
            final boolean isSampled, final IconLoader batch,
            final Continuation $completion
    ) {
        // The arity 2 matches the two-argument invoke this class implements for Function2.
        super(2, $completion);
        this.imageHolder = imageHolder;
        this.item = item;
        this.isSampled = isSampled;
        this.batch = batch;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // If the resumed result holds a failure, throwOnFailure rethrows it before any encoding
        // starts.
        ResultKt.throwOnFailure($result);
        final Bitmap bitmap = this.imageHolder.bitmap;
        byte[] byteArray;
        try {
            // The initial capacity is the uncompressed size at four bytes per pixel. For example,
            // 48x48 gives 9216 bytes, so the PNG output usually fits without the buffer growing.
            final ByteArrayOutputStream stream = new ByteArrayOutputStream(
                    bitmap.getWidth() * bitmap.getHeight() * 4
            );
            // PNG is lossless, and Android ignores the quality argument for it, so 100 has no
            // effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            byteArray = stream.toByteArray();
        } catch (final IOException err) {
            ErrorReporter2.report(err, "Could not write bitmap");
            // A null array marks the failed encode, so the database step below is skipped.
            byteArray = null;
        }

        final Unit unit = Unit.INSTANCE;
        if (byteArray != null) {
            final int userId = this.item.userRef.id;
            final boolean isSampled = this.isSampled;
            final IconLoader batch = this.batch;
            try {
                // The two branches differ only in the last IconUpdateTask argument: 2 when the
                // bitmap is sampled, 1 otherwise.
                if (isSampled) {
                    DatabaseRunner.runBlocking(batch.resources.database, false, true, new IconUpdateTask(byteArray, userId, 2));
                } else {
                    DatabaseRunner.runBlocking(batch.resources.database, false, true, new IconUpdateTask(byteArray, userId, 1));
                }
            } catch (final SQLException err) {
                ErrorReporter2.reportError(err);
            }
        }

        return unit;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The first argument is passed to create, which ignores it. The fresh instance starts with
        // Unit as its resume value.
        return ((BitmapSaver) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        final BitmapHolder imageHolder = this.imageHolder;
        final ShortcutAction2 item = this.item;
        final boolean isSampled = this.isSampled;
        final IconLoader batch = this.batch;
        return new BitmapSaver(imageHolder, item, isSampled, batch, $completion);
    }
}
