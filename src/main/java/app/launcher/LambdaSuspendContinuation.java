package app.launcher;

/**
 * Resumption frame for EasterEggHost.resume; stores the resumed value before re-entering it.
 */
public final class LambdaSuspendContinuation extends ContinuationFrame {
   public int label;
   public Object result;
   public final EasterEggHost owner;

   public LambdaSuspendContinuation(EasterEggHost owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit flags a resumed call; the lower bits keep the state label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
