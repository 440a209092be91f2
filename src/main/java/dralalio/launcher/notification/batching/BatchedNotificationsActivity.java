/*
 * Shows a transparent activity that hands the notification listener's summary batcher to a
 * coroutine job, or finishes at once when no batcher is available. onCreate sets the theme,
 * inflates an empty layout and looks up the listener through the registry. The launched
 * NotificationBatchJob gets a BatchRunner built from the batcher, a CacheLoader tied to this
 * activity and the source from the lazily created SourceHolder. The job runs in the lifecycle
 * scope, and onDestroy separately cancels the activity scope.
 */
package dralalio.launcher.notification.batching;

import kotlin.Lazy;
import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.CoroutineLauncher;
import app.launcher.NotificationBatcher;
import app.launcher.SourceHolder;
import app.launcher.NotificationListenerRegistry;
import app.launcher.ValueProvider3;
import app.launcher.CollectionListener;
import androidx.lifecycle.LifecycleOwnerKt;
import common.BatchRunner;
import app.launcher.ScreenType;
import app.launcher.CacheLoader;
import app.launcher.NotificationBatchJob;
import common.Closeables;
import app.launcher.ActionDispatcher;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import app.launcher.HostActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Transparent activity that runs the pending notification batch. Finishes right away when no
 * notification listener or batcher is available.
 */
public final class BatchedNotificationsActivity extends HostActivity {
    /**
     * Declared as Object but read as a kotlin Lazy whose value is a SourceHolder; onCreate only
     * reads that value on the branch where a batcher exists.
     */
    public final Object lazyValue;
    public ViewGroup rootView;

    public BatchedNotificationsActivity() {
        this.lazyValue = Closeables.lazy(1, new CollectionListener(2, this));
    }

    @Override // ThemedActivity
    public final ViewGroup getContentRoot() {
        // Stays null until onCreate has set the content view, so a caller before that gets null.
        ViewGroup viewGroup = this.rootView;
        if (viewGroup == null) {
            return null;
        }
        return viewGroup;
    }

    @Override // ThemedActivity
    public final ScreenType getDefaultScreenType() {
        return ScreenType.NOTIFICATION_BATCH;
    }

    @Override // ThemedActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the empty layout is inflated with the transparent theme;
        // the black variant is used when useBlackAsDarkTheme is set.
        setTheme(((dralalio.launcher.theming.ThemeManager)((dralalio.launcher.theming.ThemeManager) getThemeHandler()).themeHost.preferences).useBlackAsDarkTheme ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
        setContentView(R.layout.empty_activity);
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        NotificationListener.Companion.getClass();
        NotificationListener listener = NotificationListenerRegistry.getInstance();
        NotificationBatcher batcher = listener == null ? null : listener.summaryBatcher;
        // Covers both a missing listener and a listener whose summaryBatcher is null.
        if (batcher == null) {
            finish();
        } else {
            // androidx cancels the lifecycle scope when the activity is destroyed, so the batch
            // job does not outlive this activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationBatchJob(new BatchRunner(batcher, new CacheLoader(7, this), ((SourceHolder) ((Lazy) this.lazyValue).getValue()).source), this, null));
        }
    }

    @Override // ThemedActivity
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(getActivityScope(), null);
    }

    @Override // ThemedActivity
    public final int getWindowFlags() {
        return 512;
    }
}
