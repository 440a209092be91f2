/*
 * A layout that adds no state or behavior of its own: it takes a text source, an API client,
 * dimensions, text, two JSON buffers, an auto-hint flag and a minimum width, and forwards them all
 * to BaseLayout.
 */
package app.launcher;

import common.PurchaseStateListener;

public final class TextLayout extends BaseLayout {
    public TextLayout(
            final PurchaseStateListener textSource,
            final Goals apiClient,
            final int width,
            final int height,
            final CharSequence charSequence,
            final JsonBuffer jsonBuffer,
            final JsonBuffer jsonBuffer2,
            final boolean autoHint,
            final int minWidth
    ) {
        // The arguments are passed on in the same order they are received.
        super(
                textSource,
                apiClient,
                width,
                height,
                charSequence,
                jsonBuffer,
                jsonBuffer2,
                autoHint,
                minWidth
        );
    }
}
