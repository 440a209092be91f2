/*
 * Empty JSONObject subclass that gives JSON payloads their own type.
 */
package app.launcher;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
