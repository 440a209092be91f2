package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Per-flag actions of the onboarding manager; kind 0 tells the prompt registry that the prompt of
 * the given flag bit may have changed, so it asks the manager again.
 */
public final class EnsureAction implements Function1 {
    public final OnboardingManager manager;
    public final int kind;

    public EnsureAction(OnboardingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bit) {
        OnboardingManager manager = this.manager;
        manager.promptNotifier.updateListener(manager.findPromptByFlag(((Number) bit).longValue()), manager);
        return Unit.INSTANCE;
    }
}
