/*
 * Immutable lexer token recording its start position, text and type, with optional details and
 * extra data. Lombok's @Value makes the fields private and final and generates the accessors,
 * equals, hashCode and toString; the shorter constructors all delegate to the full one, passing
 * null for whichever of details and extra is omitted.
 */
package app.launcher;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.Value;

@Value
public class Token {
    public enum TokenType {
        BRACE_OPEN,
        BRACE_CLOSE,
        COMMA,
        STRING_LITERAL,
        NUMBER_LITERAL,
        VARIABLE_OR_CONSTANT,
        INFIX_OPERATOR,
        PREFIX_OPERATOR,
        POSTFIX_OPERATOR,
        FUNCTION,
        FUNCTION_PARAM_START,
        ARRAY_OPEN,
        ARRAY_CLOSE,
        ARRAY_INDEX,
        STRUCTURE_SEPARATOR
    }

    @Getter
    int startPosition;

    @Getter
    String value;

    TokenType type;

    /**
     * Left out of equality, hashing and toString, as is extra below, so tokens that differ only in
     * these attached objects compare equal.
     */
    @Getter
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    TokenDetails details;

    @Getter
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    TokenExtra extra;

    public Token(
            int startPosition,
            String value,
            TokenType type) {
        this(startPosition, value, type, null, null);
    }

    public Token(
            int startPosition,
            String value,
            TokenType type,
            TokenDetails details) {
        this(startPosition, value, type, details, null);
    }

    public Token(
            int startPosition,
            String value,
            TokenType type,
            TokenExtra extra) {
        this(startPosition, value, type, null, extra);
    }

    public Token(
            int startPosition,
            String value,
            TokenType type,
            TokenDetails details,
            TokenExtra extra) {
        this.startPosition = startPosition;
        this.value = value;
        this.type = type;
        this.details = details;
        this.extra = extra;
    }
}
