/*
 * Serializes a crash report by writing five fields to the report writer under fixed string keys:
 * threads, exception, app exit info, signal and binaries, in that order. A single shared INSTANCE
 * is exposed, and the key objects are built once as static constants.
 */
package app.launcher;

import java.io.IOException;

public final class CrashReportWriter implements ValueEncoder {
    public static final CrashReportWriter INSTANCE = new CrashReportWriter();
    public static final FieldKey THREADS_KEY = FieldKey.of("threads");
    public static final FieldKey EXCEPTION_KEY = FieldKey.of("exception");
    public static final FieldKey APP_EXIT_INFO_KEY = FieldKey.of("appExitInfo");
    public static final FieldKey SIGNAL_KEY = FieldKey.of("signal");
    public static final FieldKey BINARIES_KEY = FieldKey.of("binaries");

    @Override
    public final void encode(Object value, Object objectEncoderContext) throws IOException {
        Report crashReport = (Report) value;
        ReportWriter objectEncoderContext2 = (ReportWriter) objectEncoderContext;
        // The value is cast to ReportData to reach its fields, so any other Report type fails here
        // with a ClassCastException.
        ReportData crashReportData = (ReportData) crashReport;
        objectEncoderContext2.write(THREADS_KEY, crashReportData.threads);
        objectEncoderContext2.write(EXCEPTION_KEY, crashReportData.exception);
        objectEncoderContext2.write(APP_EXIT_INFO_KEY, crashReportData.appExitInfo);
        objectEncoderContext2.write(SIGNAL_KEY, crashReportData.signal);
        objectEncoderContext2.write(BINARIES_KEY, crashReportData.binaries);
    }
}
