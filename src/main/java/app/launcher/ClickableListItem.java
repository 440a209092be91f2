/*
 * A list item, created with the fixed value 44 and the metadata id, that stands for one member of
 * a BatchedNotification group and passes most of its behaviour to that parent. Binding calls
 * parent.bindItem with the stored size provider, repository and position. The view-bind hook sets
 * up the group controller and may log an app launch. Clicks go to BatchedNotification.onTap only
 * when BuildFlags.enabled is set. Identity combines the base check with the parent's group and
 * content comparisons.
 */
package app.launcher;

import android.view.View;

public final class ClickableListItem extends ItemViewType implements ClickableItem, BindableItem {
    public final BatchedNotification parent;
    public final ItemInfo binder;
    public final ItemMetadata metadata;
    public final ItemDescriptor descriptor;
    public final boolean disabled;
    public final boolean selected;
    public final ItemPosition position;
    public final UserProfileCache anchor;
    public final Repository repository;
    public final AppIconSizeProvider expanded;
    public final int layoutMode;

    public ClickableListItem(BatchedNotification parent, ItemInfo binder,
                             ItemMetadata metadata, ItemDescriptor descriptor,
                             boolean disabled, boolean selected,
                             ItemPosition position, UserProfileCache anchor,
                             Repository repository, AppIconSizeProvider expanded) {
        super(44, metadata.id);
        this.parent = parent;
        this.binder = binder;
        this.metadata = metadata;
        this.descriptor = descriptor;
        this.disabled = disabled;
        this.selected = selected;
        this.position = position;
        this.anchor = anchor;
        this.repository = repository;
        this.expanded = expanded;
        // This value is fixed at construction, so a later change to parent.expanded does not
        // change what getLayoutResId returns: 3 when expanded, otherwise 0.
        this.layoutMode = parent.expanded ? 3 : 0;
    }

    @Override
    public ItemDescriptorType getDescriptor() {
        return descriptor;
    }

    @Override
    public boolean supportsState(int state) {
        // The state argument is ignored, and the result depends only on whether the parent
        // supports this item's position.
        return parent.supports(position);
    }

    @Override
    public void bindView(BaseTileHolder holder) {
        // The holder must be an ExpandableItem, or the cast throws ClassCastException.
        parent.bindItem(expanded, repository, position, metadata, (ExpandableItem) holder, selected, true, true);
    }

    @Override
    public boolean isSameItem(ItemViewType other) {
        // A comparison with any other item type is treated as a caller error instead of returning
        // false.
        if (!(other instanceof ClickableListItem))
            throw new IllegalArgumentException("Failed requirement.");
        return !super.isSameItem(other) ? false : parent.isSameGroup(((ClickableListItem)other).parent) && parent.sameContent(((ClickableListItem)other).parent);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object otherItem) {
        return ItemOrdering.compare(this, (ItemViewType) otherItem);
    }

    @Override
    public int getLayoutResId() {
        return layoutMode;
    }

    @Override
    public void onBindView(AppActionsListener aal, BaseTileHolder baseTileHolder, View view) {
        // Disabled items skip both the controller setup and the launch logging.
        if (!disabled) {
            AppActions mActivityActions = (AppActions) aal;
            GroupKey parentKey = parent.groupKey;
            ((GroupController) mActivityActions.host.controller).initialize(parentKey);

            // A launch is logged only when the parent reports a toggle for this position and view,
            // and it records the current screen.
            boolean b = parent.shouldToggle(position, view);
            if (b) {
                mActivityActions.logAppLaunch(((ScreenTracker) mActivityActions.screenTracker.getValue()).getCurrentScreen(), binder, this, 0);
            }
        }
    }

    @Override
    public boolean handleClick(AppStateRepo appState, BaseTileHolder baseTileHolder, View view) {
        if (BuildFlags.enabled) {
            return BatchedNotification.onTap(parent, anchor, view);
        } else {
            return false;
        }
    }
}
