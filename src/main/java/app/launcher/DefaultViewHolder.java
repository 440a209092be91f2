/*
 * LayoutAxisHelper subclass adding only a shared default Spec built with 24.
 */
package app.launcher;

public final class DefaultViewHolder extends LayoutAxisHelper {
    public static final Spec DEFAULT_SPEC = new Spec(24);

    public DefaultViewHolder(ViewParams viewParams) {
        super(viewParams);
    }
}
