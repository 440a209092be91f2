package app.launcher;

import android.content.Intent;

/**
 * The result an activity started for a result sent back: its result code and data.
 */
public final class WidgetResult {
    public final Intent data;
    public final int resultCode;

    public WidgetResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
