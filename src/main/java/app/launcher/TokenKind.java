package app.launcher;

/**
 * A kind of token the parser expects, named in its error messages.
 */
public final class TokenKind {
    public final String name;

    public TokenKind(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
