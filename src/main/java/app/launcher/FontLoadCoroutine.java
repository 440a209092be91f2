/*
 * Renders a CircleTextDrawable built from the stored string and typeface into a bitmap via
 * drawableToBitmap, packaged as a two-argument coroutine body; invoke builds a fresh instance
 * through create and runs it straight away.
 */
package app.launcher;

import android.graphics.Typeface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FontLoadCoroutine extends BaseSuspendFunction implements Function2 {
  public final String familyName;
  public final int style;
  public final Typeface typeface;

  public FontLoadCoroutine(String str, Typeface typeface, int i, Continuation continuation) {
    super(2, continuation);
    this.familyName = str;
    this.typeface = typeface;
    this.style = i;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the incoming result holds a failure, so drawing only happens on a successful
    // resume.
    ResultKt.throwOnFailure(obj);
    return CommonUtilsKt.drawableToBitmap(new CircleTextDrawable(this.familyName, this.typeface), this.style, true);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope scope = (CoroutineScope) obj;
    return ((FontLoadCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Copies the three captured fields so each invocation runs on its own instance tied to the
    // given continuation.
    return new FontLoadCoroutine(this.familyName, this.typeface, this.style, continuation);
  }
}
