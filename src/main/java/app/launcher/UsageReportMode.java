/*
 * Gives each background work type a fixed work name string, one per constant, with no two
 * constants sharing a name.
 */
package app.launcher;

public enum UsageReportMode {
    ICON_UPLOAD_ONE_TIME("CustomIconUploadWork.OneTime"),
    USAGE_REPORT_UPLOAD_PERIODICALLY("UsageReportUploadWork.Weekly"),
    USAGE_REPORT_UPLOAD_ONE_TIME("UsageReportUploadWork.OneTime"),
    NIAGARALD_USER_DATA_REFRESH("NiagaraldUserDataRefreshWork.Periodically"),
    FIREBASE_TOKEN_REFRESH("FirebaseTokenRefreshWork.OneTime"),
    RETENTION_EVENTS("RetentionEventsWork.OneTime");

    /**
     * Set once in the constructor and never changed.
     */
    public final String workName;

    private UsageReportMode(String str){
        this.workName = str;
    }
}
