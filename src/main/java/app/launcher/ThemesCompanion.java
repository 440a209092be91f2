package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * What Java callers reach through ThemesActivity.Companion (the Kotlin companion extends this).
 */
public abstract class ThemesCompanion {

    /**
     * Opens the themes screen from the clicked view; the opening is logged like the other
     * screens' "open_..." events.
     */
    public static void apply(Analytics3 analytics, View view) {
        analytics.logEvent("open_themes_screen", new Bundle());
        Context context = view.getContext();
        context.startActivity(new Intent().setClassName(context, "dralalio.launcher.themes.ThemesActivity"));
    }
}
