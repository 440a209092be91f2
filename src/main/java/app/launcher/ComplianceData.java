/*
 * An event value that wraps a PrivacyContext. Equality, hash and text depend on that context plus
 * a fixed EVENT_OVERRIDE origin, so the origin never tells two instances apart.
 */
package app.launcher;

public final class ComplianceData extends EventBase {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventBase) {
            EventBase other = (EventBase) obj;
            if (this.privacyContext.equals(((ComplianceData) other).privacyContext)) {
                OverrideState origin = OverrideState.EVENT_OVERRIDE;
                if (origin.equals(origin)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the context's hash with 1000003 and then XORs in the constant origin's hash, so
        // equal contexts always hash equally.
        return (((1000003 * (this.privacyContext.hashCode() ^ 1000003)) ^ OverrideState.EVENT_OVERRIDE.hashCode()));
    }

    @Override
    public final String toString() {
        // The reported productIdOrigin is always EVENT_OVERRIDE, whatever the instance.
        StringBuilder builder = new StringBuilder("ComplianceData{privacyContext=");
        builder.append(this.privacyContext);
        builder.append(", productIdOrigin=");
        builder.append(OverrideState.EVENT_OVERRIDE);
        builder.append("}");
        return builder.toString();
    }
}
