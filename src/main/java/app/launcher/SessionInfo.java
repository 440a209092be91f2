/*
 * Immutable value object carrying one session event: ids, session index, timestamp, collection
 * status and installation and authentication tokens. equals, hashCode and toString all cover every
 * one of the seven fields, so two instances with the same values match in hash-based collections.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo
{
    public final DataCollectionStatus dataCollectionStatus;
    public final long eventTimestampUs;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final String sessionId;
    
    public SessionInfo(final String sessionId, final String firstSessionId, final int sessionIndex, final long eventTimestampUs, final DataCollectionStatus dataCollectionStatus, final String firebaseInstallationId, final String firebaseAuthenticationToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionInfo)) {
            return false;
        }
        final SessionInfo sessionInfo = (SessionInfo)o;
        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal; the
        // int and long are compared with ==.
        return Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId) && Intrinsics.areEqual(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && Intrinsics.areEqual(this.dataCollectionStatus, sessionInfo.dataCollectionStatus) && Intrinsics.areEqual(this.firebaseInstallationId, sessionInfo.firebaseInstallationId) && Intrinsics.areEqual(this.firebaseAuthenticationToken, sessionInfo.firebaseAuthenticationToken);
    }
    
    @Override
    public final int hashCode() {
        // sessionId, dataCollectionStatus and firebaseAuthenticationToken are dereferenced
        // directly here, so hashCode needs them non-null even though equals accepts nulls.
        final int n = this.sessionId.hashCode() * 31;
        // Each field is folded into the running value by multiplying by 31 and adding; int
        // overflow simply wraps.
        final int n2 = (ActionDispatcher.combineHash(this.firstSessionId, n, 31) + this.sessionIndex) * 31;
        final long eventTimestampUs = this.eventTimestampUs;
        // The long is reduced to an int by XORing its high and low halves: for (1L << 32) | 5 that
        // is 1 ^ 5 = 4.
        final int n3 = (this.dataCollectionStatus.hashCode() + (n2 + (int)(eventTimestampUs ^ eventTimestampUs >>> 32)) * 31) * 31;
        // The installation id is folded in before the authentication token's hash is added last.
        return this.firebaseAuthenticationToken.hashCode() + ActionDispatcher.combineHash(this.firebaseInstallationId, n3, 31);
    }
    
    @Override
    public final String toString() {
        // Produces text of the form SessionInfo(sessionId=..., ...), with fields in
        // declaration-argument order.
        final StringBuilder sb = new StringBuilder("SessionInfo(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(this.eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(this.dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        // The last field and ')' go to StringBuilderUtils.quote, whose result is the returned
        // string.
        return StringBuilderUtils.quote(sb, this.firebaseAuthenticationToken, ')');
    }
}
