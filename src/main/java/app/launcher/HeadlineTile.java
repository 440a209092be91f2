/*
 * Tile holder that finds its content text view and gives the header text a typeface from the font
 * repository, fetched from the global Koin root scope, picking the primary or secondary font by a
 * flags bit.
 */
package app.launcher;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.text.FontRepository;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;

public final class HeadlineTile extends HeaderTile {

    public final TextView contentTextView;

    public HeadlineTile(ViewVisibilityListener vh, View tileView, int flags) {
        // Bit 4 is passed on to the header tile, bit 8 selects the secondary typeface.
        super(vh, tileView, (flags & 4) != 0);
        // E.g. flags 12 sets both bits, passing true to the header tile and selecting the
        // secondary font; flags 0 passes false and keeps the primary.
        boolean isPrimaryTypeface = (flags & 8) == 0;
        this.contentTextView = tileView.findViewById(R.id.content_text_view);
        // Resolved from the root scope each time a tile is built; the casts below throw
        // ClassCastException if another Repository type is registered.
        Repository r = (Repository) ((Scope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
        // Only the header text view gets the typeface; the content text view is left as inflated.
        TextView textview = this.headerTextView;
        if (isPrimaryTypeface) {
            Typeface font = ((FontRepository) r).fonts.primary.typeface;
            textview.setTypeface(font);
        } else {

            Typeface font =  ((FontRepository) r).fonts.secondary.typeface;
            textview.setTypeface(font);
        }

    }
}
