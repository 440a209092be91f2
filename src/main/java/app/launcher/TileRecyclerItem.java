/*
 * Horizontal tile recycler row with a fixed layout that treats any other item as matching in both
 * identity and contents.
 */
package app.launcher;

import dralalio.launcher.R;

public final class TileRecyclerItem extends IdentifiedItem {
	
	public final int layoutRes = R.layout.dialog_tile_recycler_view_horizontal;

	public TileRecyclerItem(long id) {
		super(id, 1);
		
	}

	@Override
	public final int getLayoutRes() {
		return layoutRes;
	}
	
	@Override
	public final boolean matchesItem(Object item) {
		// The cast throws unless the item is an IdentifiedItem, so only such items reach true.
		IdentifiedItem that = (IdentifiedItem) item;
		
		return true;
	}

	@Override
	public final boolean contentsMatch(Object item) {
		IdentifiedItem that = (IdentifiedItem) item;
		
		return true;
	}
}
