/*
 * Immutable value holder: the constructor copies each argument into a final field, so a sheet
 * reads one fixed set of text, layout and listener values.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * What a DialogFactory resolved from its DialogBuilder, as SimpleSheetDialog shows it.
 */
public final class SimpleSheetArgs {
    public final CharSequence title;
    public final CharSequence message;
    /**
     * linkify and selectable only record flags here; nothing in this class applies them to the
     * message.
     */
    public final boolean linkify;
    public final boolean selectable;
    public final CharSequence positiveText;
    public final CharSequence negativeText;
    /**
     * A layout resource id for custom content; both listeners are two-argument functions whose
     * arguments are untyped here.
     */
    public final int contentLayoutRes;
    public final Function2 contentListener;
    public final Function2 dismissListener;
    public final boolean dismissible;

    public SimpleSheetArgs(CharSequence title, CharSequence message, boolean linkify, boolean selectable,
            CharSequence positiveText, CharSequence negativeText, int contentLayoutRes, Function2 contentListener,
            Function2 dismissListener, boolean dismissible) {
        this.title = title;
        this.message = message;
        this.linkify = linkify;
        this.selectable = selectable;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.contentLayoutRes = contentLayoutRes;
        this.contentListener = contentListener;
        this.dismissListener = dismissListener;
        this.dismissible = dismissible;
    }
}
