/*
 * Wraps a DataStore so that every statement call first checks that its owning PooledConnection has
 * not been recycled and then that the caller is the thread that built the wrapper, and only then
 * forwards to the delegate. readFlag reaches both checks through getLong.
 */
package app.launcher;

public final class CheckedStatement implements DataStore, AutoCloseable {

    public final DataStore delegate;
    public final PooledConnection owner;
    /**
     * Id of the constructing thread; checkThread compares each later call against it, which binds
     * the statement to that thread.
     */
    public final long threadId;

    public CheckedStatement(PooledConnection owner, DataStore delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.threadId = MathUtils.currentThreadId();

    }

    @Override
    public final boolean step() {
        checkRecycled();
        checkThread();

        return delegate.step();
    }

    @Override
    public final byte[] getBlob(int index) {
        checkRecycled();
        checkThread();
        return delegate.getBlob(index);
    }

    @Override
    public final boolean isNull(int index) {
        checkRecycled();
        checkThread();
        return delegate.isNull(index);
    }

    @Override
    public final boolean readFlag() {
        // Reads column 0 of the current row as a boolean: any nonzero long, such as 1 or -1, gives
        // true, and 0 gives false.
        return getLong(0) != 0L;
    }

    @Override
    public final void bindLong(int index, long value) {
        checkRecycled();
        checkThread();
        delegate.bindLong(index, value);
    }

    @Override
    public final double getDouble(int index) {
        checkRecycled();
        checkThread();
        return delegate.getDouble(index);
    }

    @Override
    public final void bindNull(int index) {
        checkRecycled();
        checkThread();
        delegate.bindNull(index);
    }

    @Override
    public final void bindText(String value, int index) {
        checkRecycled();
        checkThread();
        delegate.bindText(value, index);
    }

    @Override
    public final int getColumnCount() {
        checkRecycled();
        checkThread();
        return delegate.getColumnCount();
    }

    @Override
    public final long getLong(int index) {
        checkRecycled();
        checkThread();
        return delegate.getLong(index);
    }

    @Override
    public final void close() {
        // The checks run inside the try, so their failures and any Throwable from the delegate's
        // close pass through sneakyThrow unwrapped.
        try {
            checkRecycled();
            checkThread();
            delegate.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        checkRecycled();
        checkThread();
        delegate.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        checkRecycled();
        checkThread();
        delegate.bindDouble(index, value);
    }

    @Override
    public final void reset() {
        checkRecycled();
        checkThread();
        delegate.reset();
    }

    @Override
    public final String getText(int index) {
        checkRecycled();
        checkThread();
        return delegate.getText(index);
    }

    @Override
    public final String getColumnName(int index) {
        checkRecycled();
        checkThread();
        return delegate.getColumnName(index);
    }

    private void checkRecycled() {
        // This check runs before the thread check, so a recycled connection is reported even when
        // the call comes from the wrong thread.
        if (owner.recycled.get()) {
            ActivityContextProvider.fail("Statement is recycled", 21);
            // If fail returns, throw null still ends the call with a NullPointerException, so the
            // delegate is never reached.
            throw null;
        }
    }

    private void checkThread() {
        if (threadId != MathUtils.currentThreadId()) {
            ActivityContextProvider.fail("Attempted to use statement on a different thread", 21);
            throw null;
        }
    }

    // Rethrows any exception from the delegate unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
