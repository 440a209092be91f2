package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Icon of a sheet tile, called as a suspend function of the sheet and its Context: the drawable
 * resource tinted with the colour resource (the brand colours of the support links).
 */
public final class ColoredIcon implements Function3 {
    public final int iconRes;
    public final int colorRes;

    public ColoredIcon(int iconRes, int colorRes, Continuation continuation) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    @Override
    public final Object invoke(Object sheet, Object context, Object continuation) {
        Context ctx = (Context) context;
        Drawable icon = ctx.getDrawable(this.iconRes).mutate();
        icon.setTint(ctx.getColor(this.colorRes));
        return icon;
    }
}
