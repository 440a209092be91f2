/*
 * Opens one of four system or web screens for a host. `invoke` takes an `ActionHostState`, a
 * `View` and a `Continuation` and builds a fresh instance with the same variant. It stores the
 * state and view on that instance and runs `invokeSuspend` at once. `invokeSuspend` then picks an
 * Intent by variant and passes it, with the host context and the view, to `IntentLauncher.start`.
 * The `callback` and `view` fields must be set before `invokeSuspend` runs, since it reads them
 * without checks.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SettingsLinkAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the target: 0 is this app's open-by-default settings, 1 is a help article opened
     * with a VIEW intent, 2 is date settings, and any other value is location source settings.
     */
    public final int variant;

    public View view;
    public ActionHostState callback;

    /**
     * `invoke` always passes 3 as the arity, matching the three arguments of `Function3`.
     */
    public SettingsLinkAction(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                ActionHostState providerState = callback;
                View view = this.view;
                // Rethrows if the result holds a failure, so no screen opens on a failed resume;
                // `invoke` passes `Unit`, which lets it through.
                ResultKt.throwOnFailure(result);
                // The "package:" URI scopes the settings screen to this app's own package name,
                // read from the host context.
                IntentLauncher.start(new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", Uri.parse("package:" + providerState.context.getPackageName())), providerState.context, view);
                return Unit.INSTANCE;
            case 1:
                ActionHostState providerState2 = callback;
                View view2 = this.view;
                ResultKt.throwOnFailure(result);
                HostActivity context = providerState2.context;
                IntentLauncher.start(new Intent("android.intent.action.VIEW", Uri.parse("https://help.vendor.example/article/132-unsupported-shortcuts")), context, view2);
                return Unit.INSTANCE;
            case 2:
                ActionHostState providerState3 = callback;
                View view3 = this.view;
                ResultKt.throwOnFailure(result);
                IntentLauncher.start(new Intent("android.settings.DATE_SETTINGS"), providerState3.context, view3);
                return Unit.INSTANCE;
            // Covers variant 3 and any other value not matched above.
            default:
                ActionHostState providerState4 = callback;
                View view4 = this.view;
                ResultKt.throwOnFailure(result);
                IntentLauncher.start(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), providerState4.context, view4);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object callbackArg, Object viewArg, Object continuationArg) {
        int instanceVariant = this.variant;
        ActionHostState providerState = (ActionHostState) callbackArg;
        View view = (View) viewArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (instanceVariant) {
            case 0:
                SettingsLinkAction settingsAction = new SettingsLinkAction(3, 0, continuation);
                settingsAction.callback = providerState;
                settingsAction.view = view;
                Unit result = Unit.INSTANCE;
                // The call runs synchronously and its return value is dropped; `invoke` returns
                // `Unit` itself, so the action never suspends.
                settingsAction.invokeSuspend(result);
                return result;
            case 1:
                SettingsLinkAction settingsAction2 = new SettingsLinkAction(3, 1, continuation);
                settingsAction2.callback = providerState;
                settingsAction2.view = view;
                Unit result2 = Unit.INSTANCE;
                settingsAction2.invokeSuspend(result2);
                return result2;
            case 2:
                SettingsLinkAction settingsAction3 = new SettingsLinkAction(3, 2, continuation);
                settingsAction3.callback = providerState;
                settingsAction3.view = view;
                Unit result3 = Unit.INSTANCE;
                settingsAction3.invokeSuspend(result3);
                return result3;
            default:
                // The new instance always gets variant 3, so a stray value such as 7 becomes 3;
                // both reach location settings anyway.
                SettingsLinkAction settingsAction4 = new SettingsLinkAction(3, 3, continuation);
                settingsAction4.callback = providerState;
                settingsAction4.view = view;
                Unit result4 = Unit.INSTANCE;
                settingsAction4.invokeSuspend(result4);
                return result4;
        }
    }
}
