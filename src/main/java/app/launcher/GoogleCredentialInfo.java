package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Google account the device's credential manager chose: its id (the e-mail address) and
 * the ID token issued for the backend.
 */
public final class GoogleCredentialInfo {
    public final String id;
    public final String idToken;

    public GoogleCredentialInfo(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public String getEmail() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoogleCredentialInfo)) return false;
        GoogleCredentialInfo that = (GoogleCredentialInfo) other;
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(idToken, that.idToken);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + idToken.hashCode();
    }

    @Override
    public String toString() {
        return "GoogleCredentialInfo(id=" + id + ")";
    }
}
