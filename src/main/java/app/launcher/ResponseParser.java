/*
 * Turns an HTTP response into an exception using the given JSON settings, or throws a parse
 * failure.
 */
package app.launcher;

import kotlinx.serialization.json.Json;
import okhttp3.Response;
import dralalio.launcher.util.exception.ParseServerResponseException;

public interface ResponseParser {
    Exception parse(Response context, Json options) throws ParseServerResponseException;
}
