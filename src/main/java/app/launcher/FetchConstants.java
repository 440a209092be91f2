/*
 * Holds precomputed name sets for a JsonReader, whose selectName returns the matching index; for
 * example, "sc" gives 1 in FIELD_SET.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FetchConstants {
    public static final JsonReader.Options SCOPE_A = JsonReader.Options.of("s", "a");
    public static final JsonReader.Options SCOPE_B = JsonReader.Options.of("s", "e", "o", "r");
    public static final JsonReader.Options FIELD_SET = JsonReader.Options.of("fc", "sc", "sw", "t", "o");
}
