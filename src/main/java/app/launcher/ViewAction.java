/*
 * Runs one of three banner actions when invoked with a View, chosen by the mode fixed at
 * construction: show the support links dialog, flip a purchase display flag, or launch a fetch
 * coroutine.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ViewAction implements Function1 {
   public final int mode;
   public final BannerBase holder;

   public ViewAction(BannerBase banner, int currentMode) {
      mode = currentMode;
      holder = banner;
   }

   @Override
   public final Object invoke(Object o) {
      int currentMode = mode;
      View view = (View) o;

      // Modes 0 and 1 have their own branches; any other value, negatives included, launches the
      // fetch.
      switch (currentMode) {
         case 0: {
            SupportLinks links = (SupportLinks) holder.supportLinks;

            links.showLinksDialog();
            return Unit.INSTANCE;
         }
         case 1: {
            PurchaseController controller = holder.purchaseController;

            // Toggle the flag and report when it is switched on
            boolean newValue = !controller.preferSheet;
            controller.preferSheet = newValue;

            // For example, false becomes true and sends the event, while true becomes false and
            // sends nothing.
            if (newValue) {
               ActionDispatcher.sendBundle(controller.analytics, "pro_show_all_plans");
            }

            controller.refreshState();
            return Unit.INSTANCE;
         }
         default: {
            BannerBase h = holder;

            AppRepository repository = h.repository;
            CoreScope scope = ResultUtils.asScope(repository);
            FetchCoroutine coroutine = new FetchCoroutine(h, null);
            // Launch returns at once with default start and no extra context, so invoke does not
            // wait for the fetch.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);

            return Unit.INSTANCE;
         }
      }
   }
}
