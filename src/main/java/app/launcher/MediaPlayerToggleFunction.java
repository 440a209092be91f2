/*
 * Handles a three-argument callback whose third argument is a Boolean. When built with
 * showMediaPlayer set, it stores that Boolean under the SHOW_MEDIA_PLAYER key. Otherwise it
 * dispatches the action key for the media controller's host and launches a FlowCollectContinuation
 * coroutine in the owner of the action scope.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MediaPlayerToggleFunction implements Function3 {
    public final ModelHolder actions;
    public final SupportDialogState mediaController;
    public final boolean showMediaPlayer;

    public MediaPlayerToggleFunction(boolean showMediaPlayer, ModelHolder actions, SupportDialogState mediaController) {
        this.showMediaPlayer = showMediaPlayer;
        this.actions = actions;
        this.mediaController = mediaController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PresentationResult presentationResult = (PresentationResult) obj;
        View view = (View) obj2;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean booleanValue = (Boolean) obj3;

        if (showMediaPlayer) {
            ActionDispatcher.setFlag(actions.mediaKey, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", booleanValue);
        } else {
            ActionDispatcher.dispatch(actions.actionKey, mediaController.host, false, null, 4);
            BackupAgent backupAgent = actions.scope;
            BuildersKt.launch(backupAgent.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectContinuation(backupAgent, null));
        }
        // Unit.INSTANCE is the value Kotlin expects back from a Unit-returning function type.
        return Unit.INSTANCE;
    }
}
