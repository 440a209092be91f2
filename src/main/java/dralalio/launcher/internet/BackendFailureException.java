/*
 * Wraps a backend ErrorResponse in a checked exception whose message lists the reason, the message
 * and the route.
 */
package dralalio.launcher.internet;

import app.launcher.BackendFailureCompanion;

import dralalio.launcher.backend.application.model.ErrorResponse;

public final class BackendFailureException extends Exception {

    public static final BackendFailureCompanion Companion = new BackendFailureCompanion();

    public final ErrorResponse response;

    public BackendFailureException(ErrorResponse response) {
        // A null response message reads as "not provided", e.g. reason=X, msg=not provided,
        // route=/y.
        super("reason=" + response.reason + ", msg=" + (response.message == null ? "not provided" : response.message) + ", route=" + response.route);
        this.response = response;
    }

}
