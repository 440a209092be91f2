/*
 * Wraps a two-letter country code string as a value type whose equality and hash depend only on
 * that string. The constructor stores the code without checking it; validate is a separate static
 * check that rejects anything other than exactly two uppercase characters, and the class
 * initializer runs it once on a sample value.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * An ISO-3166-1 ALPHA-2 country code.
 */
public final class CountryCode {

    public static final CountryCodeCompanion Companion = new CountryCodeCompanion();

    public final String code;

    static {
        // Runs at class load; "XX" passes both checks, so nothing is thrown.
        validate("XX");
    }

    /**
     * @param code two-letter ISO-3166-1 ALPHA-2 country code
     */
    public CountryCode(final String code) {
        this.code = code;
    }

    /**
     * @throws IllegalArgumentException code is not ALPHA-2 ISO-3166-1 compliant
     */
    public static void validate(final String code) {
        // Length is checked first, so "usa" fails with the length message before case is looked
        // at.
        if(code.length() != 2) {
            throw new IllegalArgumentException(
                "ISO-3166-1 ALPHA-2 country codes must be exactly 2 characters long");
        }

        for(int i = 0; i < code.length(); i++) {
            // Each character must be uppercase: "us" or "U1" fail here, "DE" passes.
            if(!Character.isUpperCase(code.charAt(i))) {
                throw new IllegalArgumentException(
                    "ISO-3166-1 ALPHA-2 country codes must be all uppercase");
            }
        }
    }


    public static String describe(final String code) {
        return Dialogs.joinWithChar(')', "CountryCode(code=", code);
    }

    @Override
    public final boolean equals(final Object other) {
        return (other instanceof CountryCode) && Intrinsics.areEqual(
            this.code,
            ((CountryCode) other).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return describe(code);
    }

}
