/*
 * Callbacks for press-and-hold and IME-enter actions, each given a subject and payload.
 */
package app.launcher;

public interface ActionCallbacks2
{
    void onPressAndHold(final ActionSubject subject, final ActionPayload payload);

    void onImeEnter(final ActionSubject subject, final ActionPayload payload);
}
