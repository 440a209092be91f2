/*
 * A single Kotlin-style callback whose behaviour is chosen by the integer type given at
 * construction, with value as its one numeric argument. Type 0 fills a font-scaling dialog with
 * one item per scale option and then marks the entry matching value. Types 1 to 4 register a
 * scaled copy of value with a transcoder registry, and each uses its own factor and integer
 * arguments. Any other type moves an arcade game's two rectangles apart horizontally, in
 * proportion to value. Every branch returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.graphics.RectF;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;

public final class ActionRunner2 implements Function1 {

    /**
     * Branch selector for invoke: 0 to 4 pick the cases below, and any other number falls through
     * to the arcade branch.
     */
    public final int type;

    /**
     * The number each branch works from: the scale to highlight, the base amount to register, or
     * the step used to move the arcade rectangles.
     */
    public final float value;

    public ActionRunner2(int i, float f) {
        this.type = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                Context context = bottomSheetBuilder.context;
                bottomSheetBuilder.setTitle(context.getText(R.string.dialog_font_scaling_title), null);
                ArrayIterator it = new ArrayIterator(0, FontScaleOption.OPTIONS);
                while (it.hasNext()) {
                    FontScaleOption fontScaleOption = (FontScaleOption) it.next();
                    // Post-increment gives each added item the counter's current value and
                    // advances the builder's shared counter for the next item.
                    int i = bottomSheetBuilder.numberCounter++;
                    float f2 = fontScaleOption.scale;
                    CharSequence label = context.getText(fontScaleOption.labelRes);
                    Dialogs.addItem(bottomSheetBuilder, f2, label, null, new ScaleTileListener(i, f2, null), null, null, false, false, null, new TextScaler(bottomSheetBuilder, f2), 500);
                }
                // Runs after all items are added, so the item whose scale equals value can be
                // found among them.
                bottomSheetBuilder.refreshMatching(this.value);
                return Unit.INSTANCE;
            case 1:
                PrimitiveTranscoderRegistry primitiveTranscoderRegistry = (PrimitiveTranscoderRegistry) obj;
                TranscoderDefaults.Companion.getClass();
                // Registers value times 0.2, with 3 and 0 as the integer arguments; cases 2 to 4
                // differ only in factor (1, 0.25, 0.11) and second argument.
                primitiveTranscoderRegistry.register(this.value * 0.2f, 3, 0);
                return unit;
            case 2:
                PrimitiveTranscoderRegistry primitiveTranscoderRegistry2 = (PrimitiveTranscoderRegistry) obj;
                TranscoderDefaults.Companion.getClass();
                primitiveTranscoderRegistry2.register(this.value, 2, 0);
                return unit;
            case 3:
                PrimitiveTranscoderRegistry primitiveTranscoderRegistry3 = (PrimitiveTranscoderRegistry) obj;
                TranscoderDefaults.Companion.getClass();
                primitiveTranscoderRegistry3.register(this.value * 0.25f, 2, 0);
                return unit;
            case 4:
                PrimitiveTranscoderRegistry primitiveTranscoderRegistry4 = (PrimitiveTranscoderRegistry) obj;
                TranscoderDefaults.Companion.getClass();
                primitiveTranscoderRegistry4.register(this.value * 0.11f, 1, 0);
                return unit;
            default:
                ArcadeGameDialog arcadeGameDialog = (ArcadeGameDialog) obj;
                float step = this.value * 2;
                ArcadeGameView arcadeGameView = arcadeGameDialog.view;
                // Converts the step using the view's aspect ratio: value 0.5 on a 200×100 view
                // gives step 1 and width 2.
                float width = step * arcadeGameView.getWidth() / arcadeGameView.getHeight();
                ArcadeGameState arcadeGameState = arcadeGameView.state;
                // The rectangles are moved only when wrapping is off.
                if (!arcadeGameState.wrapping) {
                    RectF rectF = arcadeGameState.leftRect;
                    // The left rect moves left and the right rect moves right, each clamped to the
                    // span from 0 to rangeMax − rangeMin.
                    float clamp = MathUtils.clamp(rectF.left - width, 0.0f, arcadeGameState.rangeMax - arcadeGameState.rangeMin);
                    RectF rectF2 = arcadeGameState.rightRect;
                    float clamp2 = MathUtils.clamp(rectF2.left + width, 0.0f, arcadeGameState.rangeMax - arcadeGameState.rangeMin);
                    // move both rects horizontally to the clamped positions, keeping their widths
                    float right = rectF.right;
                    // Keeps the width: a rect spanning 5 to 15, clamped to a new left of 3, ends
                    // with right = 3 − 5 + 15 = 13.
                    rectF.right = clamp - rectF.left + right;
                    rectF.left = clamp;
                    float right2 = rectF2.right;
                    rectF2.right = clamp2 - rectF2.left + right2;
                    rectF2.left = clamp2;
                }
                return unit;
        }
    }
}
