package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A link in a text that runs its action with the clicked view. Like any ClickableSpan it reacts
 * only where the TextView has a movement method such as LinkMovementMethod.
 */
public final class ClickSpan extends ClickableSpan {
    public final Function1 action;

    public ClickSpan(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        this.action.invoke(widget);
    }
}
