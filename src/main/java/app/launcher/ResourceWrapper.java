/*
 * Adds nothing to Focus; it only passes its ResourceContext to the superclass constructor.
 */
package app.launcher;

public final class ResourceWrapper extends Focus {

    public ResourceWrapper(ResourceContext resourceContext) {
        super(resourceContext);
    }
}
