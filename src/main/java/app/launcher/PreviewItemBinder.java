/*
 * Binds a dialog's content view in one of three ways chosen by switching_field, taking the host
 * and the view and always returning Unit. Mode 0 applies an icon spec through a settings screen's
 * target. Mode 1 hides a header and an icon, then starts a coroutine in the host's scope that gets
 * those views along with icon pack data, a cache and the package color map. Other modes set up a
 * preview list with a themed background and load items only when the adapter is empty. The two
 * generic fields carry objects specific to each mode and are cast where they are used.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.ui.RoundedImageView;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewItemBinder implements Function2 {

    /**
     * In mode 0 this is a settings screen, in mode 1 an icon pack action, and otherwise the icon
     * dialog adapter.
     */
    public final Object first;

    /**
     * In mode 0 this is the icon spec, in mode 1 the cache loader, and otherwise a theme manager.
     */
    public final Object second;

    // Selects which of the dialog bindings this instance performs.
    public final int switching_field;

    public PreviewItemBinder(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                PresentationResult host = (PresentationResult) obj;
                View view = (View) obj2;
                ((SettingsTarget) ((SettingsScreen2) this.first).licenseCheck).apply((IconSpec) this.second, null, null);
                return Unit.INSTANCE;
            case 1:
                PresentationResult host2 = (PresentationResult) obj;
                View view2 = (View) obj2;
                TextView textView = (TextView) view2.findViewById(R.id.header_text_view);
                ImageView imageView = (ImageView) view2.findViewById(R.id.icon_image_view);
                // Both views start fully transparent before the launched coroutine, which is
                // handed these same views, runs.
                textView.setAlpha(0.0f);
                imageView.setAlpha(0.0f);
                LinkedHashMap packageColors = AppIconRegistry.packageColors;
                CoroutineScope coroutineScope = host2.scope;
                CacheLoader iconCache = (CacheLoader) this.second;
                IconPackSuspendAction iconPack = (IconPackSuspendAction) this.first;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThumbnailFadeCoroutine(textView, imageView, iconPack, iconCache, packageColors, null));
                return Unit.INSTANCE;
            default:
                PresentationResult host3 = (PresentationResult) obj;
                View view3 = (View) obj2;
                CoroutineScope coroutineScope2 = host3.scope;
                PreviewViewHolder previewViewHolder = new PreviewViewHolder(view3);
                IconDialogAdapter iconDialogAdapter = (IconDialogAdapter) this.first;
                RecyclerView recyclerView = (RecyclerView) previewViewHolder.recyclerView;
                recyclerView.setAdapter(iconDialogAdapter);
                ThemeManager manager = (ThemeManager) ((BroadcastHandler) this.second);
                // The background is taken from a context built for the theme's current dark mode
                // setting.
                ContextProvider contextProvider = manager.createModeContext(manager.darkMode);
                Drawable drawable = contextProvider.getDrawable(R.drawable.hsi_preview_background);
                ((RoundedImageView) previewViewHolder.previewView).setImageDrawable(drawable);
                if (CoroutineLauncher.resetScroll) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                }
                recyclerView.addOnScrollListener(new ScrollListener(2, previewViewHolder));
                // Only an empty adapter triggers a load, so an adapter that already holds items
                // keeps them without loading again.
                if (iconDialogAdapter.items.size() == 0) {
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewLoadCoroutine(iconDialogAdapter, contextProvider, host3, previewViewHolder, null));
                }
                return Unit.INSTANCE;
        }
    }
}
