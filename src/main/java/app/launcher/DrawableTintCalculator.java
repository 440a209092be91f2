/*
 * Runs as a coroutine body that derives card colors from a drawable. It renders the drawable to a
 * bitmap, samples one color from the whole image and one from a strip near its bottom, tints the
 * first and picks a contrast color against the strip. invoke builds a fresh instance through
 * create and runs invokeSuspend directly, returning a WallpaperCardColors.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class DrawableTintCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable $drawable;

    public DrawableTintCalculator(Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.$drawable = drawable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so the color work only runs after a
        // normal start.
        ResultKt.throwOnFailure(result);
        Bitmap drawableToBitmapDefault = CommonUtilsKt.drawableToBitmapDefault(this.$drawable, 0, 3);
        SnapshotUpAndDown snapshotUpAndDown = SnapshotUpAndDown.INSTANCE;
        int topLeft = snapshotUpAndDown.getTopLeft(drawableToBitmapDefault, null);
        // For a 100-pixel-tall bitmap the strip spans rows 84 (83.75 rounded) to 96 (95.75
        // rounded).
        double height = drawableToBitmapDefault.getHeight() * 0.8375d;
        double height2 = drawableToBitmapDefault.getHeight() * 0.12d;
        // Sample the horizontal strip starting at 83.75% of the height
        int topLeft2 = snapshotUpAndDown.getTopLeft(drawableToBitmapDefault,
                new Rect(0, MathKt.roundToInt(height), drawableToBitmapDefault.getWidth(),
                MathKt.roundToInt(height + height2)));
        PaletteColor palette = ColorSpaces.fromColor(topLeft);
        int color = palette.clampedTo(new DoubleRange(0.9d, 1.0d))
                .lighten(0.2d).toColor();
        int color2 = palette.clampedTo(new DoubleRange(0.92d, 1.0d))
                .lighten(0.07d).toColor();
        int contrastColor = SnapshotUpAndDown.blendForContrast(topLeft2, color2, 1, false, 5.0d);
        // 255 × 0.8 gives 204; the clamp below keeps the value within 0..255.
        int alpha = (int) (255 * 0.8f);
        int clampedAlpha = alpha >= 0 ? alpha > 255 ? 255 : alpha : 0;
        // Keeps the contrast color's RGB bits and replaces its alpha with the clamped value.
        return new WallpaperCardColors(color2, color, contrastColor & 16777215 | clampedAlpha << 24);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DrawableTintCalculator($drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope appScope = (CoroutineScope) scope;
        // Unit is passed as the starting result, so throwOnFailure lets it through.
        return ((DrawableTintCalculator) create(appScope, (Continuation) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }
}
