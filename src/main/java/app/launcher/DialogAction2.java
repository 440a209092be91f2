package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The learn-more (kind 0) and dismiss (kind 1) actions of a changelog entry's sheet: either marks
 * the entry as seen; only a dismissal may go on to offer the rating prompt.
 */
public final class DialogAction2 implements Function1 {
    public final ShortcutTypeD owner;
    public final ChangelogAction action;
    public final int kind;

    public DialogAction2(ShortcutTypeD owner, ChangelogAction action, int kind) {
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        this.owner.recordEntry(this.action, this.kind == 1);
        return Unit.INSTANCE;
    }
}
