/*
 * Implements one three-argument function whose behaviour is chosen by the kind value fixed at
 * construction, with receiver and extra carrying the captured objects each kind needs. Kind 0
 * reduces a list of one or two selections to a single item, then either dispatches an import
 * action or launches a coroutine on the FontImporter's lifecycle. Kinds 1 and 3-or-above read
 * dialog inputs and launch a coroutine, returning Boolean.FALSE. Kind 2 clears a StateHolder's
 * state field and data.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import dralalio.launcher.text.FontImporter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SelectionLambda implements Function3 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value falls to
     * the default case.
     */
    public final int kind;
    /**
     * The expected types of receiver and extra depend on kind, and a mismatch fails with
     * ClassCastException inside invoke. For kind 0 they are FontImporter and SelectionItem, for 1
     * LazyLoadContinuation and String, for 2 StateHolder and LifecycleAction, otherwise
     * LocationUiProvider and WeatherRepository.
     */
    public final Object receiver;
    public final Object extra;

    public SelectionLambda(int kind, Object receiver, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (this.kind) {
            case 0: {
                LazyDialogPresenter presenter = (LazyDialogPresenter) param1;
                ClipItem state = (ClipItem) param2;
                List effects = (List) param3;
                SelectionItem current = (SelectionItem) this.extra;
                SelectionItem selected;
                // Only lists of size 1 or 2 are accepted. For example, an empty list or a list of
                // three reaches the default case and throws IllegalStateException naming the size.
                switch (effects.size()) {
                    case 1:
                        selected = (SelectionItem) CollectionsKt.single(effects);
                        break;
                    case 2:
                        // Pick the one selection that is not the current one.
                        Iterator singleIterator = effects.iterator();
                        boolean singleFound = false;
                        selected = null;
                        while (singleIterator.hasNext()) {
                            SelectionItem element = (SelectionItem) singleIterator.next();
                            if (!ObjectUtils.matches(element, current)) {
                                if (singleFound) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                selected = element;
                                singleFound = true;
                            }
                        }
                        if (singleFound) {
                            break;
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    default:
                        throw new IllegalStateException(("Invalid number of selections: " + effects.size()).toString());
                }
                FontImporter data = (FontImporter) this.receiver;
                ResultItem result;
                // FontTarget with value 3 and SystemFont each dispatch an ImportAction, with
                // different int arguments, and return early. FontDefaults does nothing, and
                // FontScaleItem launches a refresh. Any other FontTarget, and any SuccessItem,
                // becomes the result to apply, while any other type throws
                // NoWhenBranchMatchedException.
                if (selected instanceof FontTarget) {
                    if (((FontTarget) selected).value == 3) {
                        // getClass throws NullPointerException when receiver is null, so nothing
                        // is dispatched in that case.
                        data.getClass();
                        ActionDispatcher.dispatch(data.mBinderLifecycle, new ImportAction(data, 1));
                        return Unit.INSTANCE;
                    }
                    result = (ResultItem) selected;
                } else if (selected instanceof SuccessItem) {
                    result = (ResultItem) selected;
                } else if (selected instanceof SystemFont) {
                    data.getClass();
                    ActionDispatcher.dispatch(data.mBinderLifecycle, new ImportAction(data, 0));
                    return Unit.INSTANCE;
                } else if (selected instanceof FontDefaults) {
                    return Unit.INSTANCE;
                } else if (selected instanceof FontScaleItem) {
                    BuildersKt.launch(data.mLifecycle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionRefreshCoroutine(data, null));
                    return Unit.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Re-choosing the current selection is detected by equals, and in that case no
                // apply coroutine is launched.
                if (!current.equals(result)) {
                    BuildersKt.launch(data.mLifecycle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySelectionCoroutine(result, data, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SimpleSheetDialog dialogFrag = (SimpleSheetDialog) param1;
                TextInputLayout inputLayout = (TextInputLayout) param2;
                // The text is read here, before launch, and passed to the coroutine together with
                // extra as the second string.
                String input = EditTextUtils.textOf((EditText) param3);
                LazyLoadContinuation data2 = (LazyLoadContinuation) this.receiver;
                BuildersKt.launch((CoroutineScope) data2.mLifecycle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScalingMarkDrawable(data2, input, (String) this.extra, dialogFrag, null));
                // Returns Boolean.FALSE to the caller, unlike kinds 0 and 2, which return Unit.
                return Boolean.FALSE;
            }
            case 2: {
                Throwable th = (Throwable) param1;
                Unit unit = (Unit) param2;
                CoroutineContext ctx = (CoroutineContext) param3;
                AtomicReferenceFieldUpdater field = StateHolder.sState;
                LifecycleAction action = (LifecycleAction) this.extra;
                // Throws NullPointerException before any state is cleared if extra is null.
                action.getClass();
                StateHolder stateObserver = (StateHolder) this.receiver;
                // The atomic field is cleared through the updater first, then the holder's data is
                // set to null.
                field.set(stateObserver, null);
                stateObserver.setData(null);
                return Unit.INSTANCE;
            }
            default: {
                SimpleSheetDialog dialogFrag2 = (SimpleSheetDialog) param1;
                TextInputLayout inputLayout2 = (TextInputLayout) param2;
                EditText editable2 = (EditText) param3;
                // Launches on the dialog's own coroutine scope, not on a lifecycle taken from
                // receiver as the other kinds do.
                BuildersKt.launch(dialogFrag2.mCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchCoroutine(editable2, (LocationUiProvider) this.receiver, (WeatherRepository) this.extra, inputLayout2, dialogFrag2, null));
                return Boolean.FALSE;
            }
        }
    }
}
