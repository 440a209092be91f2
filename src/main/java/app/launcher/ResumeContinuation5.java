/*
 * Re-entry object for ThemeController.animateTheme: when invoked with a value it stores that value
 * in result, flags label, and calls animateTheme(false, this) again so that call can read result
 * and label from this object.
 */
package app.launcher;

import app.launcher.YgekcX4P8oKB9;
import app.launcher.jhqMy28rufp16bMkAY;

public final class ResumeContinuation5 extends YgekcX4P8oKB9 {
    public final ThemeController controller;
    public Object result;
    public int label;

    public ResumeContinuation5(ThemeController themeController, jhqMy28rufp16bMkAY continuation) {
        super(continuation);
        this.controller = themeController;
    }

    @Override
    public final Object OgZmbPHjuc(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.controller.animateTheme(false, this);
    }
}
