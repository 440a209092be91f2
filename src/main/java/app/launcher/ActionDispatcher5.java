/*
 * Turns a call with a host and a view into one of four model actions, chosen by variant, each
 * working on the shared modelHolder with the stored force flag. Variant 0 and any value other than
 * 0 to 2 mark the model busy, reload its loader and launch a load coroutine in modelHolder.scope.
 * Variant 1 posts a preferences task to the model's bus. Variant 2 marks the model busy only when
 * the audio task reports a refresh is due. Every branch returns Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionDispatcher5 implements Function2 {

    // Selects which action invoke() performs.
    public final int variant;

    public final ModelHolder modelHolder;

    public final boolean force;

    public ActionDispatcher5(ModelHolder modelHolder, boolean force, int variant) {
        this.variant = variant;
        this.modelHolder = modelHolder;
        this.force = force;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ActionHost actionHostState = (ActionHostState) first;
        View view = (View) second;
        switch (this.variant) {
            case 0: {
                ModelHolder modelHolder = this.modelHolder;
                modelHolder.setBusy(true);
                // Only this branch commits the host, and it does so before the reload and launch;
                // the default branch skips this step.
                actionHostState.commit();
                modelHolder.loader.reload();
                LoadTask loadTask = new LoadTask(this.force, modelHolder, null);
                // The coroutine starts in modelHolder.scope with no extra context and the default
                // start mode, so invoke returns Unit without waiting for loading to finish.
                BuildersKt.launch(modelHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadTask);
                return Unit.INSTANCE;
            }
            case 1: {
                ModelHolder modelHolder = this.modelHolder;
                // Throws NullPointerException here if modelHolder is null, before any task is
                // built or posted.
                modelHolder.getClass();
                HomePrefsFunction function = new HomePrefsFunction(modelHolder, this.force, 0);
                ((TaskPoster) modelHolder.bus).post(function);
                return Unit.INSTANCE;
            }
            case 2: {
                ModelHolder modelHolder = this.modelHolder;
                AudioTaskF audioTaskF = modelHolder.audioTask;
                AppListNode tagsNode = ((AppListManager) modelHolder.manager).tagsNode;
                boolean force = this.force;
                // Busy is set only when shouldRefresh, given the manager's tags node and force,
                // returns true; otherwise nothing changes.
                if (audioTaskF.shouldRefresh(tagsNode, force)) {
                    modelHolder.setBusy(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                ModelHolder modelHolder = this.modelHolder;
                modelHolder.setBusy(true);
                modelHolder.loader.reload();
                LoadTask2 loadTask = new LoadTask2(this.force, modelHolder, null);
                BuildersKt.launch(modelHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadTask);
                return Unit.INSTANCE;
            }
        }
    }
}
