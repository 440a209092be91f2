package app.launcher;

import kotlinx.serialization.json.Json;
import okhttp3.Response;
import dralalio.launcher.util.exception.ParseServerResponseException;

/**
 * Reads the result out of a successful response; the response is closed after this returns.
 */
public interface Processor<T> {
    T process(Response response, Json json) throws ParseServerResponseException;
}
