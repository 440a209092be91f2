/*
 * Holds one boolean flag entry, keyed by a measurement property name and defaulting to false,
 * built against the measurement content URI.
 */
package app.launcher;

/** Flags for First-Party APIs. */
public final class FirstPartyApiFlags implements FlagSource {

    public static final NameValueEntry
        removeConflictingApisFlag = new JsonStringWriter(MeasurementUris.getContentUri(),
                true,
                true)
            .writeBooleanProperty(
                "measurement.remove_conflicting_first_party_apis.dev", false);

}
