/*
 * Holds a prebuilt option set of six JSON property names, which the reader matches by index.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyKeys {
    public static final JsonReader.Options PROPERTY_KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
