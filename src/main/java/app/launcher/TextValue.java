/*
 * Text value that records whether it was quoted; equality and hashing use both the text and the
 * flag, and toString escapes quoted text through JsonEscapes.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue extends ValueBase {
    public final boolean quoted;
    public final String text;

    public TextValue(String text, boolean quoted) {
        this.quoted = quoted;
        // A null text throws NullPointerException here through the toString call.
        this.text = text.toString();
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class, and different quoted flags make two values unequal even when the
        // text matches.
        if (obj != null && TextValue.class == obj.getClass()) {
            TextValue textValue = (TextValue) obj;
            if (this.quoted != textValue.quoted) {
                return false;
            }
            return Intrinsics.areEqual(this.text, textValue.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false; quoted "a" gives 97 +
        // 1231 * 31 = 38258.
        return this.text.hashCode() + ((this.quoted ? 1231 : 1237) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.text;
        if (this.quoted) {
            StringBuilder sb = new StringBuilder();
            // Quoted text is written escaped into a fresh builder; unquoted text is returned
            // unchanged.
            JsonEscapes.appendEscaped(str, sb);
            return sb.toString();
        }
        return str;
    }
}
