/*
 * Handles confirmation of a text-input dialog, with the behaviour chosen by mode. Mode 0 parses
 * the entered text as a URI and starts a UriInputTask in the dialog's coroutine scope. Every other
 * mode parses the text as a color and saves it to the theme color override preference through
 * DebugDumper's preferences. The Boolean it returns reports whether the input was accepted and
 * saved.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ThemeColorHandler implements Function3 {
    public final int mode;
    public final DebugDumper settings;

    public ThemeColorHandler(DebugDumper settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (mode) {
            case 0: {
                TextInputDialog dialog = (TextInputDialog) arg1;
                TextInputLayout layout = (TextInputLayout) arg2;
                String text = ViewUtil.getText((EditText) arg3);
                Uri uri = Uri.parse(text);
                // Handles the entered URI in the dialog's coroutine scope.
                BuildersKt.launch(dialog.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriInputTask(uri, text, settings, dialog, null));
                // Returns FALSE right away without waiting for the launched task, which does the
                // remaining work asynchronously.
                return Boolean.FALSE;
            }
            default: {
                TextInputDialog dialog = (TextInputDialog) arg1;
                TextInputLayout layout = (TextInputLayout) arg2;
                String text = ViewUtil.getText((EditText) arg3);
                Integer color;
                try {
                    // A blank entry clears the override.
                    if (StringsKt.isBlank(text)) {
                        text = null;
                    }
                    // Color.parseColor accepts forms such as "#FF0000", which gives 0xFFFF0000
                    // (-65536). Unparseable text throws IllegalArgumentException.
                    color = text != null ? Integer.valueOf(Color.parseColor(text)) : null;
                } catch (IllegalArgumentException e) {
                    // Invalid color text returns FALSE and leaves the stored preference unchanged.
                    return Boolean.FALSE;
                }
                SharedPreferences.Editor editor = settings.getPreferences().edit();
                // A cleared override is stored as 0.
                editor.putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", color != null ? color : 0);
                editor.apply();
                // TRUE is returned only after the value has been written and applied.
                return Boolean.TRUE;
            }
        }
    }
}
