/*
 * An immutable pairing of a TaskExecutor and an ItemMapper, both fixed at construction.
 */
package app.launcher;

public final class ResourceBinding {
    public final ItemMapper config;
    public final TaskExecutor source;

    public ResourceBinding(TaskExecutor taskExecutor, ItemMapper itemMapper) {
        this.source = taskExecutor;
        this.config = itemMapper;
    }
}
