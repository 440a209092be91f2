/*
 * Forwards a click to the function held in the host's handler field, passing the target layout and
 * the text view. The constructor's argument order sets the kind: host first gives 1, target first
 * gives 0. Only kind 0 first calls click on the target's animation host with its item and true.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

public final class ClickHandler implements View.OnClickListener {

    // 0: the target's item is also animated before the click is forwarded
    public final int kind;
    public final JsonBuffer host;
    public final BaseLayout target;
    public final TextView textView;

    /**
     * Host-first order marks this handler as kind 1, which only forwards the click.
     */
    public ClickHandler(JsonBuffer host, BaseLayout target, TextView textView) {
        this.kind = 1;
        this.host = host;
        this.target = target;
        this.textView = textView;
    }

    /**
     * Target-first order marks this handler as kind 0, the only kind that animates before
     * forwarding.
     */
    public ClickHandler(BaseLayout target, JsonBuffer host, TextView textView) {
        this.kind = 0;
        this.target = target;
        this.host = host;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseLayout clickTarget = this.target;
                ((AnimationHost) clickTarget.animationHost).click(clickTarget.item, true);
                ((Function2) this.host.handler).invoke(clickTarget, this.textView);
                return;
            default:
                ((Function2) this.host.handler).invoke(this.target, this.textView);
                return;
        }
    }
}
