/*
 * Lazily builds a parse error message naming the expected token kind and the offending slice of
 * the source text; the text is only built when get() is called.
 */
package app.launcher;

public final class ExpectedTokenException extends kotlin.jvm.internal.Lambda implements LazyProvider2 {
    public final CharSequence source;
    public final int start;
    public final int length;
    public final TokenKind expected;

    public ExpectedTokenException(TokenKind expectedKind, CharSequence charSequence, int i, int i2) {
        super(0);
        this.expected = expectedKind;
        this.source = charSequence;
        this.start = i;
        this.length = i2;
    }

    @Override
    public final Object get() {
        String expectedName = this.expected.name;
        CharSequence charSequence = this.source;
        int startIndex = this.start;
        // The slice covers length + 1 characters, so start 4 and length 2 give subSequence(4, 7).
        int endIndex = this.length + startIndex + 1;
        return "Expected " + expectedName + " but got " + charSequence.subSequence(startIndex, endIndex).toString();
    }

}
