package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a link-styled span inside a row whose own click does the work (17: the
 * "learn more" link of a tile summary): the span only marks the text, so a click on it does
 * nothing more.
 */
public final class SpanAction implements Function1 {
    public final int kind;

    public SpanAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
