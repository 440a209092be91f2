/*
 * Handles item clicks and on/off requests for a launcher section, and uses kind to choose between
 * the usage breaker and a one-shot popup session. Each change is started asynchronously, through
 * an event bus or a coroutine on the owner's scope. Because of that, both methods return false
 * once they have started a change.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConditionalAction implements ItemClickHandler, Resolvable {

    public final int kind;
    public final LauncherSection owner;


    public ConditionalAction(LauncherSection owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public boolean accepts(PreferencesAdapter.ViewHolder gesture) {
        ModelHolder model = owner.model;
        // getClass() is used only to throw NullPointerException early when the section has no
        // model.
        model.getClass();
        NotificationSettingsAction action = new NotificationSettingsAction(model, 0);
        ((EventBus) model.eventBus).post(action);
        return false;
    }


    @Override
    public boolean resolve(PreferencesAdapter.ViewHolder request, boolean surface) {
        switch (kind) {
            case 0: {
                UsageBreaker breaker = (UsageBreaker) owner.usageBreaker;
                // The breaker is already in the requested state, so nothing is posted and the
                // request counts as resolved.
                if (breaker.isUsageBreakerEnabled2() == surface) return true;
                UsageBreakerController controller = (UsageBreakerController) owner.usageBreakerController;
                controller.getClass();
                ActionLambda3 action = new ActionLambda3(25, controller);
                ((EventBus) controller.host).post(action);
                return false;
            }
            // Every kind other than 0 controls the popup session.
            default: {
                OneShotPopupSession session = owner.popupSession;
                if (session.isActive() == surface) return true;
                PopupToggleBlock block = new PopupToggleBlock(owner, null);
                BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return false;
            }
        }
    }

}
