/*
 * Class with no fields or methods; its instances carry no data.
 */
package app.launcher;

public final class EmptyPayload {}
