/*
 * Maps a layout resource id to a view holder for that tile layout, and registers ActionState
 * through the TypeTokenBase constructor. Switch tiles get a SwitchViewHolder, and the
 * no-selection-indicator and secondary details layouts both get an ItemViewHolder. The divider
 * layout gets a TileHolder with a SwitchCallback attached through bindListener. Any other id
 * throws SwitchCaseException.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

/** Creates the view holders for the sheet tile layouts. */
public final class SheetTileFactory
    extends TypeTokenBase {

    public final DetailsActionHandler owner;


    public SheetTileFactory(final DetailsActionHandler owner) {
        super(ActionState.class);
        this.owner = owner;
    }

    @Override
    public final SimpleViewHolder createViewHolder(final View view, final int viewType) {
        SimpleViewHolder viewHolder;
        // viewType must be one of the four layout ids below; it is not a small index.
        switch (viewType) {
            case R.layout.dialog_sheet_tile_switch:
                viewHolder = new SwitchViewHolder(this, view);
                break;
            case R.layout.dialog_sheet_tile_no_selection_indicator:
                viewHolder = new ItemViewHolder(this, view);
                break;
            case R.layout.details_sheet_tile_secondary:
                viewHolder = new ItemViewHolder(this, view);
                break;
            case R.layout.dialog_sheet_tile_divider:
                viewHolder = new TileHolder(view, 2);
                // The holder and its callback are both built with 2, and the callback keeps a
                // reference to the same holder.
                bindListener((TileHolder) viewHolder, view,
                    new SwitchCallback(2,
                        this,
                        ((TileHolder) viewHolder)));
                break;
            default:
                throw new SwitchCaseException(viewType);
        }

        return viewHolder;
    }

}
