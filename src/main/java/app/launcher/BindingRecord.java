/*
 * Immutable record that ties an int kind to an EasterEggHost target and a CancellableContinuation,
 * each assigned once in the constructor.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuation;

public final class BindingRecord {
    public final int kind;
    public final EasterEggHost target;
    public final CancellableContinuation extra;

    public BindingRecord(int kind, EasterEggHost easterEggHost, CancellableContinuation activityJob) {
        this.kind = kind;
        this.target = easterEggHost;
        this.extra = activityJob;
    }
}
