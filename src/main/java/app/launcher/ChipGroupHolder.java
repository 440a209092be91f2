/*
 * Keeps one DispatchCallback per PanelController, each built with code 2, this holder and the
 * shared action, attached to its controller and stored in children in argument order; the
 * no-argument form starts with an empty list.
 */
package app.launcher;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ChipGroupHolder {
    public final ArrayList children;
    public boolean enabled;

    public ChipGroupHolder() {
        this.children = new ArrayList();
    }

    public ChipGroupHolder(Function1 action, PanelController... frags) {
        this.children = new ArrayList(frags.length);
        for (PanelController frag : frags) {
            DispatchCallback mCallback = new DispatchCallback(2, this, action);
            frag.attach(mCallback);
            this.children.add(mCallback);
        }
    }
}
