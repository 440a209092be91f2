/*
 * Immutable token with start and end offsets, a kind and its text; the shorter constructor sets
 * kind to -1.
 */
package app.launcher;

public final class TokenSpan {
    public final int start;
    public final int end;
    public final int kind;
    public final String text;

    public TokenSpan(int start, int end, int kind, String text) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    public TokenSpan(String text, int start, int end) {
        this(start, end, -1, text);
    }
}
