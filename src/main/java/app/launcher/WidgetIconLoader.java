/*
 * A ShortcutAction2 whose icon lookup always calls ThemedIcons.loadThemedIcon with a fixed false
 * flag, forwarding darkMode and the continuation; the context argument is not used.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class WidgetIconLoader extends ShortcutAction2 {

    @Override
    public final Object resolveIcon(Context context, boolean darkMode, Continuation continuation) {
        return ThemedIcons.loadThemedIcon(this, false, darkMode, continuation);
    }

    /**
     * All four dependencies go unchanged to the superclass.
     */
    public WidgetIconLoader(PromoDetails promoDetails, Groups factory, IconLoader iconLoader, Scheduler2 shortcutCache) {
        super(promoDetails, factory, iconLoader, shortcutCache);
    }
}
