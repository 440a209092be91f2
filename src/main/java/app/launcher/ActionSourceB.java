package app.launcher;

/**
 * A list item ordered by its descriptor: items that implement it compare by getOrder
 * (CoroutineLauncher.compareKeys).
 */
public interface ActionSourceB extends Comparable {
    ItemDescriptorType getOrder();
}
