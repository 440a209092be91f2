/*
 * Shortcut tile that shows a music-note badge tinted for the wallpaper; it keeps the drawable
 * between binds and rebuilds it when the theme's onWallpaperColor value changes.
 */
package app.launcher;

import android.content.Context;
import android.widget.ImageView;

import dralalio.launcher.R;

public final class MusicNoteIconItem extends ShortcutSource {

    public final int iconRes;

    /**
     * Null until the first bind, and used together with lastTint to decide whether to reuse it.
     */
    public DrawableSource cachedDrawable;

    public int lastTint;

    public MusicNoteIconItem(int displayMode, ItemInfo info) {
        super(58, 11, displayMode, info);
        HomeConstants.Companion.getClass();
        iconRes = R.drawable.ic_music_note_on_wallpaper;
    }

    @Override
    public final void bindViewHolder(BaseTileHolder viewHolder) {
        super.bindViewHolder(viewHolder);
        ImageView badge = ((BadgedTileViewHolder) viewHolder).badge;
        int tint = ThemeColorResolver.resolveColor(badge.getContext(), R.attr.onWallpaperColor, null, 6);
        // Rebuild the drawable only when none is cached or the tint has changed
        if (cachedDrawable == null || tint != lastTint) {
            DrawableSourceCompanion companion = DrawableSource.Companion;
            Context context = badge.getContext();
            cachedDrawable = DrawableSourceCompanion.createTinted(companion, iconRes, context);
            lastTint = tint;
        }
        badge.setImageDrawable(cachedDrawable);
    }
}
