/*
 * Holds shared model dependencies that are passed in at construction. Several constructor
 * arguments are stored under more than one field name, and each of those names refers to the same
 * object. Everything is final except busy, which setBusy flips.
 */
package app.launcher;

import app.ProductRepository;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

public final class ModelHolder {
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences _preferences;
    public final SharedPreferences mediaKey;
    public final TaskExecutor feedManager;
    public final TaskExecutor manager;
    public final CoroutineScopeHolder bus;
    public final CoroutineScopeHolder eventBus;
    public final EmptyMarker7 iconHost;
    public final EmptyMarker7 _marker;
    public final ProductRepository switchContent;
    public final ProductRepository _productRepository;
    public final Widget2 _widgetState;
    public final Badge2 dotsController;
    public final Badge2 _dots;
    public final Notifier notifier;
    public final Dispatcher actionKey;
    /**
     * This is the only non-final field; it is public, so it can be written through setBusy or
     * directly.
     */
    public boolean busy;

    /**
     * marker arrives typed as Cache3 and is cast to EmptyMarker7, so the object passed must also
     * implement EmptyMarker7, or construction fails with a ClassCastException.
     */
    public ModelHolder(ScreenStackController screenStack, CoroutineScope scope, SharedPreferences prefs, TaskExecutor feedManager, CoroutineScopeHolder bus, Cache3 marker, ProductRepository switchContent, LogSink logSink, Label label, Cache cache, Animator2 animator, SearchContext searchContext, Menu menu, Counter counter, Repository launcher, ColorPrefs colorPrefs, DragController dragController, Widget2 widgetState, Badge2 dots, Notifier notifier, Dispatcher dispatcher, UserProfileCache backup, Mailer mailer) {
        this.scope = scope;
        this.prefs = prefs;
        // preferences, _preferences and mediaKey hold the very same SharedPreferences as prefs, so
        // a write through any of them is seen through all four.
        this.preferences = prefs;
        this._preferences = prefs;
        this.mediaKey = prefs;
        this.feedManager = feedManager;
        // manager and feedManager are one TaskExecutor, and eventBus and bus are one holder; the
        // same pairing holds for _marker and iconHost, _productRepository and switchContent, and
        // _dots and dotsController.
        this.manager = feedManager;
        this.bus = bus;
        this.eventBus = bus;
        this.iconHost = (EmptyMarker7) marker;
        this._marker = (EmptyMarker7) marker;
        this.switchContent = switchContent;
        this._productRepository = switchContent;
        this._widgetState = widgetState;
        this.dotsController = dots;
        this._dots = dots;
        this.notifier = notifier;
        this.actionKey = dispatcher;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }
}
