package app.launcher;

import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Window-insets handler for ShapeBase.applyViewInsetPadding, which passes the view, its insets and
 * the padding and margins the view had before any inset. Kind 9 is a sheet's root
 * (BaseSheetDialog.onGlobalLayout): the system bars and the keyboard are added to its original
 * padding, so the sheet stays clear of them.
 */
public final class RenameAction implements ActionFunction {
    public final int kind;
    public final Object target;

    public RenameAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object view, Object windowInsets, Object paddingRect, Object marginRect) {
        View root = (View) view;
        Rect padding = (Rect) paddingRect;
        Insets insets = ((WindowInsetsCompat) windowInsets).getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        root.setPadding(padding.left + insets.left, padding.top + insets.top, padding.right + insets.right, padding.bottom + insets.bottom);
        return Unit.INSTANCE;
    }
}
