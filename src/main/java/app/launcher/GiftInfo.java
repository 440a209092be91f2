package app.launcher;

import android.content.SharedPreferences;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import dralalio.launcher.util.exception.DecException;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * The signed-in user's data, read from the session token (a JWT) that the backend hands out on
 * sign-in and refresh. The token itself is what is kept on disk and sent back as the session.
 */
public final class GiftInfo {
    public final JWT jwt;
    public final String sessionToken;
    public final String id;
    public final String email;
    public final LicenseSource licenseSource;
    public final Details details;
    public final ThemeEvent state;

    public static final class Details {
        // An account without an email address was made by a purchase or an invite, not by a user
        // signing in.
        public final boolean isAnonymous;

        public Details(boolean isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        @Override
        public String toString() {
            return "Details(isAnonymous=" + isAnonymous + ")";
        }
    }

    public GiftInfo(JWT jwt) {
        this.jwt = jwt;
        this.sessionToken = jwt.toString();
        this.id = jwt.getSubject();
        this.email = jwt.getClaim("email").asString();
        this.licenseSource = LicenseSource.fromClaim(jwt.getClaim("license_source").asString());
        this.details = new Details(email == null);
        Boolean pro = jwt.getClaim("pro").asBoolean();
        // A Pro state with an end date has to be looked at again when the clock changes.
        Date proUntil = jwt.getClaim("pro_until").asDate();
        // A Pro state whose end date has passed has expired.
        this.state = new ThemeEvent(Boolean.TRUE.equals(pro), true, proUntil != null,
                proUntil != null && proUntil.before(new Date()));
    }

    /**
     * Decodes a session token; the user id (subject) is required. credentials are those the token
     * was requested with.
     */
    public static GiftInfo fromToken(String accessToken, ClientCredentials credentials) throws DecException {
        JWT jwt;
        try {
            jwt = new JWT(accessToken);
        } catch (DecodeException e) {
            throw new DecException("Session token could not be decoded", e);
        }
        if (jwt.getSubject() == null) {
            throw new DecException("Session token has no subject", null);
        }
        return new GiftInfo(jwt);
    }

    /** Reads the token stored by writeTo; null when there is no file. */
    public static GiftInfo readFrom(File file, ClientCredentials credentials) throws IOException, DecException {
        if (!file.exists()) {
            return null;
        }
        return fromToken(FilesKt.readText(file, Charsets.UTF_8).trim(), credentials);
    }

    public final String getUserId() {
        return id;
    }

    public final LicenseSource getSource() {
        return licenseSource;
    }

    /** Nothing of the account depends on the device's preferences; the account is kept as is. */
    public final GiftInfo applyPreferences(SharedPreferences prefs) {
        return this;
    }

    /** Writes the session token to file; false if it could not be written. */
    public final boolean writeTo(File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(sessionToken.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftInfo)) return false;
        return sessionToken.equals(((GiftInfo) other).sessionToken);
    }

    @Override
    public int hashCode() {
        return sessionToken.hashCode();
    }

    @Override
    public String toString() {
        return "GiftInfo(id=" + id + ", state=" + state + ", licenseSource=" + licenseSource + ", details=" + details + ")";
    }
}
