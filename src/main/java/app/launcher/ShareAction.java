package app.launcher;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

/**
 * Click handler of a sheet tile; kind picks the action. Kind 1 is a help link of the support
 * sheets (SupportLinks.addLink): first is the analytics event logged for the click, if any, second
 * the SupportLinks, third the address opened in the browser.
 */
public final class ShareAction implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ShareAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view) {
        SupportLinks links = (SupportLinks) this.second;
        String event = (String) this.first;
        if (event != null) {
            ActionDispatcher.log(links.analytics, event);
        }
        HostActivity host = ((ActionHostState) sheet).context;
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.third)), host, null);
        return UnitValue.INSTANCE;
    }
}
