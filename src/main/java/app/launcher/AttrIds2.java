/*
 * Holds three fixed arrays of attribute ids as shared static fields; several ids appear in more
 * than one of the arrays.
 */
package app.launcher;

public abstract class AttrIds2 {
    public static final int[] FIRST_ATTRS = {2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969029, 2130969648, 2130969691};
    public static final int[] SECOND_ATTRS = {2130968996, 2130969021, 2130969022, 2130969023, 2130969025, 2130969026, 2130969027, 2130969028, 2130969776};
    public static final int[] THIRD_ATTRS = {2130969021, 2130969022, 2130969023, 2130969025, 2130969026, 2130969027, 2130969028};
}
