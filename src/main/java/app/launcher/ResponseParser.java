package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;

/**
 * Hands back an exception built from the call, or throws when the response cannot be parsed.
 */
public interface ResponseParser {
    Exception parse(CallContext context, CallOptions options) throws ParseServerResponseException;
}
