/*
 * Declares one operation that maps a JsValue to a Defaults3.
 */
package app.launcher;

public interface Provider {
    Defaults3 provide(JsValue value);

}
