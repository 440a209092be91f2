/*
 * A three-argument suspend lambda that opens a help article for a PresentationResult. The label
 * picks the article: labels 0 and 1 open the same address, and any other label opens a second one.
 * invoke builds a fresh instance with the same label and stores the first argument as result. It
 * then runs invokeSuspend at once with Unit and returns Unit without suspending.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class HelpLinkLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Set only by invoke. invokeSuspend casts it to ActionHostState to reach its context, so the
    * value passed in must be that subtype or the cast throws.
    */
   public PresentationResult result;
   public final int label;


   public HelpLinkLambda(int arity, int label, Continuation completion) {
      super(arity, completion);
      this.label = label;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      Unit unit;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(outcome);
         ActivityContextProvider.openUrl(((ActionHostState)this.result).context, "https://help.vendor.example/article/147-app-categorization");
         unit = Unit.INSTANCE;
         break;
      case 1:
         ResultKt.throwOnFailure(outcome);
         ActivityContextProvider.openUrl(((ActionHostState)this.result).context, "https://help.vendor.example/article/147-app-categorization");
         unit = Unit.INSTANCE;
         break;
      default:
         ResultKt.throwOnFailure(outcome);
         ActivityContextProvider.openUrl(((ActionHostState)this.result).context, "https://help.vendor.example/article/115-pop-ups");
         unit = Unit.INSTANCE;
      }

      return unit;
   }

   @Override
   public final Object invoke(Object resultArg, Object viewArg, Object continuationArg) {
      int label = this.label;
      PresentationResult result = (PresentationResult) resultArg;
      Continuation continuation = (Continuation) continuationArg;
      HelpLinkLambda lambda;
      switch(label) {
      case 0:
         lambda = new HelpLinkLambda(3, 0, continuation);
         lambda.result = result;
         break;
      case 1:
         lambda = new HelpLinkLambda(3, 1, continuation);
         lambda.result = result;
         break;
      default:
         lambda = new HelpLinkLambda(3, 2, continuation);
         lambda.result = result;
      }

      Unit unit = Unit.INSTANCE;
      // Runs the body directly on the caller's thread rather than through a dispatcher; the second
      // argument is never read.
      lambda.invokeSuspend(unit);
      return unit;
   }
}
