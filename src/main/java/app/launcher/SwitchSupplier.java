/*
 * A lazy supplier whose kind picks the action. Kind 0 builds a GradientBrush from the source's
 * option colors. Any other kind refreshes the source and returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class SwitchSupplier implements LazyProvider2 {
    public final int kind;
    public final PresentationResult source;

    public SwitchSupplier(PresentationResult source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind){
            case 0:
                return new GradientBrush(this.source.options.colors);

            default:
                this.source.refresh();
                return Unit.INSTANCE;
        }
    }
}
