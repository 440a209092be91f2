/*
 * View holder for a badged home tile: it inflates the home_tile_badged layout without attaching it
 * to the parent, passes it to DefaultTileHolder with fixed arguments 2 and 24, and keeps the badge
 * image view found in that layout.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

public final class BadgedTileViewHolder extends DefaultTileHolder {
    public final ImageView badge;

    public BadgedTileViewHolder(ViewVisibilityListener viewVisibilityListener, ViewGroup viewGroup) {
        this(viewVisibilityListener, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tile_badged, viewGroup, false));
    }

    private BadgedTileViewHolder(ViewVisibilityListener viewVisibilityListener, View view) {
        super(viewVisibilityListener, view, 2, 24);
        this.badge = (ImageView) view.findViewById(R.id.badge);
    }
}
