/*
 * Holds one shared IconFactory wrapping Boolean.FALSE, built once when the class is first
 * initialized.
 */
package app.launcher;

public final class BooleanConstants2 implements Marker9 {

    public static final IconFactory FALSE_VALUE;

    static {
        int pairFlag = EntryFlags.ENTRY_PAIR;
        Object[] values = ArrayConstants.ZERO_PREFIX;
        new NamedKey("FIDO");
        FALSE_VALUE = new IconFactory(Boolean.FALSE);
    }
}
