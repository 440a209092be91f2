/*
 * Key tables for a Lottie JsonReader. Selecting a name returns its position in a table, so
 * reordering these keys changes the indices that callers match.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SvgPathConstants {
    public static final JsonReader.Options ATTRIBUTES = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader.Options SHAPES = JsonReader.Options.of("shapes");
}
