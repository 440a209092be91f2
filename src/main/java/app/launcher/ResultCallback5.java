/*
 * A Callback that is also handed a CallbackResult through onResult.
 */
package app.launcher;

public interface ResultCallback5 extends Callback {
    void onResult(CallbackResult result);
}
