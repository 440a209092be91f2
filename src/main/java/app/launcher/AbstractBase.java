/*
 * Abstract class that adds nothing to AbstractRoot, so subclasses inherit its members unchanged.
 */
package app.launcher;

public abstract class AbstractBase extends AbstractRoot {
}
