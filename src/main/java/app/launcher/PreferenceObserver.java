package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Observer of a preference property, told (property, new value) on each change; the id picks
 * what it does with its owner.
 */
public final class PreferenceObserver implements Function2 {
    public final int id;
    public final Object owner;

    public PreferenceObserver(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object property, Object value) {
        switch (this.id) {
            case 15: {
                // The discovery survey card follows its acknowledged flag.
                SurveyPolicy policy = (SurveyPolicy) this.owner;
                policy.scheduler.updateListener(BatchEvent.DISCOVERY_CHANNEL_SURVEY, policy);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
