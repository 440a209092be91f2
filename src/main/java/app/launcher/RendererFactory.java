/*
 * Creates a DefaultItemRenderer for each pair of item state and icon.
 */
package app.launcher;

public final class RendererFactory implements RendererFactoryProvider {
    @Override
    public final ItemRenderer create(ItemState dockItem, IconResult icon) {
        return new DefaultItemRenderer(dockItem, icon);
    }
}
