/*
 * Holds the suspension state of FontModes.loadFonts, keeping the label, the resumed result and an
 * item list across suspensions. On resumption it flags the label's high bit and calls loadFonts
 * again with a null first argument.
 */
package app.launcher;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ListContinuation extends ContinuationImpl {
  public ArrayList items;
  public int label;
  public Object result;

  public final FontModes owner;

  public ListContinuation(FontModes owner, Continuation completion) {
    super(completion);
    this.owner = owner;

  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return owner.loadFonts(null, this);
  }
}
