/*
 * Shared stateless LifecycleHooks whose start, cancel and stop callbacks all do nothing.
 */
package app.launcher;

public final class LifecycleNoop implements LifecycleHooks {
    public static final LifecycleNoop INSTANCE = new LifecycleNoop();

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel(Cancellation cancellation) {
    }

    @Override
    public final void onStop() {
    }
}
