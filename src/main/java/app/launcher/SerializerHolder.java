/*
 * Abstract holder exposing one shared SerializerProvider as its static Companion.
 */
package app.launcher;

public abstract class SerializerHolder {

    public static final SerializerProvider Companion = new SerializerProvider();

}
