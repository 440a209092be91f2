/*
 * Runs one of ten kinds of three-argument callback, chosen by the integer id fixed at
 * construction, with target holding the object that the chosen case works on. Each invoke casts
 * target and its arguments to the types that case expects, so the id, the target and the arguments
 * passed in must match or a ClassCastException follows. Plain actions return Unit, while
 * validation, touch and save cases return a Boolean for the caller to act on.
 */
package app.launcher;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Groups several three-argument callbacks; {@link #id} selects which one runs.
 */
public final class ClickDispatcher implements Function3 {
    /**
     * Values 0 to 9 each have their own case in invoke; any other value falls to the default
     * branch, which expects an options panel as target.
     */
    public final int id;
    /**
     * Its required type depends on id; for example id 3 needs a String and id 6 a two-argument
     * function.
     */
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0: {
                // Clears the pending request's callback so it is no longer called; with no pending
                // request this does nothing.
                PendingRequest pendingRequest = ((DialogController) ((DialogHost) this.target).controller).getPending();
                if (pendingRequest != null) {
                    pendingRequest.callback = null;
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Only the first argument is used here; the other two are ignored.
                Throwable throwable = (Throwable) obj;
                ((ErrorHandler) this.target).handleError(throwable);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ToggleController controller = (ToggleController) this.target;
                // Launches ToggleTask in the controller's scope, so invoke returns before the task
                // runs or finishes.
                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleTask(controller, null));
                return UnitValue.INSTANCE;
            }
            case 3: {
                TextInputLayout layout = (TextInputLayout) obj2;
                EditText editText = (EditText) obj3;
                // Custom end icon that restores the original text
                layout.setEndIconMode(-1);
                layout.setEndIconContentDescription(layout.getContext().getString(R.string.button_reset));
                layout.setEndIconDrawable(layout.getContext().getDrawable(R.drawable.ic_ip_act_replay));
                // Hands the edit text and the target string to listener group 5, so a click on the
                // icon can act on both.
                layout.setEndIconOnClickListener(new ClickListenerGroup(5, editText, (String) this.target));
                return UnitValue.INSTANCE;
            }
            case 4: {
                ActionHostState dialog = (InputDialog) obj;
                TextInputLayout layout = (TextInputLayout) obj2;
                // The text is trimmed before parsing, so leading or trailing spaces never reach
                // the URI handler.
                Uri uri = Uri.parse(TextUtil.trim(EditTexts.textOf((EditText) obj3)).toString());
                UriHandler uriHandler = ((UriSettingDialog) this.target).owner.uriHandler;
                boolean accepted = uriHandler.accepts(uri);
                if (!accepted) {
                    layout.setError(dialog.context.getString(R.string.error_unknown));
                }
                // The Boolean tells the caller whether the input was accepted; a rejection also
                // shows an error on the field.
                return accepted;
            }
            case 5: {
                View view = (View) obj;
                MotionEvent event = (MotionEvent) obj2;
                // Only the initial press hides the keyboard; moves and releases pass through
                // unchanged.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((KeyboardController) ((TouchHost) this.target).keyboard).setShown(view, false);
                }
                // False reports the event as not consumed.
                return Boolean.FALSE;
            }
            case 6: {
                ((Function2) this.target).invoke(obj, obj2);
                return UnitValue.INSTANCE;
            }
            case 7: {
                List list = (List) obj3;
                // Exactly one selected item is required; a list of 0 or 2 items throws
                // IllegalStateException naming obj and the size.
                if (list.size() != 1) {
                    int size = list.size();
                    String message = "Single selection failed: Selection size of " + obj + " is " + size + " instead of 1";
                    throw new IllegalStateException(message.toString());
                }
                Function3 listener = (Function3) this.target;
                // With a null target the selection is still checked, but no listener is told.
                if (listener != null) {
                    listener.invoke(obj, obj2, CollectionsKt.first(list));
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                ((CompletionHandler) this.target).complete();
                return UnitValue.INSTANCE;
            }
            case 9: {
                // The trimmed text is capped at 5000 characters before being stored, and true is
                // returned once it is stored.
                String text = TextUtil.limitLength(TextUtil.trim(EditTexts.textOf((EditText) obj3)).toString(), 5000);
                ((TextHolder) this.target).value = text;
                return Boolean.TRUE;
            }
            default: {
                Integer integer = (Integer) obj3;
                int intValue = integer;
                OptionsPanel panel = (OptionsPanel) this.target;
                // A value of -1 is stored as the selection and no action runs.
                if (intValue == -1) {
                    panel.selection.setValue(integer);
                } else {
                    OptionAction action = new OptionAction(panel, intValue, 1);
                    ScreenHost host = panel.host;
                    // Options 4 and 6 run only after a prompt; the rest run directly
                    if (intValue != 4) {
                        if (intValue != 6) {
                            action.perform();
                        } else {
                            Prompts.prompt(host, new DeferredAction(action, 0));
                        }
                    } else {
                        Prompts.prompt(host, new DeferredAction(action, 1));
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
