/*
 * Holds two three-argument callbacks in one class, chosen by kind, which each constructor fixes.
 * Kind 0 flips an app-picker option on the owner's navigator by starting a background task. Kind 1
 * stores a unit preference through the owner's repository. Both compare the held enabled flag with
 * the requested state, do nothing when they already match, and return Unit.
 */
package app.launcher;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PreferenceToggleAction implements TriFunction {
    /**
     * 0 selects the navigator branch and 1 the preference branch; launch treats any value other
     * than 0 as the preference branch.
     */
    public final int kind;
    /**
     * An AppComponents3 for kind 0 or a WeatherRepository2 for kind 1; launch casts it to match
     * kind.
     */
    public final Object owner;
    public final boolean enabled;

    public PreferenceToggleAction(AppComponents3 owner, boolean enabled) {
        this.kind = 0;
        this.owner = owner;
        this.enabled = enabled;
    }

    public PreferenceToggleAction(boolean enabled, WeatherRepository2 owner) {
        this.kind = 1;
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final Object launch(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                PresentationResult presentation = (PresentationResult) first;
                View navbar = (View) second;
                ((Boolean) third).getClass();
                // The navigator is then cast to AppPickerOptions, so any other Navigator type
                // throws ClassCastException.
                Navigator navigator = ((AppComponents3) owner).navigator;
                // The requested state is the opposite of enabled: enabled true asks for
                // deactivation and false asks for activation.
                boolean target = !enabled;
                AppPickerOptions options = (AppPickerOptions) navigator;
                // Only start a toggle task when the state actually changes.
                if (options.isActive() != target) {
                    WeakReference reference = new WeakReference<>(null);
                    boolean current = options.isActive();
                    OptionsSnapshot snapshot = ((OptionsHost) options.host).currentState();
                    // The task receives the host's current snapshot value, the old state and the
                    // target state, along with a weak reference that starts out empty.
                    ToggleOptionTask task = new ToggleOptionTask(options, snapshot.value, current, target, reference);
                    CoroutineLauncher.start(options.scope, task);
                }
                return Unit.INSTANCE;
            default:
                TitledListPresenter presenter = (TitledListPresenter) first;
                SignValue licenseState = (SignValue) second;
                List<Boolean> preferenceList = (List) third;

                // The list must hold exactly one Boolean; an empty list or a longer one fails the
                // requirement.
                if (preferenceList.size() != 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                } else {
                    boolean newValue = ((Boolean) CollectionsKt.first(preferenceList)).booleanValue();

                    // Skips the write when the value is unchanged, for example enabled true and a
                    // list of [true].
                    if (enabled != newValue) {
                        CoroutineLauncher.post(((WeatherRepository2) owner).preferences, "dralalio.launcher.key.USE_METRIC_UNITS", newValue);
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
