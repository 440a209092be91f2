/*
 * Defines one named boolean flag entry, defaulting to true, through a writer built on
 * PhenotypeUris.contentUri().
 */
package app.launcher;

public final class PhenotypeFlags implements FlagSource {
    public static final NameValueEntry experimentReportingFlag = new JsonStringWriter(
            PhenotypeUris.contentUri(), true, true
    ).writeBooleanProperty("measurement.experiment.enable_phenotype_experiment_reporting", true);
}
