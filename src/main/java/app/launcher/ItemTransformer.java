/*
 * Single-method callback that turns an ItemData into an OkHttp Response.
 */
package app.launcher;

import okhttp3.Response;

public interface ItemTransformer {
    Response transform(ItemData input);
}
