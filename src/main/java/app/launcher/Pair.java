/*
 * Immutable holder pairing a Network2 value with a Contacts value.
 */
package app.launcher;

public final class Pair {
    public final Network2 first;
    public final Contacts second;

    public Pair(Network2 app, Contacts contacts) {
        this.first = app;
        this.second = contacts;
    }
}
