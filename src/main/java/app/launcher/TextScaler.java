/*
 * Scales the primary text size by a fixed factor and applies it to a view holder's text view when
 * invoked, returning Unit.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextScaler implements Function1 {
    public final SupportDialogState context;
    public final float scale;

    public TextScaler(SupportDialogState context, float scale) {
        this.context = context;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object value) {
        TextViewHolder holder = (ToggleItemViewHolder)value;
        // For example, a 16 px dimension with scale 1.5 gives 24; unit 0 tells setTextSize the
        // value is in raw pixels.
        float size = ShapeBase.getDimensionFloat(this.context.context, R.dimen.primary_text_size) * this.scale;

        TextViewHolder it = holder;
        it.textView.setTextSize(0, size);

        return Unit.INSTANCE;
    }
}
