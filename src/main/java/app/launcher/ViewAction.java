package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class ViewAction implements Action {
   public final int mode;
   public final BannerBase holder;

   public ViewAction(BannerBase banner, int currentMode) {
      mode = currentMode;
      holder = banner;
   }

   @Override
   public final Object apply(Object o) {
      int currentMode = mode;
      View view = (View) o;

      // Mode 0 opens the support links dialog, 1 toggles the plan sheet preference, any other
      // value launches a fetch.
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

            // Analytics is sent only when switching on; refreshState runs in both directions.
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
            CoroutineLauncher.launch(scope, null, coroutine, 3);

            return Unit.INSTANCE;
         }
      }
   }
}
