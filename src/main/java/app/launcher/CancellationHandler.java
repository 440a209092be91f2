/*
 * Acts as a one-argument callback whose action is chosen by the id given at construction. On
 * invoke it ignores its argument, casts target to the type that id selects, and cancels or
 * detaches it. Ids 0 to 5 each have their own case, and any other id clears the wallpaper
 * activity's collectionListener. Every path returns Unit.INSTANCE, so the handler fits where a
 * Unit-returning Kotlin function is expected.
 */
package app.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.ViewPropertyAnimator;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationHandler implements Function1 {
    public final int id;
    public final Object target;

    public CancellationHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (id) {

            // The listener is cleared before cancel so the animator's cancel and end callbacks do
            // not reach the old listener.
            case 0: /* ViewPropertyAnimator */
                ((ViewPropertyAnimator) target).setListener(null);
                ((ViewPropertyAnimator) target).cancel();
                return Unit.INSTANCE;

            case 1:
                ((WeakOwnedFuture) target).cancel(false);
                return Unit.INSTANCE;

            case 2: /* CancellationSignal */
                ((CancellationSignal) target).cancel();
                return Unit.INSTANCE;

            case 3:
                ((Task) ((QueryTask) ((CancelHandler) target).queryTask).payload)
                        .onCancelled(null);
                return Unit.INSTANCE;

            case 4: /* ObjectAnimator */
                ((ObjectAnimator) target).cancel();
                return Unit.INSTANCE;

            case 5:
                InstallReferrerState referrerState = (InstallReferrerState) target;
                referrerState.state = 3;
                // Unbinding happens only while a connection is held. Nulling it afterwards means a
                // second invoke skips unbindService, which throws for a connection that is no
                // longer bound.
                if ((ServiceConnectionHandler) referrerState.connection != null) {
                    Log.isLoggable("InstallReferrerClient", 2);
                    Context context = (Context) referrerState.context;
                    context.unbindService((ServiceConnectionHandler) referrerState.connection);
                    referrerState.connection = null;
                }

                // The listener is dropped whether or not a connection existed.
                referrerState.listener = null;
                return Unit.INSTANCE;
        }

        ((WallpaperCollectionActivity) target).collectionListener = null;
        return Unit.INSTANCE;
    }
}
