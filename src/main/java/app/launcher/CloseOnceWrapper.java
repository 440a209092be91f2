/*
 * Makes close idempotent by keeping a closed flag in a shared CloseState, guarded by a shared
 * LockObject. Only the caller that sees the flag still false goes on to close the resource and
 * release the state's handle.
 */
package app.launcher;

/**
 * Closes the wrapped resource and releases its handle only once.
 */
public final class CloseOnceWrapper extends ResourceWrapper2 {
    public final LockObject lock;
    public final CloseState state;

    public CloseOnceWrapper(LockObject lock, CloseState state, WrappedResource resource) {
        super(resource);
        this.lock = lock;
        this.state = state;
    }

    @Override
    public final void close() {
        // The flag is checked and set under the lock, but closing and releasing run after the lock
        // is dropped, so callers do not wait on slow cleanup.
        synchronized (lock) {
            if (state.closed) {
                return;
            }
            state.closed = true;
        }
        // The resource is closed before the handle is released.
        super.close();
        ((ReleasableHandle) CloseOnceWrapper.this.state.handle).release();
    }
}
