/*
 * Appends a value and then a suffix to the caller's StringBuilder and returns the builder's whole
 * text, earlier contents included.
 */
package app.launcher;

public final class StringBuilderUtils {

    public static String build(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, String value, String suffix) {
        return build(sb, value, suffix);
    }

    /**
     * For example, a builder holding x=' with value y and quote ' gives x='y'.
     */
    public static String quote(StringBuilder sb, String value, char quote) {
        sb.append(value);
        sb.append(quote);
        return sb.toString();
    }
}
