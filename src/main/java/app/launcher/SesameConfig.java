/*
 * Base type for launcher screens, each identified by its HomeScreenMode and wired at construction
 * to collaborators taken from an Accounts container. start() registers the screen with the app
 * list manager and the toolbar dispatcher and creates its coroutine job from the owner scope;
 * onCancel() cancels that job and undoes both registrations, so the two calls are meant to be
 * paired. reload() pushes the screen's value into the drawer, backs the screen up through the FAB
 * state holder and hands its children to the screen stack host. Most lifecycle and purchase
 * callbacks are empty hooks for subclasses.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class SesameConfig extends ThemeStateBase implements PurchaseScreenCallbacks
{
    
    public List children;
    public final boolean isReady;
    public Object value;
    public CoroutineScope job;
    public boolean isActive;
    public final boolean hasData;
    public final FabStateHolder dispatcher;
    public final NotificationHsiManager notificationHsiManager;
    public final Context context;
    public final HomeScreenMode state;
    public final LazyValue hostLazy;
    public final LazyValue stateHolderLazy;
    public final ControllerRef clickHandler;
    public final CoroutineScope ownerRef;
    public final SesameConfig parent;
    public final TaskExecutor eventBus;
    public final SharedPreferences sharedPreferences;
    public final SearchContext executorHolder;
    
    // Bit 0x10 of the mask makes the currently shown screen the parent.
    public SesameConfig(Accounts di, HomeScreenMode state, int[] prefKeys, int defaultMask) 
    {
        // Example: a mask of 0x13 has bit 0x10 set, so the host's current screen becomes the
        // parent; 0x03 gives a null parent. This path always passes isTransparent as false.
        this(di, state, prefKeys, false, (defaultMask & 0x10) != 0 ? currentParent(di) : null);
    }

    public SesameConfig(Accounts di, HomeScreenMode state, int[] prefKeys, boolean isTransparent, SesameConfig parent) 
    {
        super(prefKeys, isTransparent);
        this.state = state;
        this.parent = parent;
        this.hostLazy = di.screenManagerLazy;
        this.stateHolderLazy = di.scrollManagerLazy;
        this.context = di.context;
        this.sharedPreferences = di.sharedPreferences;
        this.dispatcher = di.screenDecorationsManager;
        this.eventBus = di.feedRepository;
        this.executorHolder = di.dimensionsManager;
        this.notificationHsiManager = di.notificationHsiManager;
        this.clickHandler = di.hapticsManager;
        this.ownerRef = di.coroutineScope;
        // value starts as the same empty list as children, so updateState pushes an empty list
        // unless a subclass assigns value; hasData and isReady are fixed at true here.
        this.children = EmptyList.INSTANCE;
        this.hasData = true;
        this.value = children;
        this.isReady = true;
    }

    private static SesameConfig currentParent(Accounts di) 
    {
        // Yields null when the host shows no screen; isParentCancelled then takes its no-parent
        // branch.
        SesameConfig current = ((ScreenStackController) di.screenManagerLazy.getValue()).currentScreen;
        SesameConfig parent = null;
        if (current != null) {
            parent = current;
        }
        return parent;
    }
    
    public void onCancel()
    {
        // With toString below, the message reads like "Scope of Ls(st=MODE) cancelled"; job is
        // still null if start() never ran.
        CancellationException cancellation = new CancellationException("Scope of " + this + " cancelled");
        cancellation.initCause(null);
        CoroutineScopeKt.cancel(this.job == null ? null : this.job, cancellation);
        ((ToolbarConfig)this.executorHolder).dispatcher.remove(this);
        ((AppListManager)this.eventBus).removeListener(this);
    }

    @Override
    public void onStart() 
    {
    }

    @Override
    public final void onEvent(SearchContext event)
    {
    }

    public ToolbarState getFallbackPresenter() 
    {
        return null;
    }

    public boolean onFabTouch(FloatingActionButton fab, float touchInterval)
    {
        return false;
    }

    // Overlays bring back the drawer's default value once; other screens push their own value.
    public final void updateState() 
    {
        // The drawer is cleared on every call, but a value is pushed only when this screen is the
        // host's current screen.
        this.getStateHolder().clear();
        if(this.isValueSet())
        {
            Drawer drawer = this.getStateHolder();
            MutableStateValue current = drawer.currentValue;
            if(this instanceof OverlayConfig)
            {
                // usingDefault makes an overlay restore the default once; it stays set until a
                // non-overlay screen pushes its own value and resets the flag.
                if(!drawer.usingDefault)
                {
                    if(!Intrinsics.areEqual(current.getValue(), drawer.defaultValue))
                    {
                        current.setValue(drawer.defaultValue);
                    }
                    drawer.usingDefault = true;
                }
            }
            else
            {
                // Recording the owner and clearing usingDefault lets a later overlay know it must
                // restore the default again.
                drawer.owner = this;
                drawer.usingDefault = false;
                // Intrinsics.areEqual is null-safe, so setValue runs only when the stored value
                // actually differs.
                if(!Intrinsics.areEqual(current.getValue(), this.value))
                {
                    current.setValue(this.value);
                }
            }
        }
    }

    public final Drawer getStateHolder() 
    {
        return (Drawer)this.stateHolderLazy.getValue();
    }

    public boolean isParentCancelled() 
    {
        if(this.parent != null)
        {
            // With a parent, the answer comes from the host's isDescendantOf check on that parent;
            // without one it comes from dispatchCurrentScreen.
            return this.getHost().isDescendantOf(this.parent);
        }
        return this.getHost().dispatchCurrentScreen();
    }

    public void deactivate() 
    {
        this.isActive = false;
    }

    public final ScreenStackController getHost() 
    {
        return (ScreenStackController)this.hostLazy.getValue();
    }

    @Override
    public final void onDestroy() 
    {
    }

    public void reload() 
    {
        // The drawer is updated before the host receives the children from getChildren, which
        // subclasses may override.
        this.updateState();
        this.dispatcher.backup(this);
        this.getHost().setItems(this.getChildren(), true);
    }

    @Override
    public void onChildrenChanged(ChildChangeType type, List childrenInBefore, List childrenInNow, List newChildren, List deletedChildren, boolean commitImmediately) 
    {
    }

    public void onViewShown(View view) 
    {
    }

    public void animateView(View view) 
    {
        ((AnimationHost) this.clickHandler).tick(view);
    }

    @Override
    public boolean equals(Object other) 
    {
        if(this == other)
        {
            return true;
        }
        else if(!(other instanceof SesameConfig))
        {
            return false;
        }

        // Equality depends only on state, so two instances with the same mode compare equal;
        // hashCode hashes the same field to keep the contract.
        HomeScreenMode otherY = ((SesameConfig)other).state;
        return this.state == otherY;
    }

    public void start() 
    {
        ((AppListManager)this.eventBus).addListener(this);
        // A fresh job is derived from the owner scope on each start; onCancel cancels whichever
        // job is stored last.
        this.job = HandlerFactory.create(this.ownerRef);
        ((ToolbarConfig)this.executorHolder).dispatcher.add(this);
    }

    @Override
    public int hashCode() 
    {
        return Objects.hash(this.state);
    }

    public final boolean isValueSet() 
    {
        SesameConfig current = this.getHost().currentScreen;
        // areEqual calls current.equals(this), so with this class's equals any screen of the same
        // mode counts as current, not only this instance.
        return Intrinsics.areEqual(current == null ? null : current, this);
    }

    public List getChildren() 
    {
        return this.children;
    }

    @Override
    public final String toString() 
    {
        return "Ls(st=" + this.state + ")";
    }

    @Override
    public void onStop() 
    {
    }

    public ScreenEventHandler getEventHandler() 
    {
        return null;
    }

    /**
     * Returns the constant true set in the constructor unless a subclass overrides it.
     */
    public boolean isAttached() 
    {
        return this.isReady;
    }

    public boolean canScroll(int direction, int count) 
    {
        return false;
    }

    /**
     * Like isAttached, this reports a field fixed at true during construction.
     */
    public boolean hasData() 
    {
        return this.hasData;
    }

    // PurchaseScreenCallbacks: the Kotlin interface's default bodies are not Java defaults, so the
    // screen declares them here; like the defaults, they do nothing unless a screen overrides them.
    @Override
    public void onStateChanged(AbstractPlanBase state) {
    }

    @Override
    public void onScreenShown() {
    }

    @Override
    public void onScreenHidden() {
    }

    @Override
    public void onScreenClosed() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onPurchaseUpdated(com.android.billingclient.api.Purchase purchase) {
    }
}
