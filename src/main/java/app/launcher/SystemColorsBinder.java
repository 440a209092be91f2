/*
 * Binds the color picker inside a preview view when invoked with a PresentationResult and that
 * view: it registers and draws the auto-color swatch, gives it a click listener, then fills the
 * wallpaper-color and static-color grids from the result's palette. The viewsByIndex map and views
 * list are shared and changed in place; the click listener and both bindSwatches calls receive the
 * same instances, so entries added here are visible to them.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SystemColorsBinder implements Function2 {
    public final LinkedHashMap viewsByIndex;

    public final ArrayList views;

    public final ArrayList colors;

    public final ArrayList staticColors;

    public final int variant;
    public final IntHolder coroutineScope;
    public final SupportDialogState themeState;
    public final ThemeConfig resolver;

    public SystemColorsBinder(LinkedHashMap viewsByIndex, ArrayList views, ArrayList colors, ArrayList staticColors, int variant, IntHolder coroutineScope, SupportDialogState themeState, ThemeConfig resolver) {
        this.viewsByIndex = viewsByIndex;
        this.views = views;
        this.colors = colors;
        this.staticColors = staticColors;
        this.variant = variant;
        this.coroutineScope = coroutineScope;
        this.themeState = themeState;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object receiver, Object target) {
        PresentationResult result = (PresentationResult) receiver;
        View previewRoot = (View) target;
        View container = (ConstraintLayout) previewRoot.findViewById(R.id.auto_color_container);
        ImageView iconView = (ImageView) container.findViewById(R.id.icon_image_view);
        // The auto-color swatch always takes key 0; a repeated invoke replaces that map entry.
        Integer key = 0;
        LinkedHashMap linkedHashMap = this.viewsByIndex;
        linkedHashMap.put(key, iconView);
        IntHolder coroutineScope = this.coroutineScope;
        int variant = this.variant;
        iconView.setImageDrawable(ColorSwatches.createSwatch(variant, coroutineScope, 0));
        ArrayList arrayList = this.views;
        ThemeConfig resolver = this.resolver;
        SupportDialogState themeState = this.themeState;
        container.setOnClickListener(new SwatchClickListener(result, arrayList, coroutineScope, linkedHashMap, variant, themeState, resolver));
        // Runs on every invoke, so a second call adds the same container to the list again.
        arrayList.add(container);
        ConstraintLayout wallpaperGrid = (ConstraintLayout) previewRoot.findViewById(R.id.grid_wallpaper_system_colors);
        // The wallpaper grid is bound first, then the static grid, both from result.palette and
        // both given the map and list that already hold the auto swatch.
        ColorSwatches.bindSwatches(linkedHashMap, arrayList, variant, coroutineScope, themeState, resolver, wallpaperGrid, this.colors, result.palette);
        ColorSwatches.bindSwatches(linkedHashMap, arrayList, variant, coroutineScope, themeState, resolver, (ConstraintLayout) previewRoot.findViewById(R.id.grid_static_colors), this.staticColors, result.palette);
        // Returns the Unit singleton because the callback produces no value.
        return UnitValue.INSTANCE;
    }
}
