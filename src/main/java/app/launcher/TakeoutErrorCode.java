/*
 * Enumerates takeout request error codes, along with a companion object and a lazily created
 * serializer.
 */
package app.launcher;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import dralalio.launcher.backend.takeout.model.TakeoutRequestError$Companion;

public enum TakeoutErrorCode {
    MISSING_REPORT_ID,
    MISSING_TOKEN,
    INVALID_TOKEN_FORMAT,
    INVALID_TOKEN_VALUE,
    TOO_MUCH_CLOCK_DRIFT,
    NO_SUCH_REPORT;

    public static final TakeoutRequestError$Companion Companion = new TakeoutRequestError$Companion();
    /**
     * In PUBLICATION mode, concurrent first reads may each run the factory, but only one value is
     * kept.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(25));
}
