/*
 * A single callback type that runs one of about twenty onboarding actions, chosen by the case
 * number fixed at construction. Most cases either set a bit in the owner's onboarding flags
 * through setFlag, record a named event, show a dialog, or look up a service in the Koin root
 * scope and call it. Cases 1 and 5 build new handlers with cases 11 and 9, which act as dialog
 * factories and return a dialog instead of Unit. Every other case returns Unit, and the casts of
 * the first argument follow the callback shape each case is registered for.
 */
package app.launcher;

import android.view.View;
import app.ProductRepository;

import dralalio.launcher.themes.ThemesActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class OnboardingClickHandler implements Function2 {
    /**
     * Chooses the branch in invoke. Numbers from 0 to 19 have their own branch and any other value
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * Onboarding state that most branches read or change: its flags, settings, event bus, handle
     * and dialog host.
     */
    public final OnboardingManager owner;

    public OnboardingClickHandler(OnboardingManager onboardingManager, int i) {
        this.caseId = i;
        this.owner = onboardingManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments mean different things per branch: usually a result plus an optional View, but
        // a resolver plus a Request for the dialog factories and a dialog plus a SignValue for
        // case 12.
        switch (this.caseId) {
            case 0:
                BatchActionResult batchActionResult = (BatchActionResult) obj;
                // Services are looked up in the root dependency scope.
                ((BackupManager) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(BackupManager.class), null, null)).run();
                return Unit.INSTANCE;
            case 1:
                OnboardingManager onboardingManager = this.owner;
                // Case 11 becomes the dialog factory, so showDialog later calls back into this
                // class to build the dialog.
                DelegatingResolver delegatingResolver = new DelegatingResolver(new OnboardingClickHandler(onboardingManager, 11));
                ActionDispatcher.showDialog(onboardingManager.handle, delegatingResolver);
                // The flag is set right after the dialog is requested, not when it is dismissed.
                // Bit 32 lies inside the mask that case 2 clears, so case 2 can reset it.
                onboardingManager.setFlag(true, 32L);
                return Unit.INSTANCE;
            case 2:
                BatchActionResult batchActionResult2 = (BatchActionResult) obj;
                OnboardingManager onboardingManager2 = this.owner;
                onboardingManager2.setFlag(true, 64L);
                ActionDispatcher.record(onboardingManager2.eventBus, "onboarding_open_bundle");
                Long l = onboardingManager2.settings.getLong("onboarding_bundle_flags");
                // Only bits in 824 (8, 16, 32, 256 and 512) can be cleared. For example, with no
                // stored value the default 56 gives 56 & 824 = 56, which clears bits 8, 16 and 32.
                // The masked value is never negative, so the second test in the loop always holds.
                long longValue = (l != null ? l.longValue() : 56L) & 824;
                // Clears every flag bit that is set in the bundle mask.
                for (int i = 0; i < 64; i++) {
                    long j = 1L << i;
                    // Stops as soon as the bit passes the highest bit that can be set. With 56,
                    // the loop ends at j = 64 after 6 passes instead of 64.
                    if (j > longValue && longValue >= 0) {
                        break;
                    }
                    // Bit 64, set just above, is outside the mask, so this loop never clears it.
                    if ((j & longValue) == j) {
                        onboardingManager2.setFlag(false, j);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                BatchActionResult batchActionResult3 = (BatchActionResult) obj;
                this.owner.setFlag(true, 128L);
                return Unit.INSTANCE;
            case 4:
                BatchActionResult batchActionResult4 = (BatchActionResult) obj;
                this.owner.setFlag(true, 256L);
                return Unit.INSTANCE;
            case 5:
                OnboardingManager onboardingManager3 = this.owner;
                DelegatingResolver delegatingResolver2 = new DelegatingResolver(new OnboardingClickHandler(onboardingManager3, 9));
                ActionDispatcher.showDialog(onboardingManager3.handle, delegatingResolver2);
                onboardingManager3.setFlag(true, 512L);
                return Unit.INSTANCE;
            case 6:
                BatchActionResult batchActionResult5 = (BatchActionResult) obj;
                OnboardingManager onboardingManager4 = this.owner;
                // Hands the work to a ManagerAction with case 2, queued on the owner's handle.
                ActionDispatcher.dispatch(onboardingManager4.handle, new ManagerAction(onboardingManager4, 2));
                return Unit.INSTANCE;
            case 7:
                BatchActionResult batchActionResult6 = (BatchActionResult) obj;
                ((CalendarFilterState) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(CalendarFilterState.class), null, null)).onAction();
                return Unit.INSTANCE;
            case 8:
                BatchActionResult batchActionResult7 = (BatchActionResult) obj;
                ((WeatherRepository) (WeatherProvider) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(WeatherProvider.class), null, null)).refresh();
                return Unit.INSTANCE;
            case 9:
                DelegatingResolver delegatingResolver3 = (DelegatingResolver) obj;
                Request request3 = (Request) obj2;
                OnboardingManager onboardingManager5 = this.owner;
                // Builds the dialog for the request from case 5, using the resolver that wraps
                // this handler.
                return new AlphabetOnboardingDialog(request3, delegatingResolver3, onboardingManager5.dialogHost);
            case 10:
                BatchActionResult batchActionResult8 = (BatchActionResult) obj;
                ((ScreenStackController) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null)).applyScreenChange(false);
                return Unit.INSTANCE;
            case 11:
                DelegatingResolver delegatingResolver4 = (DelegatingResolver) obj;
                Request request4 = (Request) obj2;
                OnboardingManager onboardingManager6 = this.owner;
                return new AlphabetOnboardingDialog(request4, delegatingResolver4, onboardingManager6.dialogHost);
            case 12:
                SimpleSheetDialog simpleSheetDialog = (SimpleSheetDialog) obj;
                SignValue signValue = (SignValue) obj2;
                // Any answer except NEUTRAL counts as seen. A neutral answer leaves the flag
                // clear, so the notice can show again.
                if (signValue != SignValue.NEUTRAL) {
                    OnboardingManager onboardingManager7 = this.owner;
                    ActionDispatcher.record(onboardingManager7.eventBus, "xiaomi_gesture_notice_seen");
                    onboardingManager7.setFlag(true, 4096L);
                }
                return Unit.INSTANCE;
            case 13:
                BatchActionResult batchActionResult9 = (BatchActionResult) obj;
                ((WellbeingController) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(WellbeingController.class), null, null)).scheduleRefresh();
                return Unit.INSTANCE;
            case 14:
                BatchActionResult batchActionResult10 = (BatchActionResult) obj;
                ScreenStackController screenStackController = (ScreenStackController) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
                HomeWidgetsFragment backdrop = screenStackController.backdrop;
                if (backdrop == null) {
                    backdrop = null;
                }
                MediaPermissionController mediaPermissionController = backdrop.permissionController;
                mediaPermissionController.getClass();
                // Starts the permission request as a coroutine on the controller's own scope, with
                // the default start mode and no added context.
                BuildersKt.launch(mediaPermissionController.launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRequest(mediaPermissionController, false, null));
                return Unit.INSTANCE;
            case 15:
                BatchActionResult batchActionResult11 = (BatchActionResult) obj;
                OnboardingManager onboardingManager9 = this.owner;
                onboardingManager9.setFlag(true, 16384L);
                Long l2 = onboardingManager9.settings.getLong("pro_onboarding_bundle_flags");
                // When the setting is absent, a fixed default mask is used. Each set bit is passed
                // to a ManagerAction with case 1.
                FlagUtils.forEachFlag(l2 != null ? l2.longValue() : 369665L, new ManagerAction(onboardingManager9, 1));
                return Unit.INSTANCE;
            case 16:
                BatchActionResult batchActionResult12 = (BatchActionResult) obj;
                DispatchOwner dispatchOwner = (DispatchOwner) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(DispatchOwner.class), null, null);
                // Both services come from the same root scope, and the controller is passed to the
                // dispatch owner as its argument.
                ScreenStackController screenStackController2 = (ScreenStackController) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ScreenStackController.class), null, null);
                dispatchOwner.onAction(screenStackController2);
                return Unit.INSTANCE;
            case 17:
                BatchActionResult batchActionResult13 = (BatchActionResult) obj;
                EmailVerifier emailVerifier = (EmailVerifier) (EmailVerifierService) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(EmailVerifierService.class), null, null);
                ActionDispatcher.dispatch(emailVerifier.handle, new EmailVerifierAction(emailVerifier, 0));
                return Unit.INSTANCE;
            case 18:
                BatchActionResult batchActionResult14 = (BatchActionResult) obj;
                View view = (View) obj2;
                // The flag is set before the activity opens, so it stays recorded even if opening
                // fails afterward.
                this.owner.setFlag(true, 131072L);
                ((ProductRepository) (ProductRepository) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null)).openProActivity(view, 1);
                return Unit.INSTANCE;
            case 19:
                BatchActionResult batchActionResult15 = (BatchActionResult) obj;
                View view2 = (View) obj2;
                OnboardingManager onboardingManager12 = this.owner;
                onboardingManager12.setFlag(true, 524288L);
                // Opens the themes screen from the clicked view and passes the owner's event bus
                // along.
                ThemesActivity.Companion.open(onboardingManager12.eventBus, view2);
                return Unit.INSTANCE;
            // Also catches any case number outside 0 to 19 and queues a DialogActionHandler with
            // case 13 for the clicked view.
            default:
                BatchActionResult batchActionResult16 = (BatchActionResult) obj;
                View view3 = (View) obj2;
                OnboardingManager onboardingManager13 = this.owner;
                ActionDispatcher.dispatch(onboardingManager13.handle, new DialogActionHandler(13, onboardingManager13, view3));
                return Unit.INSTANCE;
        }
    }
}
