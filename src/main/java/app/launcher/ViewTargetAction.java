/*
 * Describes a list item that binds a non-empty list of items and two view specs into a
 * WidgetHostTile. On a click it launches a Link for the clicked item through CoroutineLauncher.
 * Every method that takes a holder requires a WidgetHostTile and throws IllegalArgumentException
 * for any other holder. isSameItem likewise throws for a different ItemViewType that passes the
 * superclass check. Ordering uses CoroutineLauncher.compareKeys and a fixed ItemDescriptor created
 * once per instance.
 */
package app.launcher;

import android.view.View;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ViewTargetAction extends ItemViewType implements ActionSourceB {
	public final ItemInfo context;
	public final List items;
	public final ViewSpec firstSpec;
	public final ViewSpec secondSpec;
	public final ItemDescriptor descriptor;

	public ViewTargetAction(ItemInfo context, List items, ViewSpec firstSpec, ViewSpec secondSpec) {
		super(56, 412316860427L);
		HomeConstants.Companion.getClass();
		this.context = context;
		this.items = items;
		this.firstSpec = firstSpec;
		this.secondSpec = secondSpec;
		this.descriptor = new ItemDescriptor(1, 0, 6, 0);
		// The check runs after all fields are assigned, but it still throws before the constructor
		// returns, so no instance with an empty list escapes.
		if(items.isEmpty()) {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	@Override
	public final boolean handleClick(AppStateRepo repo, BaseTileHolder holder, View view) {
		if(holder instanceof WidgetHostTile) {
			ListItem2 item = ((WidgetHostTile)holder).findItemByView(view);
			// A view that maps to no item returns false, leaving the click unhandled instead of
			// launching anything.
			if(item != null) {
				CoroutineLauncher.launch(repo, new Link(this.context, item));
				return true;
			} else {
				return false;
			}
		} else {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	@Override
	public final void bind(BaseTileHolder holder) {
		if(holder instanceof WidgetHostTile) {
			((WidgetHostTile)holder).bind(this.items, this.firstSpec, this.secondSpec.value);
		} else {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	@Override
	public final int compareTo(Object other) {
		return CoroutineLauncher.compareKeys(this, (ItemViewType)other);
	}

	@Override
	public final boolean isSameItem(ItemViewType other) {
		if(!super.isSameItem(other)) {
			return false;
		} else if(this == other) {
			return true;
		} else if(other instanceof ViewTargetAction) {
			ItemInfo.Companion companion = ItemInfo.Companion;
			List ownItems = this.items;
			List otherItems = ((ViewTargetAction)other).items;

			companion.getClass();
			// Two instances count as the same item only if the superclass check passes and
			// ItemInfo.listsMatch accepts both item lists.
			return ItemInfo.listsMatch(ownItems, otherItems);
		} else {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	@Override
	public final ItemDescriptorType getOrder() {
		return this.descriptor;
	}

	@Override
	public final int getLayoutResId() {
		return 0;
	}

	@Override
	public final String toString() {
		// Lists every item joined with ", "; the limit of -1 means no truncation, so the "..."
		// marker is not appended.
		return CoroutineLauncher.concat3("Pwhsi(i=", CollectionsKt.joinToString(this.items, ", ", "", "", -1, "...", null), ")");
	}
}
