/*
 * Lazily builds an error message of the form "Expected <token name> but got <char>" from the
 * expected token type and the character actually read.
 */
package app.launcher;

public final class UnexpectedCharMessage extends kotlin.jvm.internal.Lambda implements LazyProvider2 {
    public final TokenType expected;
    public final char actual;

    public UnexpectedCharMessage(TokenType tokenType, char c) {
        super(0);
        this.expected = tokenType;
        this.actual = c;
    }

    @Override
    public final Object get() {
        return "Expected " + this.expected.name + " but got " + this.actual;
    }
}
