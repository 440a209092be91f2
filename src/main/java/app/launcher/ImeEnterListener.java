/*
 * Runs an action when the user submits a text field, either through one of the listed IME action
 * ids or through a hardware Enter key press.
 */
package app.launcher;

import android.view.KeyEvent;
import android.widget.TextView;
import kotlin.collections.ArraysKt;

public final class ImeEnterListener implements TextView.OnEditorActionListener {
    public final int[] imeActions;
    public final LazyProvider2 action;

    public ImeEnterListener(int[] iArr, LazyProvider2 lazyProvider2) {
        this.imeActions = iArr;
        this.action = lazyProvider2;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action 0 is KeyEvent.ACTION_DOWN and 66 is KEYCODE_ENTER, so only the key-down half of
        // an Enter press triggers. Returning true consumes the event.
        if (ArraysKt.contains(this.imeActions, i) || (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66)) {
            this.action.get();
            return true;
        }
        return false;
    }
}
