package dralalio.launcher.util;

public final class PeriodParser {

    /**
     * The text is not an ISO-8601 period such as "P1Y2W".
     */
    public static final class PeriodParsingException extends Exception {
        public PeriodParsingException(String input, Throwable cause) {
            super("Cannot parse period: " + input, cause);
        }
    }
}
