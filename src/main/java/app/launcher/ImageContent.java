package app.launcher;

import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two small view callbacks, picked by kind: 0 plays the haptic feedback constant value on the
 * clicked view, 1 shows the drawable value in the dialog's image content view.
 */
public final class ImageContent implements Function2 {
    public final int value;
    public final int kind;

    public ImageContent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object owner, Object view) {
        switch (this.kind) {
            case 0:
                ((View) view).performHapticFeedback(this.value);
                return Unit.INSTANCE;
            default:
                ((ImageView) view).setImageResource(this.value);
                return Unit.INSTANCE;
        }
    }
}
