/*
 * Packs thirteen separate three-argument callback bodies into one class, choosing the body by
 * switchId. A caller holding a template instance calls invoke, which builds a fresh instance with
 * the same switchId, copies or fills in target and capturedArg, and at once runs invokeSuspend
 * with Unit. invokeSuspend casts those two fields to the types its case expects and performs the
 * work: dialog callbacks, clipboard copy, click handling, settings navigation, coroutine launches
 * or saving a location. Only invoke's third argument is used as the continuation; the first or
 * second is kept as target by some cases and ignored by the rest.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Every body finishes synchronously and returns Unit.INSTANCE. Cases 5 and 9 only start a
 * coroutine and return without waiting for it.
 */
public final class ActionLambda extends BaseSuspendFunction implements Function3 {
    // Selects which of the bundled lambda bodies runs.
    public final int switchId;
    /**
     * Value fixed when the instance is built. Its runtime type depends on switchId, so a wrong
     * pairing fails with ClassCastException in invokeSuspend.
     */
    public final Object capturedArg;
    /**
     * Not final because invoke assigns it after construction for cases 2, 4, 5, 6, 7, 9 and 11.
     */
    public Object target;

    /**
     * Leaves target null. The caller must assign it before invokeSuspend, or the cases that
     * dereference it throw NullPointerException.
     */
    public ActionLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        switchId = i;
        this.capturedArg = obj;
    }

    /**
     * Used where both values are already known: invoke's cases 0, 1, 3, 8, 10 and the default copy
     * this instance's pair through it.
     */
    public ActionLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(3, continuation);
        switchId = i;
        this.target = obj;
        this.capturedArg = obj2;
    }

    /**
     * The obj passed by invoke is Unit, so throwOnFailure returns normally here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (switchId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                DialogAction2 dialogAction2 = (DialogAction2) target;
                // A null DialogAction2 turns this case into a no-op instead of a crash; cases 1
                // and 0 share this guard.
                if (dialogAction2 != null) {
                    dialogAction2.invoke((AnimationParams) capturedArg);
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                DialogAction2 dialogAction22 = (DialogAction2) target;
                if (dialogAction22 != null) {
                    dialogAction22.invoke((LabeledItem) capturedArg);
                }
                return Unit.INSTANCE;
            // Copies capturedArg to the clipboard, using the same text as both the clip label and
            // its content.
            case 2:
                BaseSheetDialog simpleSheetDialog = (SimpleSheetDialog) target;
                ResultKt.throwOnFailure(obj);
                Context context = simpleSheetDialog.context;
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                CharSequence charSequence = (CharSequence) capturedArg;
                clipboardManager.setPrimaryClip(ClipData.newPlainText(charSequence, charSequence));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, 0).show();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // The label node lookup runs for its effect alone; its return value is discarded.
                AppListManager feedManager = (AppListManager) (TaskExecutor) target;
                ItemInfo iconItemInfo = (ItemInfo) capturedArg;
                feedManager.prefsNode.getLabelNode(iconItemInfo);
                return Unit.INSTANCE;
            // Goes through the BackupRestorer's resultHandler to reach the presenter, whereas case
            // 6 is handed the presenter directly; both pass the clicked view from invoke's second
            // argument.
            case 4:
                View view = (View) target;
                ResultKt.throwOnFailure(obj);
                DefaultLauncherPresenter defaultLauncherPresenter = (DefaultLauncherPresenter) ((BackupRestorer) capturedArg).resultHandler;
                defaultLauncherPresenter.handleClick(view);
                return Unit.INSTANCE;
            case 5:
                PresentationResult presentationResult = (PresentationResult) target;
                ResultKt.throwOnFailure(obj);
                ContinuationOwner continuationOwner = (ContinuationOwner) capturedArg;
                // launch returns as soon as the coroutine is scheduled in the owner's scope, so
                // this body does not wait for InviteShareCoroutine to finish.
                BuildersKt.launch(continuationOwner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InviteShareCoroutine(continuationOwner, presentationResult, null));
                return Unit.INSTANCE;
            case 6:
                View view2 = (View) target;
                ResultKt.throwOnFailure(obj);
                DefaultLauncherPresenter defaultLauncherPresenter2 = (DefaultLauncherPresenter) capturedArg;
                defaultLauncherPresenter2.handleClick(view2);
                return Unit.INSTANCE;
            case 7:
                View view3 = (View) target;
                ResultKt.throwOnFailure(obj);
                NotificationHolder notificationHolder = (NotificationHolder) capturedArg;
                NotificationDotsController notificationDotsController = (NotificationDotsController) notificationHolder.stateHolder;
                // Opens the system notification settings with the badging entry marked for
                // highlight, launches it from the clicked view, then logs the positive choice on
                // the holder's store.
                Intent intent = new Intent("android.settings.NOTIFICATION_SETTINGS");
                SettingsIntents.putHighlightKey(intent, "notification_badging");
                IntentLauncher.launch(intent, notificationDotsController.context, view3);
                ActionDispatcher.logEvent(notificationHolder.store, "notif_badging_dialog_positive");
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                OnboardingManager8 onboardingManager8 = (OnboardingManager8) target;
                // Sets the flag before applying the theme, so the stored state already holds the
                // flag when ThemesCompanion.apply runs with the event bus and view.
                onboardingManager8.setFlag(true, 262144L);
                ThemesCompanion themesCompanion = ThemesActivity.Companion;
                Analytics3 analytics3 = onboardingManager8.eventBus;
                themesCompanion.getClass();
                ThemesCompanion.apply(analytics3, (View) capturedArg);
                return Unit.INSTANCE;
            // Same pattern as case 5: PurchaseCoroutine is launched in purchaseController.pricing
            // and this body returns at once.
            case 9:
                SimpleSheetDialog simpleSheetDialog2 = (SimpleSheetDialog) target;
                ResultKt.throwOnFailure(obj);
                PurchaseController purchaseController = (PurchaseController) capturedArg;
                BuildersKt.launch(purchaseController.pricing, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCoroutine(purchaseController, simpleSheetDialog2, null));
                return Unit.INSTANCE;
            // Builds a handler bound to both the service and the context and registers it by
            // casting the service to EventBus.
            case 10:
                ResultKt.throwOnFailure(obj);
                Context context2 = (Context) capturedArg;
                AuthService authService = (AuthService) target;
                DialogActionHandler dialogActionHandler = new DialogActionHandler(23, authService, context2);
                ((EventBus) authService).subscribe(dialogActionHandler);
                return Unit.INSTANCE;
            case 11:
                SimpleSheetDialog simpleSheetDialog3 = (SimpleSheetDialog) target;
                ResultKt.throwOnFailure(obj);
                View view4 = simpleSheetDialog3.contentView;
                // contentView must be set before this body runs; a null view fails fast here
                // instead of at the findViewById calls.
                if (view4 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                View inputLayout = (TextInputLayout) view4.findViewById(R.id.edit_text_input_layout);
                EditText editText = (EditText) inputLayout.findViewById(R.id.edit_text);
                // capturedArg acts as a validator over the dialog, its input layout and its edit
                // text. Only a true result submits; false leaves the dialog open, and a
                // non-Boolean result throws ClassCastException.
                if (((Boolean) ((Function3) capturedArg).invoke(simpleSheetDialog3, inputLayout, editText)).booleanValue()) {
                    simpleSheetDialog3.submit();
                }
                return Unit.INSTANCE;
            // Reached by switchId 12, which is the id invoke passes for its own default branch,
            // and by any other id outside 0 to 11. Saves the payload as a location with false as
            // the second argument.
            default:
                ResultKt.throwOnFailure(obj);
                ((WeatherPreferences) ((WeatherRepository2) target).unitsProvider).saveLocation((ForecastPayload) capturedArg, false);
                return Unit.INSTANCE;
        }
    }

    /**
     * obj3 must be a Continuation; obj and obj2 are used only where a case stores one of them as
     * target. Each call builds a new instance, so this template's fields are never changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (switchId) {
            // Cases 0, 1, 3, 8 and 10 ignore obj and obj2 and reuse this instance's target and
            // capturedArg.
            case 0:
                ActionLambda actionLambda9 = new ActionLambda((DialogAction2) target, (AnimationParams) capturedArg, (Continuation) obj3, 0);
                return actionLambda9.invokeSuspend(Unit.INSTANCE);
            case 1:
                ActionLambda actionLambda10 = new ActionLambda((DialogAction2) target, (LabeledItem) capturedArg, (Continuation) obj3, 1);
                return actionLambda10.invokeSuspend(Unit.INSTANCE);
            // Cases 2, 5, 9 and 11 take target from the first argument.
            case 2:
                ActionLambda actionLambda = new ActionLambda((CharSequence) capturedArg, (Continuation) obj3, 2);
                actionLambda.target = (SimpleSheetDialog) obj;
                return actionLambda.invokeSuspend(Unit.INSTANCE);
            case 3:
                ActionLambda actionLambda11 = new ActionLambda((TaskExecutor) target, (ItemInfo) capturedArg, (Continuation) obj3, 3);
                return actionLambda11.invokeSuspend(Unit.INSTANCE);
            // Cases 4, 6 and 7 take the clicked view from the second argument as target.
            case 4:
                ActionLambda actionLambda2 = new ActionLambda((BackupRestorer) capturedArg, (Continuation) obj3, 4);
                actionLambda2.target = (View) obj2;
                return actionLambda2.invokeSuspend(Unit.INSTANCE);
            case 5:
                ActionLambda actionLambda3 = new ActionLambda((ContinuationOwner) capturedArg, (Continuation) obj3, 5);
                actionLambda3.target = (PresentationResult) obj;
                return actionLambda3.invokeSuspend(Unit.INSTANCE);
            case 6:
                ActionLambda actionLambda4 = new ActionLambda((DefaultLauncherPresenter) capturedArg, (Continuation) obj3, 6);
                actionLambda4.target = (View) obj2;
                return actionLambda4.invokeSuspend(Unit.INSTANCE);
            case 7:
                ActionLambda actionLambda5 = new ActionLambda((NotificationHolder) capturedArg, (Continuation) obj3, 7);
                actionLambda5.target = (View) obj2;
                return actionLambda5.invokeSuspend(Unit.INSTANCE);
            case 8:
                ActionLambda actionLambda12 = new ActionLambda((OnboardingManager8) target, (View) capturedArg, (Continuation) obj3, 8);
                return actionLambda12.invokeSuspend(Unit.INSTANCE);
            case 9:
                ActionLambda actionLambda6 = new ActionLambda((PurchaseController) capturedArg, (Continuation) obj3, 9);
                actionLambda6.target = (SimpleSheetDialog) obj;
                return actionLambda6.invokeSuspend(Unit.INSTANCE);
            case 10:
                ActionLambda actionLambda13 = new ActionLambda((AuthService) target, (Context) capturedArg, (Continuation) obj3, 10);
                return actionLambda13.invokeSuspend(Unit.INSTANCE);
            case 11:
                ActionLambda actionLambda7 = new ActionLambda((Function3) capturedArg, (Continuation) obj3, 11);
                actionLambda7.target = (SimpleSheetDialog) obj;
                return actionLambda7.invokeSuspend(Unit.INSTANCE);
            // Passes 12 explicitly, so the new instance also falls through to invokeSuspend's
            // default branch.
            default:
                ActionLambda actionLambda8 = new ActionLambda(
                        (WeatherRepository2) target,
                        (ForecastPayload) capturedArg,
                        (Continuation) obj3,
                        12);
                return actionLambda8.invokeSuspend(Unit.INSTANCE);
        }
    }
}
