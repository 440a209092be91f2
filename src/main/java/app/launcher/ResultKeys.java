/*
 * Precompiled Lottie JsonReader key options used to match object field names by index.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ResultKeys {
    public static final JsonReader.Options RESULT_KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
