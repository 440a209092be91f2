/*
 * Shows a tile with a count, text and index, and binds them into a TextViewHolder3. Its button
 * comes from LauncherButtonFactory and is handed to the base tile, and its style falls back to the
 * base tile's style when none is given.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class TextLayoutNode extends TileItem {

    public final int count;
    public final boolean enabled;
    public final boolean hasAction;
    public final int index;
    public final RequestType style;
    public final CharSequence text;

    public TextLayoutNode(String identifier, int count, CharSequence text, int index, int viewType,
                   Function2 icon, ActionFunction label, RequestType style,
                   StorageSize handler, boolean enabled,
                   LauncherButtonFactory delegate, long deadline) {
        super(handler, LauncherButtonFactory.createButton(delegate, identifier, viewType, icon, label, 1), deadline, null, 8);
        // Calls the parent's getStyle directly, not this class's override, so the fallback is the
        // base tile's style.
        RequestType base = super.getStyle();
        this.text = text;
        this.count = count;
        this.index = index;
        this.enabled = enabled;
        this.style = style == null ? base : style;
        // An action exists only when a label function was passed.
        this.hasAction = label != null;
    }


    @Override
    public final boolean isEnabled() {
        return enabled;
    }


    @Override
    public final void bind(BaseTileHolder viewHolder) {
        super.bind(viewHolder);
        // The base bind has already run when a holder of the wrong type is rejected here.
        if (!(viewHolder instanceof TextViewHolder3)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TextViewHolder3 tvh = (TextViewHolder3) viewHolder;
        tvh.bindContent(this.count, this.text, this.index, this.hasAction);
    }


    @Override
    public final RequestType getStyle() {
        return this.style;
    }

}
