package app.launcher;

import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * The JSON string escapes of kotlinx.serialization (StringOps), under the name the callers use.
 */
public final class JsonEscapes {
    public static final byte[] ESCAPE_MARKERS = StringOpsKt.getESCAPE_MARKERS();
    public static final String[] ESCAPE_STRINGS = StringOpsKt.getESCAPE_STRINGS();

    private JsonEscapes() {
    }

    /**
     * Appends the text quoted and escaped.
     */
    public static void appendEscaped(String text, StringBuilder sb) {
        StringOpsKt.printQuoted(sb, text);
    }
}
