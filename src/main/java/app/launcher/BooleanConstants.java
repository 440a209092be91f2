/*
 * Four shared JsonStringWriter instances: false and true without a parent, and false and true
 * under AppHelper.tenthInstance, all built once at class load.
 */
package app.launcher;

public abstract class BooleanConstants {
    public static final JsonStringWriter FALSE = new JsonStringWriter(null, false);
    public static final JsonStringWriter TRUE;
    public static final JsonStringWriter PARENT_FALSE;
    public static final JsonStringWriter PARENT_TRUE;

    static {
        JsonStringWriter m = new JsonStringWriter(null, true);
        TRUE = m;
        PARENT_FALSE = new JsonStringWriter(AppHelper.tenthInstance, false);
        PARENT_TRUE = new JsonStringWriter(AppHelper.tenthInstance, true);
    }
}
