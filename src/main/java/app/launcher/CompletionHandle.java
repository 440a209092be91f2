package app.launcher;

/**
 * A selection group of sheet and list rows: radio rows share a single-choice group, checkbox rows a
 * multi-choice one. Groups are told apart by identity.
 */
public final class CompletionHandle {
    public final boolean singleChoice;
    public final int groupId;

    public CompletionHandle(boolean singleChoice, int groupId) {
        this.singleChoice = singleChoice;
        this.groupId = groupId;
    }
}
