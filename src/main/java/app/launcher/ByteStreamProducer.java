/*
 * Coroutine body that wraps the byte array currently held in the request's dataFlow in a
 * ByteArrayInputStream. create builds a fresh instance bound to the same request, and invoke
 * creates one and runs it at once with Unit. The bytes are read at run time, not at construction.
 */
package app.launcher;

import java.io.ByteArrayInputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ByteStreamProducer extends BaseSuspendFunction implements Function2 {
   public final DrawableWallpaperRequest request;

   public ByteStreamProducer(DrawableWallpaperRequest wallpaperRequest, Continuation continuation) {
      // The arity 2 matches the Function2 contract of scope plus continuation.
      super(2, continuation);
      this.request = wallpaperRequest;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ByteStreamProducer(this.request, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((ByteStreamProducer)this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in is rethrown before any data is read.
      ResultKt.throwOnFailure(result);
      return new ByteArrayInputStream((byte[])this.request.dataFlow.getValue());
   }
}
