package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.screen.CustomExtendedFab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A deferred step picked by kind, run through dismiss (or as Runnable / Function0):
 * 0 applies ItemBinder's items once the list is laid out, 1 puts the new label on the extended FAB
 * (after its collapse or at once), 2 is the keyboard's done action of a text input sheet.
 */
public final class Dismissable implements Function0, Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public Dismissable(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public final void dismiss() {
        switch (this.kind) {
            case 0:
                ((ItemBinder) this.first).applyItems((ItemViewType) this.second, (List) this.third, (List) this.fourth);
                return;
            case 1:
                ((CustomExtendedFab) this.first).setText((String) this.third);
                return;
            default:
                Function3 focusHandler = (Function3) this.first;
                if (focusHandler != null) {
                    focusHandler.invoke(this.second, (TextInputLayout) this.third, (EditText) this.fourth);
                }
        }
    }

    @Override
    public final void run() {
        dismiss();
    }

    @Override
    public final Unit invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
