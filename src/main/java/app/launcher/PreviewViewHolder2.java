/*
 * View holder that finds a preview container and a live preview container in the given item view
 * after the base class takes the visibility listener.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

public final class PreviewViewHolder2 extends ViewHolderBase {
    public final ViewGroup livePreviewContainer;
    public final ViewGroup previewContainer;

    public PreviewViewHolder2(ViewVisibilityListener listener, View view) {
        super(listener, view, 1, 16);
        // findViewById returns null when the layout has no view with this id, leaving the field
        // null.
        this.previewContainer = (ViewGroup) view.findViewById(R.id.preview_container);
        this.livePreviewContainer = (ViewGroup) view.findViewById(R.id.live_preview_container);
    }
}
