/*
 * Gives ReflectiveProperty access to DateFields.dayOfMonth. get and set cast the target to
 * DateFields and call its accessors directly, so passing another type throws ClassCastException.
 * INSTANCE is the shared instance, built with the owning class, the property name and the getter
 * descriptor.
 */
package app.launcher;

public final class DayOfMonthProperty extends ReflectiveProperty {
    public static final DayOfMonthProperty INSTANCE =
            new DayOfMonthProperty(DateFields.class, "dayOfMonth", "getDayOfMonth()Ljava/lang/Integer;");
    @Override
    public final void set(Object obj, Object value) {
        ((DateFields) obj).setDayOfMonth((Integer) value);
    }
    @Override
    public final Object get(Object obj) {
        return ((DateFields) obj).getDayOfMonth();
    }
    public DayOfMonthProperty(Class cls, String name, String desc) {
        super(cls, name, desc);
    }
}
