/*
 * Class initialisation registers DefaultReportHandler for both ReportEntry and CrashReportRecord
 * in a new ReportRegistry, so this runs once, when ReportEntry is first loaded.
 */
package app.launcher;

public abstract class ReportEntry {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        ReportRegistry registry = new ReportRegistry();
        Class<ReportEntry> reportEntryClass = ReportEntry.class;
        registry.register(reportEntryClass, DefaultReportHandler.INSTANCE);
        registry.register(CrashReportRecord.class, DefaultReportHandler.INSTANCE);
    }
}
