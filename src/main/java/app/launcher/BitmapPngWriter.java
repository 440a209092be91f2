/*
 * Suspendable two-argument callback that writes a bitmap to an output stream as PNG. invoke uses
 * create to build a fresh copy bound to the given stream, then runs that copy's body immediately,
 * so each stream lives in its own copy's field.
 */
package app.launcher;

import android.graphics.Bitmap;

import java.io.OutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class BitmapPngWriter extends BaseSuspendFunction implements Function2 {
    public final Bitmap bitmap;
    public Object stream;

    public BitmapPngWriter(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OutputStream os = (OutputStream) this.stream;
        // Rethrows a failure carried by the resumed result before any bytes are written.
        ResultKt.throwOnFailure(result);
        // The quality argument has no effect on lossless PNG output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        var writer = (BitmapPngWriter) create((OutputStream) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body is called directly with Unit, so the write has finished before invoke returns.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object os, Continuation continuation) {
        var writer = new BitmapPngWriter(bitmap, continuation);
        writer.stream = os;
        return writer;
    }
}
