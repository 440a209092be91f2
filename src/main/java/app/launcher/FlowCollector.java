package app.launcher;

public interface FlowCollector extends SuspendingSupplier
{
    Object collect(final TransactionMode p0, final SuspendFunction p1, final BaseSuspendFunction p2);
    
    Object emit(final BaseSuspendFunction p0);
}
