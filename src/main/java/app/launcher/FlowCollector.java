/*
 * Suspending collector contract: collect takes a mode, a two-argument callback and a continuation.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public interface FlowCollector extends SuspendingSupplier
{
    Object collect(final TransactionMode p0, final Function2 p1, final BaseSuspendFunction p2);
    
    Object emit(final BaseSuspendFunction p0);
}
