/*
 * Holds JsonReader options that match the three keys nm, mm and hd.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class QualifierList {

    public static final JsonReader.Options SUFFIXES = JsonReader.Options.of("nm", "mm", "hd");

}
