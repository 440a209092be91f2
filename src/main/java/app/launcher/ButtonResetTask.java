/*
 * Task that, in mode 0, drops the owning holder's listener and clears its button's long-click
 * listener and touch delegate.
 */
package app.launcher;

import com.google.android.material.internal.CheckableImageButton;

public final class ButtonResetTask extends BaseTask {

    public final int mode;

    public ButtonResetTask(ButtonHolder owner, int mode) {
        super(owner);
        this.mode = mode;
    }

    @Override
    public void clearListeners() {
        switch (mode) {
            case 0: {
                // The holder's listener is set to null before the button itself is reset.
                ButtonHolder holder = owner;
                holder.listener = null;
                CheckableImageButton button = holder.button;
                button.setOnLongClickListener(null);
                LinkResolver.setTouchDelegate(button, null);
                return;
            }
            // Any mode other than 0 leaves the holder and its button untouched.
            default: {
                return;
            }
        }
    }
}
