/*
 * A clickable text span that, when tapped, forwards a stored accessibility action to its host's
 * helper. The request is tagged with the span's id so the helper can tell which span fired.
 */
package app.launcher;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityHost host;
    public final int spanId;

    public AccessibleClickableSpan(int spanId, AccessibilityHost accessibilityHost, int action) {
        this.spanId = spanId;
        this.host = accessibilityHost;
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.helper.performAction(this.action, bundle);
    }
}
