/*
 * A single-method callback that judges an ItemInfo, given a flag and a completion handle, and
 * returns a boolean.
 */
package app.launcher;

public interface VotingCallback {
    boolean check(ItemInfo itemInfo, boolean flag, CompletionHandle handle);
}
