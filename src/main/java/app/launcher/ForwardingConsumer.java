/*
 * Single Consumer2 whose behaviour is chosen by kind: kinds 0 and 1 take a Configuration or an
 * Intent and trigger the dispatcher of a DispatchOwner2 target, and any other kind passes the
 * value on as a DispatchEvent to the target's handler.
 */
package app.launcher;

import android.content.Intent;
import android.content.res.Configuration;

public final class ForwardingConsumer implements Consumer2 {
    public final int kind;
    public final Object target;

    public ForwardingConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                ((DispatchOwner2) this.target).dispatcher.dispatch();
                return;
            case 1:
                Intent intent = (Intent) obj;
                ((DispatchOwner2) this.target).dispatcher.dispatch();
                return;
            // Every kind other than 0 or 1 lands here, so the target must then be a HandlerImpl
            // that is also an EventHandler, or the casts throw ClassCastException.
            default:
                ((EventHandler) ((HandlerImpl) this.target)).handle((DispatchEvent) obj);
                return;
        }
    }
}
