/*
 * Deferred action chosen by mode: mode 0 sets one of two onboarding flags depending on flag, and
 * every other mode starts a sync coordinator only when flag is true.
 */
package app.launcher;

public final class ModeTask implements LazyProvider2 {

    public final Object payload;
    public final boolean flag;
    public final int mode;

    public ModeTask(boolean flag, Object payload, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                Updates onboardingManager = (Updates) payload;
                if (flag) {
                    ((OnboardingManager) onboardingManager).setFlag(false, 0x40000L);
                } else {
                    ((OnboardingManager) onboardingManager).setFlag(false, 0x80000L);
                }
                return UnitValue.INSTANCE;
            default:
            if (flag) {
                final SyncCoordinator coordinator = (SyncCoordinator) payload;
                coordinator.start();
            }
            // Both branches return UnitValue.INSTANCE, so callers get nothing back beyond
            // completion.
            return UnitValue.INSTANCE;
        }
    }
}
