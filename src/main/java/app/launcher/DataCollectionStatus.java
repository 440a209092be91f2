/*
 * Immutable value holding two collection states and a session sampling rate, with equality,
 * hashing and text output built from all three fields.
 */
package app.launcher;

public final class DataCollectionStatus {
	
    public final CollectionState performance;
    
    public final CollectionState crashlytics;
    
    public final double sessionSamplingRate;

    public DataCollectionStatus(CollectionState performance, CollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // States are compared with ==, so distinct but equal-looking state objects count as
        // unequal; the rate uses Double.compare, under which NaN equals NaN but 0.0 differs from
        // -0.0.
        return this.performance == dataCollectionStatus.performance && this.crashlytics == dataCollectionStatus.crashlytics && Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the rate's 64 bits into an int as Double.hashCode does, e.g. 1.0 has bits
        // 0x3FF0000000000000 and folds to 0x3FF00000; a null state throws NullPointerException
        // here.
        long bits = Double.doubleToLongBits(this.sessionSamplingRate);
        return (((this.performance.hashCode() * 31) + this.crashlytics.hashCode()) * 31) + (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
    }
}
