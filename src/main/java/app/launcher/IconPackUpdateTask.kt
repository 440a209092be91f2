/*
 * Resets the icons of the given items through the controller's drawable loader when invoked.
 */
package app.launcher

public class IconPackUpdateTask(
    private val controller: IconPackController, private val items: ArrayList<ItemInfo>
) {
    public suspend operator fun invoke() {
        controller.drawableLoader.resetIconsForPacks(items)
    }
}
