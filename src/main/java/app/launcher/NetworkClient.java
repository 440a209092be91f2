package app.launcher;

import okhttp3.Request;

/**
 * The backend client: sends a request and hands the response to processor, or throws the error
 * that responseParser reads from a failed one.
 */
public interface NetworkClient {
    <T> T execute(Request httpRequest, Processor<T> processor, ResponseParser responseParser);
}
