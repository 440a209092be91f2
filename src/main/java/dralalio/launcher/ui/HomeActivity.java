/*
 * Hosts the launcher's home screen as an activity whose behaviour lives almost entirely in native
 * methods, while the Java side declares the entry points and holds the state they share. Lifecycle
 * callbacks, key handling, window insets and the listener callbacks for preferences, layout passes
 * and view layout changes all arrive here and go straight to native code. Views, controllers and
 * settings objects sit in public fields, so any code holding the activity can reach them. The
 * constructor only prepares a lazily built value and an empty sparse array, and every other
 * instance field stays null or false until something assigns it.
 */
package dralalio.launcher.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.Guideline;

import app.launcher.AnimationState;
import app.launcher.BackupActions;
import app.launcher.CacheLoader;
import app.launcher.CallbackHook;
import app.launcher.DeepLinkRouter;
import common.DockLayout;
import app.launcher.EmptyMarker7;
import app.launcher.FastScrollController;
import common.HomeSearchHost;
import app.launcher.IconLoader5;
import app.launcher.ItemSorter;
import app.launcher.LaunchConstants;
import androidx.core.view.WindowInsetsCompat;
import kotlin.LazyKt;
import app.launcher.HomeActivityCompanion;
import app.launcher.OnboardingLifecycle;
import common.PageSwitcher;
import android.util.SparseArray;
import app.launcher.ResultCallback4;
import app.launcher.ScreenType;
import app.launcher.SearchBarController;
import app.launcher.IconHost;
import app.launcher.ThemeEvent;
import app.launcher.WidgetHost;
import app.launcher.HostActivity;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.theming.BackgroundTintView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import np.manager.Protect;
import kotlin.LazyThreadSafetyMode;

/**
 * Each interface callback below is a native method, so one instance answers preference changes,
 * global layout passes, per-view layout changes and search requests.
 */
public final class HomeActivity extends HostActivity implements

        OnboardingLifecycle,
        SharedPreferences.OnSharedPreferenceChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        View.OnLayoutChangeListener,
        ResultCallback4,
        HomeSearchHost {

    static {
        // Runs once when the class is initialized, which the JVM guarantees happens before the
        // constructor or any native method of this class can run.
        Protect.classesInit0(0);
    }

    public static final HomeActivityCompanion Companion = new HomeActivityCompanion();

    /**
     * Holds the Lazy wrapper itself, not its result: callers must call getValue(), and CacheLoader
     * builds the value on that first read.
     */
    public final Object homeLock;

    public final SparseArray eventQueue;
    public View contentView;
    public ViewGroup rootContainer;

    public IconLoader5 workspace;
    public CustomExtendedFab extendedFab;
    public FastScrollController overlayView;
    public DockLayout dockLayout;
    public ScrollbarView scrollbarView;
    public ScrollbarHandle scrollbarHandle;
    public FloatingActionButton floatingActionButton;
    public WidgetHost pageIndicator;
    public EmptyMarker7 launchCoordinator;

    public View searchContainer;
    public BackupActions homeViewModel;
    public SearchBarController appListAdapter;

    public AnimationState drawerLayout;
    public DeepLinkRouter folderPanel;
    public CallbackHook iconPackRepository;
    public PageSwitcher widgetView;
    public ItemSorter widgetHost;
    public boolean isResumed;

    public LaunchConstants preferenceStore;
    public IconHost settingsStore;

    public androidx.constraintlayout.widget.Guideline startGuideline;
    public androidx.constraintlayout.widget.Guideline endGuideline;

    public androidx.constraintlayout.widget.Guideline bottomGuideline;
    public BackgroundTintView backgroundTint;

    public boolean isLayoutReady;

    /* public constructor with no-arg (required by OS) */
    public HomeActivity() {
        // LazyThreadSafetyMode.NONE adds no locking, so the first read and every later read must
        // stay on one thread; passing this gives the loader access to the activity.
        homeLock = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CacheLoader(23, this));
        eventQueue = new SparseArray<>();
    }

    /**
     * From here on every method is native and final: the Java declarations fix only the
     * signatures, and nothing can override them.
     */
    public final native void setupLayout();

    public final native void initViews();

    public final native void registerReceivers();

    public final native void handleIntent(Intent intent, boolean liveEntry);

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View container, WindowInsetsCompat original);

    public final native void updateWidgets();

    public final native void setLocked(boolean locked);

    public final native void refreshPages();

    @Override
    public final native ViewGroup getContentRoot();

    @Override
    public final native boolean shouldInterceptBack();

    @Override
    public final native void startSearch(String query, boolean launchNow, Bundle extras, boolean globalSearch);

    @Override
    public final native int getSearchOffset();

    @Override
    public final native boolean isSearchActive();

    @Override
    public final native void onFinished();

    @Override
    public final native ScreenType getDefaultScreenType();

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onNewIntent(Intent intent);

    @Override
    public final native void onResume();

    @Override
    public final native void onConfigurationChanged(Configuration newConfig);

    @Override
    public final native void onEnterAnimationComplete();

    @Override
    public final native void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

    @Override
    public final native void onGlobalLayout();

    @Override
    public final native void onAttachedToWindow();

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    @Override
    public final native void onStart();

    @Override
    public final native void onStop();

    /**
     * Receives both the new bounds and the previous ones, so a change can be detected by comparing
     * each pair.
     */
    @Override
    public final native void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onPause();

    @Override
    public final native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public final native void onUserStateChanged(ThemeEvent event);
}
