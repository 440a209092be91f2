/*
 * Accessor for the isoDayOfWeek property of DateFields, shared through INSTANCE: get reads the
 * Integer getter and verifyWritable writes through the setter, casting both arguments.
 */
package app.launcher;

public final class IsoDayOfWeekProperty extends ReflectiveProperty {
    public static final IsoDayOfWeekProperty INSTANCE = new IsoDayOfWeekProperty(DateFields.class, "isoDayOfWeek", "getIsoDayOfWeek()Ljava/lang/Integer;");

    @Override
    public final void verifyWritable(Object value, Object value2) {
        ((DateFields) value).setIsoDayOfWeek((Integer) value2);
    }

    @Override
    public final Object get(Object value) {
        return ((DateFields) value).getIsoDayOfWeek();
    }

    public IsoDayOfWeekProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
