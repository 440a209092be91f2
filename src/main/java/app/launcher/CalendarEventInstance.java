package app.launcher;

public class CalendarEventInstance extends ActionState {
    public final Action action;
    public final boolean allDay;
    public final CharSequence location;
    public final CharSequence title;

    public CalendarEventInstance(ActionType actionType, CharSequence title, CharSequence location, Action action, int index, long id, boolean allDay) {
        // The super call passes id before index, which is the reverse of this constructor's
        // parameter order.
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
