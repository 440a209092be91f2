package app.launcher;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

/**
 * Preview mode of the clock and agenda: while enabled, the home widgets show the time of state
 * (also read as calendar) and sample weather and events instead of live data. The listeners in
 * themeListeners refresh when it changes.
 */
public final class ClockSettings implements Marker10, Hooks {
    public boolean enabled;
    public final MutableLiveData state = new MutableLiveData(Calendar.getInstance());
    public final MutableLiveData calendar = this.state;
    public final ListenerList themeListeners = new ListenerList();
}
