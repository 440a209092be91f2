package app.launcher;

/**
 * Maps one item's data to the call context used for it.
 */
public interface ItemTransformer {
    CallContext transform(ItemData input);
}
