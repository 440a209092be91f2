/*
 * Listens for content changes in one of two modes chosen by the constructor. In mode 0, built from
 * a ShortcutSource and run on the main looper, each change starts a new shortcut-loading coroutine
 * and keeps its Job in target. In mode 1, built with an AnimationHost, a ContentResolver and a
 * caller-given handler, each change recomputes the host's state from the resolver. The context and
 * target fields hold different types in each mode, so every cast below depends on mode.
 */
package app.launcher;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ShortcutChangeObserver extends ContentObserver {
    /**
     * 0 for the shortcut-loading observer, 1 for the animation-host observer; fixed at
     * construction and read by both onChange overloads.
     */
    public final int mode;
    public final Object context;
    /**
     * Mode 0 keeps the last launched Job here and starts with null; mode 1 keeps the
     * AnimationHost.
     */
    public Object target;

    public ShortcutChangeObserver(AnimationHost animationHost, ContentResolver contentResolver, Handler handler) {
        super(handler);
        this.mode = 1;
        this.target = animationHost;
        this.context = contentResolver;
    }

    public ShortcutChangeObserver(ShortcutSource shortcutSource) {
        super(new Handler(Looper.getMainLooper()));
        this.mode = 0;
        this.context = shortcutSource;
    }

    @Override
    public final void onChange(boolean z) {
        switch (this.mode) {
            case 0:
                // Mode 0 funnels both overloads into the Uri form, so a change without a Uri also
                // reloads.
                onChange(z, null);
                return;
            default:
                ContentResolver contentResolver = (ContentResolver) this.context;
                AnimationHost animationHost = (AnimationHost) this.target;
                // Throws NullPointerException here if the host is null, before the resolver is
                // read.
                animationHost.getClass();
                animationHost.state = AnimationHost.fromResolver(contentResolver);
                return;
        }
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (this.mode) {
            case 0:
                // Cancel the previous load before starting a new one
                Job launchedJob = (Job) this.target;
                if (launchedJob != null) {
                    launchedJob.cancel(null);
                }
                ShortcutSource shortcutSource = (ShortcutSource) this.context;
                // The new Job replaces the old one, so at most one load started by this observer
                // is left uncancelled.
                this.target = BuildersKt.launch(shortcutSource.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutLoadLambda(shortcutSource, null));
                return;
            default:
                // ContentObserver's default Uri overload calls onChange(boolean), so mode 1
                // reaches the state refresh above on either path.
                super.onChange(z, uri);
                return;
        }
    }
}
