/*
 * Four-argument action that appends a string derived from a CommandSource to a StringSink when
 * invoked and ignores all four arguments. The integer kind chooses between the raw value and the
 * value qualified by CommandSourceCompanion for SHARE or SHORTCUT.
 */
package app.launcher;

import kotlin.Unit;

public final class ShareOrShortcutAction implements ActionFunction {
    // 0: share command, 1: the plain value, otherwise: shortcut command
    public final int kind;

    public final CommandSource target;

    public final StringSink sink;

    /**
     * Fixes kind at 2, which falls to the default branch and so appends the shortcut-qualified
     * name.
     */
    public ShareOrShortcutAction(CommandSource prompt, StringSink repairHistory) {
        this.kind = 2;
        this.target = prompt;
        this.sink = repairHistory;
    }

    @Override // app.launcher.ActionFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                String it = CommandSourceCompanion.qualifiedName(target.value, CommandSource.SHARE);
                sink.append(it);
                return Unit.INSTANCE;
            }
            case 1: {
                StringSink sink = this.sink;
                String it = target.value;
                sink.append(it);
                return Unit.INSTANCE;
            }
            default: {
                String it = CommandSourceCompanion.qualifiedName(target.value, CommandSource.SHORTCUT);
                sink.append(it);
                return Unit.INSTANCE;
            }
        }
    }

    public ShareOrShortcutAction(StringSink stringSink, CommandSource commandSource, int i) {
        this.kind = i;
        this.sink = stringSink;
        this.target = commandSource;
    }
}
