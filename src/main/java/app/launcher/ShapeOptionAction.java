package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The icon of one shape tile in the icon shape sheet: the shape's preview drawable tinted with
 * the brush colour at the tile's position.
 */
public final class ShapeOptionAction implements Function3 {
    public final int iconRes;
    public final GradientBrush brush;
    public final int position;

    public ShapeOptionAction(Integer iconRes, GradientBrush brush, int position, ShortcutFilter filter, int shape, Continuation continuation) {
        this.iconRes = iconRes;
        this.brush = brush;
        this.position = position;
    }

    @Override
    public final Object invoke(Object sheet, Object context, Object continuation) {
        Context ctx = (Context) context;
        Drawable icon = ctx.getDrawable(this.iconRes).mutate();
        icon.setTint(this.brush.colorsAt(ctx, this.position).color);
        return icon;
    }
}
