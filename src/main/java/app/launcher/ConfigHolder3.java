/*
 * Element built from a key, with a shared default catalog made from 6.
 */
package app.launcher;

public final class ConfigHolder3 extends AbstractElement {

    public static final Catalog DEFAULT_INSTANCE = new Catalog(6);

    public ConfigHolder3(ElementKey key) {
        super(key);
    }
}
