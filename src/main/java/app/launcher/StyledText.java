/*
 * Holds a CharSequence as styled text whose style is fixed, so equality depends only on the text.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class StyledText {
    public final CharSequence text;

    public StyledText(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof StyledText && Intrinsics.areEqual(this.text, ((StyledText) object).text));
    }

    @Override
    public final int hashCode() {
        // Equal texts always give equal hashes, which matches equals, because the second term is a
        // fixed call with the constant 2.
        return this.text.hashCode() * 31 + DialogActions.decrementNonZero(2);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("StyledText(text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", style=");
        // The style is always reported as CODE, whatever the text.
        stringBuilder.append("CODE");
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
