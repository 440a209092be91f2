/*
 * Dispatches a three-argument callback by a fixed index to one of nine settings actions on a
 * shared ModelHolder. Only the third argument, a Boolean, carries data; the first two are cast,
 * which checks their types, and are then ignored. Indexes 3, 4, 6 and 7 save the Boolean under a
 * preference key. The rest trigger a bus action, a listener, a refresh or a weather reload, and do
 * not use its value.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class PreferenceChangeHandler implements ThreeArgFunction {

    public final int index;
    public final ModelHolder owner;

    public PreferenceChangeHandler(ModelHolder model, int i) {
        this.index = i;
        this.owner = model;
    }

    @Override
    public final Object handle(Object first, Object second, Object third) {
        int mode = this.index;
        PresentationResult result = (PresentationResult) first;
        View view = (View) second;
        Boolean bool = (Boolean) third;
        switch (mode) {
            case 0:
                // Every branch dereferences the Boolean through getClass or booleanValue, so a
                // null third argument throws NullPointerException before anything runs.
                bool.getClass();
                ModelHolder model = this.owner;
                // Case 0 ignores the passed Boolean and rereads the stored battery flag, which
                // defaults to false when unset. It then dispatches that flag on the model's bus.
                boolean enabled = model.prefs.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
                HomePrefsFunction action = new HomePrefsFunction(model, enabled, 1);
                ActionDispatcher.dispatch(model.bus, action);
                return Unit.INSTANCE;
            case 1:
                bool.booleanValue();
                model = this.owner;
                model.listener.onChanged();
                return Unit.INSTANCE;
            case 2:
                bool.booleanValue();
                model = this.owner;
                model.getClass();
                // The 4 chooses which action NotificationSettingsAction performs on the model once
                // the bus delivers it.
                NotificationSettingsAction settingsAction = new NotificationSettingsAction(model, 4);
                ((ActionBus)model.bus).post(settingsAction);
                return Unit.INSTANCE;
            case 3:
                enabled = bool.booleanValue();
                ActionDispatcher.saveBoolean(this.owner.prefs, "dralalio.launcher.key.SHOW_CLOCK", enabled);
                return Unit.INSTANCE;
            case 4:
                enabled = bool.booleanValue();
                ActionDispatcher.saveBoolean(this.owner.prefs, "dralalio.launcher.key.SHOW_CALENDAR", enabled);
                return Unit.INSTANCE;
            case 5:
                bool.booleanValue();
                this.owner.notifier.refresh();
                return Unit.INSTANCE;
            case 6:
                enabled = bool.booleanValue();
                ActionDispatcher.saveBoolean(this.owner.prefs, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", enabled);
                return Unit.INSTANCE;
            case 7:
                enabled = bool.booleanValue();
                ActionDispatcher.saveBoolean(this.owner.prefs, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", enabled);
                return Unit.INSTANCE;
            // Every index above 7, and any negative index, lands here and refreshes the weather
            // repository.
            default:
                bool.booleanValue();
                WeatherRepository2 repository = (WeatherRepository2) this.owner.weather;
                repository.refresh();
                return Unit.INSTANCE;
        }
    }
}
