/*
 * Static initializer builds one instance from a FontModes made with 27, passing it to
 * ConstantsBase.
 */
package app.launcher;

public final class ConstantsHolder extends ConstantsBase {
    static {
        FontModes source = new FontModes(27);
        new ConstantsHolder(source);
    }

    public ConstantsHolder(FontModes source) {
        super(source);
    }
}
