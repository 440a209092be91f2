/*
 * Final class with no members beyond its implicit default constructor.
 */
package app.launcher;

public final class Placeholder16
{
}
