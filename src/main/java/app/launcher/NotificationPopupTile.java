/*
 * Builds a notification popup tile from the popup_tile_notification layout and keeps references to
 * its big picture, chip group and conversation list views. The tile always reports itself as
 * expandable. forceFullWidth replaces the root's left and right padding with the material16
 * dimension.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import com.google.android.material.chip.ChipGroup;

public final class NotificationPopupTile extends NotificationPreviewTile {

	public final ImageView bigPictureView;
	public final boolean showsExpanded;
	public final ChipGroup chipGroup;
	public final ViewGroup conversationList;

	public NotificationPopupTile(ViewVisibilityListener callback, ViewGroup parent, boolean forceFullWidth) {
		// Inflated before the super call so that the superclass receives this view.
		View view = ShapeBase.inflate(parent, R.layout.popup_tile_notification);
		super(callback, view, true, 3, false, true);
		this.bigPictureView = (ImageView) view.findViewById(R.id.big_picture);
		this.chipGroup = (ChipGroup) view.findViewById(R.id.chip_group);
		this.conversationList = (ViewGroup) view.findViewById(R.id.conversation_list);
		this.showsExpanded = true;

		if (forceFullWidth) {
			int padding = ShapeBase.getDimensionPixelSizeValue(context, R.dimen.material16);
			View root = rootView;
			root.setPadding(padding, root.getPaddingTop(), padding, root.getPaddingBottom());
		}
	}

	@Override
	public final boolean isExpandable() {
		return this.showsExpanded;
	}

	@Override
	public final String toString() {
		super.toString();
		// Returns a constant string, so the output never depends on what the tile holds.
		return "Envh{Npvh{Stvh(ht=***, ct=***)}}";
	}
}
