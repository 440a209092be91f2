package app.launcher;

import java.util.Objects;

/**
 * What the clock tile shows besides the time (WidgetController.dispatchState): the weather window,
 * the battery line and the current calendar event; each may be null.
 */
public final class WidgetState {
    public final CacheWindow icon;
    public final BatteryStatus label;
    public final EventState current;

    public WidgetState(CacheWindow icon, BatteryStatus label, EventState current) {
        this.icon = icon;
        this.label = label;
        this.current = current;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetState)) {
            return false;
        }
        WidgetState state = (WidgetState) other;
        return Objects.equals(this.icon, state.icon) && Objects.equals(this.label, state.label) && Objects.equals(this.current, state.current);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.icon, this.label, this.current);
    }
}
