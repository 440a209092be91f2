/*
 * Presents a titled list dialog described by a configuration callback. resolve runs listener on a
 * fresh SupportDialogState and rejects a missing title. It then copies the builder's fields into a
 * PresentedState kept as currentDialog, records the checked item values and returns a
 * PresentationResult. onAttach replays the dialog's selection callback with displayMode and
 * selectedValues, and it does nothing until resolve has stored a dialog. deactivate always clears
 * active, but it only notifies a dismiss listener once a dialog exists. toString runs the same
 * callback against an English-locale context to build a label.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Locale;

import android.view.ContextThemeWrapper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TitledListPresenter extends ChainNode {
    public final Context context;
    public final PresenterHost host;
    public final Function1 listener;
    /**
     * displayMode starts as NEUTRAL and selectedValues as an empty list; these two values are what
     * onAttach hands to the selection callback.
     */
    public SignValue displayMode;
    public Object selectedValues;
    public final CompletionHandle enabledState;
    public final CompletionHandle disabledState;
    public boolean isVisible;
    /**
     * forceRefresh makes onAttach invoke the callback even when the dialog defers selection;
     * resolve resets it to false.
     */
    public boolean forceRefresh;
    public PresentedState currentDialog;

    public TitledListPresenter(Context context, PresenterHost sam, Function1 onConfigure) {
        this.context = context;
        this.host = sam;
        this.listener = onConfigure;
        this.displayMode = SignValue.NEUTRAL;
        this.selectedValues = EmptyList.INSTANCE;
        this.enabledState = new CompletionHandle(true, 0);
        this.disabledState = new CompletionHandle(false, 0);
        this.isVisible = true;
    }

    /**
     * Skips non-SelectableItem entries, unchecked items and null values. For example, a checked
     * item with "x", an unchecked one with "y" and a plain string give ["x"], and empty input
     * gives an empty list.
     */
    public static ArrayList collectSelectedValues(Iterable configItems) {
        ArrayList selectedItems = new ArrayList();
        for (Object configItem : configItems) {
            SelectableItem item = configItem instanceof SelectableItem ? (SelectableItem) configItem : null;
            if (item != null && item.checked && item.value != null) {
                selectedItems.add(item.value);
            }
        }
        return selectedItems;
    }

    @Override
    public final void onAttach() {
        PresentedState dialogDelegate = currentDialog;
        if (dialogDelegate == null) {
            return;
        }
        // Returns early when deferSelection is true and forceRefresh is false; either flag the
        // other way lets the callback run if one is set.
        if (!forceRefresh && dialogDelegate.deferSelection) {
            return;
        }
        Function3 configListener = dialogDelegate.selectionCallback;
        if (configListener != null) {
            configListener.invoke(this, displayMode, selectedValues);
        }
    }

    @Override
    public final void deactivate() {
        active = false;
        var sheetState = currentDialog;

        DismissListener2 tlpInstance = null;
        if (sheetState != null) {
            tlpInstance = sheetState.dismissListener;
        }
        if (tlpInstance != null) {
            tlpInstance.onDismiss(this);
        }
    }

    @Override
    public final Object resolve(Request key, Continuation continuation) {
        // key must be a HostActivity, otherwise the cast throws ClassCastException.
        var activity = (HostActivity) key;
        var tlp = this;
        var sam = host;
        var scope = sam.services.feedback;

        var builder = new SupportDialogState(this, activity, scope);
        // listener fills the builder and runs again on every resolve, so each call builds a new
        // dialog from the builder's current output.
        listener.invoke(builder);

        var title = builder.title;
        if (title == null) {
            throw new IllegalStateException("Title cannot be null");
        }

        var items = builder.buttons;
        var messageText = builder.contentDescription;
        var requestCode = builder.requestCode;
        var cancelOnOutside = builder.cancelOnOutside;
        var customView = builder.customView;
        var callback = builder.callback;
        var allowMultiSelect = builder.dirty;
        var isDestructive = builder.cancelable;
        var nestedDisabled = builder.hasIcon;
        var hasIcons = builder.fullWidth;
        var iconPadding = builder.tag;
        var bottomPadding = builder.showHandle;

        // The arguments are positional, so their order must follow the PresentedState constructor
        // parameters.
        var dialog = new PresentedState(title, messageText, requestCode, cancelOnOutside, items, customView,
                callback, allowMultiSelect, isDestructive, nestedDisabled, hasIcons, iconPadding, bottomPadding);

        tlp.currentDialog = dialog;
        // selectedValues is rebuilt from the builder's buttons and forceRefresh is cleared, so a
        // later onAttach sees the new checked values and honours deferSelection again.
        tlp.selectedValues = collectSelectedValues(items);
        tlp.forceRefresh = false;
        // key takes the builder's tag, and isVisible takes builder.visible, which isNotIntro
        // reports.
        tlp.key = iconPadding;
        tlp.isVisible = builder.visible;
        var result = new PresentationResult(activity, this, sam, dialog);
        return result;
    }

    @Override
    public final boolean isNotIntro() {
        return isVisible;
    }

    @Override
    public final String toString() {
        // Resolve the title with an English locale.
        Context context = this.context;
        // The wrapper gets a copy of the current configuration with only the locale replaced, and
        // the override applies to the wrapper alone.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, 0);
        Configuration configuration = new Configuration();
        configuration.setTo(context.getResources().getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        themedContext.applyOverrideConfiguration(configuration);
        var sm = host;
        ContextProvider contextProvider = new ContextProvider(themedContext, 0);
        var scope = sm.services.feedback;
        var builder = new SupportDialogState(this, contextProvider, scope);
        var config = listener;
        // The configuration callback runs a second time here, so any side effects it has also
        // happen whenever the object is turned into text.
        config.invoke(builder);
        // The output has the form Ssm(t=<contentDescription>, i=***), with the item details
        // masked.
        StringBuilder sb = new StringBuilder("Ssm(t=");
        sb.append(builder.contentDescription);
        sb.append(", i=***)");
        return sb.toString();
    }
}
