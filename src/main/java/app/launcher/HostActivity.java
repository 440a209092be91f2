/*
 * Base activity for the launcher's screens. It resolves shared services through synchronized
 * lazies that ServiceProvider fills according to an id. attachBaseContext initialises the
 * application companion and wraps the context with the theme manager. onCreate then installs the
 * inflater factory, applies window flags, closes non-home activities when the terms gate fails,
 * and observes the navigator and launcher state. Activity and permission results fan out to
 * registered records and callbacks, and back presses go to the navigator before the default
 * handling.
 */
package app.launcher;

import kotlin.Lazy;
import timber.log.Timber;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class HostActivity extends AppCompatActivity
        implements ActivityContext, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Each delegate is built on the first call to its getter and shared across threads. The id
     * given to ServiceProvider decides what the lazy yields.
     */
    public final Object homeViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(1, this));

    public final ScreenStackController getHomeViewModel() {
        return (ScreenStackController) ((Lazy) homeViewModel$delegate).getValue();
    }

    public final Object settingsRepo$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(4, this));

    public final ActivityLauncher getActivityLauncher() {
        return (ActivityLauncher) ((Lazy) settingsRepo$delegate).getValue();
    }

    /**
     * Always true here; subclasses override isTrackingEnabled to keep out of the home view model's
     * validators.
     */
    public final boolean trackSelf = true;

    public boolean isTrackingEnabled() {
        return trackSelf;
    }

    public final Object prefs$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(3, this));

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) ((Lazy) prefs$delegate).getValue();
    }

    /**
     * getClass restarts the runtime subclass, not HostActivity. The options bundle carries the
     * fade animations into the new instance's start.
     */
    public void restartWithFade() {
        final Intent intent = new Intent(this, getClass());
        final ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_delayed, R.anim.fade_out_from_top);
        final Bundle options2 = options.toBundle();
        finish();
        startActivity(intent, options2);
    }

    public final Object navigator$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(2, this));

    public final AuthService getNavigator() {
        return (AuthService) ((Lazy) navigator$delegate).getValue();
    }

    /**
     * Assigned in the constructor with LazyThreadSafetyMode.NONE, so unlike the other delegates it
     * is unsynchronized and should be read from one thread only.
     */
    public final Object inputMethod$delegate;

    public final InputMethodManager getInputMethod() {
        return (InputMethodManager) ((Lazy) inputMethod$delegate).getValue();
    }

    public final InputMethodManager getInputMethodManager() {
        return getInputMethod();
    }

    /**
     * Read in onCreate's terms gate; assigned in the constructor.
     */
    public final Object foldersManager$delegate;

    /**
     * When a subclass returns true, onBackPressed skips the system handling after the navigator
     * has declined the press.
     */
    public boolean shouldInterceptBack() {
        return false;
    }

    /** The view group that holds the activity's content; subclasses with their own root return it. */
    public ViewGroup getContentRoot() {
        return findViewById(android.R.id.content);
    }

    public final void returnToHome() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setPackage("dralalio.launcher");
        // 536870912 is 0x20000000, Intent.FLAG_ACTIVITY_SINGLE_TOP, so an existing home activity
        // at the top receives the intent instead of a new one.
        intent.setFlags(536870912);
        // This extra marks the launch as coming from the launcher itself.
        intent.putExtra("dralalio.launcher.launchedItself", true);
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
            ErrorHandler errorReporter = (ErrorHandler) (ErrorReporter) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
            errorReporter.handle(null, activityNotFound);
        } catch (Exception error) {
            ErrorHandler errorReporter = (ErrorHandler) (ErrorReporter) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
            errorReporter.handle(null, error);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasterEggHost easterEggHost = (EasterEggHost) getActivityLauncher();
        easterEggHost.getClass();
        ArrayList collection = easterEggHost.pendingResults.items;
        // Records are walked last to first so that removing the current record only shifts entries
        // already visited. For example, with kinds 5, 7, 5 and requestCode 5, index 2 matches and
        // is removed and resumed, index 1 is skipped, and index 0 matches.
        if (!collection.isEmpty()) {
            int index2 = collection.size() - 1;
            if (index2 >= 0) {
                // Last-to-first iteration.
                int index = index2;
                while (true) {
                    int prevIndex = index - 1;
                    BindingRecord item = (BindingRecord) collection.get(index);
                    // Every record whose kind equals the request code is resumed, so duplicates of
                    // one code all receive the same WidgetResult.
                    if (requestCode == item.kind) {
                        item.target.pendingResults.remove(item);
                        WidgetResult result = new WidgetResult(data, resultCode);
                        item.extra.resumeWith(result);
                    }
                    if (prevIndex < 0) break;
                    index = prevIndex;
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array, as from a cancelled request, notifies nobody.
        if (permissions.length != 0) {
            if (permissions.length != grantResults.length) {
                StringBuilder sb = new StringBuilder("permissions size (");
                sb.append(permissions.length);
                sb.append(" != grantResults size (");
                sb.append(grantResults.length);
                sb.append(')');
                throw new IllegalArgumentException(sb.toString());
            }
            PermissionChecker permissionChecker = (PermissionChecker) ((Lazy) permissionLazy).getValue();
            permissionChecker.getClass();
            if (permissions.length != grantResults.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int index = 0;
            int size = permissions.length;
            while (index < size) {
                String permission = permissions[index];
                // A grant value of 0 is PackageManager.PERMISSION_GRANTED, and any other value
                // counts as denied.
                boolean granted = grantResults[index] == 0;
                // Each permission is sent to every callback, newest first. With permissions A and
                // B and callbacks c1 and c2, the order is c2(A), c1(A), c2(B), c1(B).
                ArrayList listeners = permissionChecker.callbacks.items;
                if (!listeners.isEmpty()) {
                    int index2 = listeners.size() - 1;
                    if (index2 >= 0) {
                        // Last-to-first iteration.
                        int index3 = index2;
                        while (true) {
                            int prevIndex = index3 - 1;
                            ((ResultCallback2) listeners.get(index3)).onPermissionResult(this, permission, granted);
                            if (prevIndex < 0) break;
                            index3 = prevIndex;
                        }
                    }
                }
                index++;
            }
        }
    }

    public final Object permissionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(5, this));

    public final Object themeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(0, this));

    public final BroadcastHandler getThemeHandler() {
        return (BroadcastHandler) ((Lazy) themeLazy).getValue();
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        // A null context is rejected before any application initialisation runs.
        if (baseContext == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        LauncherApplication.Companion companion = LauncherApplication.Companion;
        Context appContext = baseContext;
        companion.getClass();
        // The companion is initialised with the raw context before super receives the wrapped one.
        AppCompanion.init(appContext);
        // wrapBaseContext resolves themeLazy here, before this activity has a base context of its
        // own.
        super.attachBaseContext(this.wrapBaseContext(baseContext));
    }

    /**
     * Subclasses override this to change how the base context is wrapped. The default delegates to
     * the theme manager.
     */
    public Context wrapBaseContext(Context baseContext) {
        return ((ThemeManager) getThemeHandler()).createThemeWrapper(baseContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LayoutInflaterFactory.Companion companion = LayoutInflaterFactory.Companion;
        companion.getClass();
        LayoutInflater inflater = getLayoutInflater();
        // This runs before super.onCreate, where AppCompat installs its own factory only when none
        // is set, so ours takes the slot first. An earlier foreign factory only produces a
        // warning.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(new LayoutInflaterFactory(this));
        } else {
            if (!(inflater.getFactory2() instanceof LayoutInflaterFactory)) {
                Timber.w("The Activity's LayoutInflater already has a factory installed so we can not install ours");
            }
        }

        super.onCreate(savedInstanceState);
        // Applied after super.onCreate so the window and decor view exist.
        getWindow().getDecorView().setSystemUiVisibility(getWindowFlags());

        // Gate for Accept/Reject terms gate
        SharedPreferences prefs = this.getPrefs();
        final SharedPreferencesKt termsGate = LauncherInitializer.Companion;
        termsGate.getClass();
        boolean rejected = SharedPreferencesKt.checkPreferences(prefs);

        // HomeActivity is exempt from the gate. Any other activity shows a short toast and
        // finishes when the terms were rejected or the folders check reports available, and the
        // return skips the observers below.
        if (!(this instanceof HomeActivity)) {
            if (rejected || ((Folders) ((Lazy) foldersManager$delegate).getValue()).isAvailable()) {
                Toast.makeText(this, R.string.terms_not_accepted, 0).show();
                finish();
                return;
            }
        }

        EventBus navigator = (EventBus) getNavigator();
        final DialogActionDispatcher dispatcher = new DialogActionDispatcher(17, navigator, this);
        // Both observers are tied to this activity's lifecycle, so LiveData stops delivering after
        // destruction.
        navigator.fabState.observe(this, new ObserverAdapter(1, dispatcher));

        EasterEggHost launcher = (EasterEggHost) getActivityLauncher();
        final ActionLambda2 callback = new ActionLambda2(1, this);
        final ObserverAdapter widgetObserver = new ObserverAdapter(0, callback);
        launcher.stateLiveData.observe(this, widgetObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A missing node, a missing screen type or a type equal to the default returns early.
        // Otherwise the navigator is updated with the current node.
        ChainNode current = ((EventBus) getNavigator()).getCurrent();
        ScreenType screenType = current != null ? current.screenType : null;
        if (screenType == null || screenType == this.getDefaultScreenType()) return;
        CoroutineLauncher.updateIfChanged(this.getNavigator(), current, false, null, 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isTrackingEnabled()) {
            final ScreenStackController homeViewModel = getHomeViewModel();
            // The activity sits in validators only between onResume and onPause. Removal happens
            // before super.onPause.
            homeViewModel.validators.add(this);
        }
    }

    @Override
    public void onPause() {
        if (this.isTrackingEnabled()) {
            final ScreenStackController homeViewModel = getHomeViewModel();
            homeViewModel.validators.remove(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable may never be assigned; it is disposed only when set.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onBackPressed() {
        final EventBus navigator = (EventBus) this.getNavigator();
        // The navigator gets the press first. The default back behaviour runs only when
        // updateIfChanged returns false and shouldInterceptBack is false.
        if (!CoroutineLauncher.updateIfChanged(navigator, null, true, this.getDefaultScreenType(), 1)) {
            if (!this.shouldInterceptBack()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Escape acts like the back key and is consumed.
        if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            this.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public HostActivity() {
        // Created on construction; the result is not kept.
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(6, this));
        // These two final delegates are assigned here, after the field initializers have run.
        foldersManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(7, this));
        inputMethod$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CacheLoader(6, this));
    }

    public ActionHostState disposable;

    /**
     * Compared with the navigator's current screen type in onStart and passed to the navigator on
     * back presses.
     */
    public abstract ScreenType getDefaultScreenType();

    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so one failing child does not
     * cancel the others.
     */
    public final CoroutineScope activityScope = CoroutineScopeKt.MainScope();

    public final CoroutineScope getActivityScope() {
        return activityScope;
    }

    /** System UI visibility flags that onCreate sets on the decor view; none by default. */
    public int getWindowFlags() {
        return 0;
    }
}
