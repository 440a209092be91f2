/*
 * Value object around an optional OkHttp Response. Its equality, hash code and text form depend
 * only on that response, and EMPTY stands for a write without one.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class WriteResult {
    /**
     * EMPTY has a null response, so any WriteResult built with no arguments equals it.
     */
    public static final WriteResult EMPTY = new WriteResult();
    public final Response response;

    public WriteResult() {
        this.response = null;
    }

    public WriteResult(Response httpResponse) {
        this.response = httpResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteResult)) {
            return false;
        }
        Response httpResponse = ((WriteResult) obj).response;
        // Intrinsics.areEqual treats two null responses as equal and otherwise defers to the
        // response's own equals.
        return Intrinsics.areEqual(this.response, httpResponse);
    }

    @Override
    public final int hashCode() {
        Response httpResponse = this.response;
        // A null response hashes to 0, which keeps hashCode consistent with equals for EMPTY-like
        // instances.
        if (httpResponse == null) {
            return 0;
        }
        return httpResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }

}
