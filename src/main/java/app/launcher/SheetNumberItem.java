package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Icon of a sheet tile, called as a suspend function of the sheet and its Context: loads the drawable by
 * resource id without suspending. number is the tile's place among the icons of its sheet
 * (SupportDialogState.createNumberedItem).
 */
public final class SheetNumberItem implements Function3 {
    public final int resId;
    public final int number;

    public SheetNumberItem(final int resId, final int number, final Continuation continuation) {
        this.resId = resId;
        this.number = number;
    }

    @Override
    public final Object invoke(final Object sheet, final Object context, final Object continuation) {
        return ((Context) context).getDrawable(this.resId);
    }
}
