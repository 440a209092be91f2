/*
 * Encodes a held bitmap as PNG and stores the bytes as the icon row for a component id, running as
 * a two-argument suspend lambda. create copies the captured holder, artists and icon info into a
 * new instance. invoke runs the body at once with Unit. An encoding failure is reported and skips
 * the database write, and an SQLException from the write is only logged.
 */
package app.launcher;

import android.database.SQLException;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class PngEncodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BitmapHolder bitmapHolder;
  public final Artists artists;
  public final ComponentIcon info;

  public PngEncodeContinuation(
      BitmapHolder bitmapHolder,
      Artists artists,
      ComponentIcon info,
      Continuation completion) {
    super(2, completion);
    this.bitmapHolder = bitmapHolder;
    this.artists = artists;
    this.info = info;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the lambda was resumed with a failure result.
    ResultKt.throwOnFailure(result);
    Bitmap bitmap = this.bitmapHolder.bitmap;
    byte[] iconData;
    try {
      ByteArrayOutputStream out =
          new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      out.flush();
      out.close();
      iconData = out.toByteArray();
    } catch (IOException e) {
      ErrorReporter2.reportError(e, "Could not write bitmap");
      iconData = null;
    }

    Unit unit = Unit.INSTANCE;
    if (iconData != null) {
      try {
        int id = this.info.key.id;
        IconWriteBlock block = new IconWriteBlock(iconData, id, 0);
        DatabaseRunner.runBlocking(this.artists.database.db, false, true, block);
      } catch (SQLException e) {
        ErrorReporter2.logError(e);
      }
    }
    return unit;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    PngEncodeContinuation continuation =
        (PngEncodeContinuation) this.create(scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    // The body runs synchronously, and Unit is returned whatever the body produced.
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PngEncodeContinuation(this.bitmapHolder, this.artists, this.info, completion);
  }
}
