/*
 * Models a list entry for an app action. The constructor picks the item kind from the type flags
 * and builds an ItemDescriptor from the key, which getOrder returns. When the item is enabled,
 * binding runs the AppList callback; otherwise it falls back to the ListItem binding.
 */
package app.launcher;

import android.view.View;

public class ActionItem extends ListItem implements ActionSourceB {

  public final ItemInfo icon;

  public final boolean enabled;

  public final AppList callback;

  public final ItemDescriptor layoutParams;

  public ActionItem(ItemInfo icon, ItemInfo label, int key, boolean enabled, AppList callback, int type) {
    int kind;
    // Bit 0x10 of type selects kind 47, and any other value gives 62. For example, type 0x12 gives
    // 47 and type 0x02 gives 62.
    if ((type & 0x10) != 0) {
      HomeConstants.Companion.getClass();
      kind = 47;
    } else {
      kind = 62;
    }
    super(kind, label, 0L, null, 12);
    this.icon = icon;
    this.enabled = enabled;
    this.callback = callback;
    this.layoutParams = new ItemDescriptor(3, key, 4, 0);
  }

  @Override
  public void onBindView(AppActionsListener listener, BaseTileHolder itemHolder, View tile) {
    // An enabled item skips the inherited view binding entirely and only runs the callback.
    if (this.enabled) {
      this.callback.run();
    } else {
      super.onBindView(listener, itemHolder, tile);
    }
  }

  @Override
  public final ItemDescriptorType getOrder() {
    return this.layoutParams;
  }

  @Override
  public int getLayoutResId() {
    return 0;
  }

  @Override
  public final boolean handleClick(AppStateRepo context, BaseTileHolder item, View view) {
    CoroutineLauncher.open(context, new Link(this.icon, target));
    return true;
  }

  @Override
  public final int compareTo(Object other) {
    return CoroutineLauncher.compareItems(this, (SortableItem) other);
  }
}
