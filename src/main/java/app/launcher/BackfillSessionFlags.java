/*
 * Registers two flags once, when the class loads, through a writer built on the phenotype content
 * URI: a boolean that defaults to false and is kept, and a long id.
 */
package app.launcher;

import android.net.Uri;

public final class BackfillSessionFlags implements FeatureFlags {

    /**
     * This is the handle returned when the boolean flag was registered with a default of false.
     */
    public static final NameValueEntry backfillSessionIds;

    static {
        Uri uri = PhenotypeUris.getContentUri();
        JsonStringWriter phenotypesContext = new JsonStringWriter(uri, true, true);
        backfillSessionIds = phenotypesContext.writeBooleanProperty("measurement.backfill_session_ids.service", false);
        // The handle returned for the id flag is discarded, so only the boolean flag stays
        // reachable from this class.
        phenotypesContext.writeLongProperty("measurement.id.backfill_session_ids.service", 0L);
    }
}
