/*
 * Empty abstract type that declares no state or methods of its own.
 */
package app.launcher;

public abstract class BaseItem {
}
