/*
 * Holds one calendar event for display: its title, location, all-day marker and the action to run,
 * with type, id and index passed to the ActionState base.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public class CalendarEventInstance extends ActionState {
    public final Function1 action;
    public final boolean allDay;
    public final CharSequence location;
    public final CharSequence title;

    public CalendarEventInstance(ActionType actionType, CharSequence title, CharSequence location, Function1 action, int index, long id, boolean allDay) {
        super(actionType, id, index);
        this.title = title;
        this.location = location;
        this.action = action;
        this.allDay = allDay;
    }

    @Override
    public final boolean isAllDay() {
        return this.allDay;
    }
}
