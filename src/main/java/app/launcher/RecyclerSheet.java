/*
 * Base class for sheet dialogs whose content is a vertical RecyclerView with an optional title and
 * badge. The first two constructors convert their arguments and call the last one, which builds
 * the shared layout through the superclass and then sets up the list, the title, the header scroll
 * listener and the badge. The view fields are looked up from the superclass's sheet when the
 * object is created.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public abstract class RecyclerSheet
extends BaseSheetDialog {

    /**
     * These initializers run after the superclass constructor returns, so sheet must already be
     * set by then; a view the layout lacks comes back null.
     */
    public final ImageView smallImage = sheet.findViewById(R.id.small_image_view);
    public final TextView titleView = sheet.findViewById(R.id.header_text_view);
    public final RecyclerView recyclerView = sheet.findViewById(R.id.recycler_view);

    public final View headerView = sheet.findViewById(R.id.header_view);

    public RecyclerSheet(
        ActivityContext request,
        ChainNode chainNode,
        FeatureSwitches switches,
        int title,
        int flags
    ) {
        // Loads the title string through the host activity; proMode is always false here, and
        // option is true only when bit 32 of flags is clear.
        this(
            request,
            chainNode,
            switches,
            ((HostActivity) request).getString(title),
            false,
            (flags & 32) == 0
        );
    }

    public RecyclerSheet(
        ActivityContext request,
        ChainNode chainNode,
        FeatureSwitches switches,
        CharSequence title,
        boolean proMode,
        int flags
    ) {
        // The badge can show only when proMode is requested and bit 16 of flags is clear; option
        // is always false on this path.
        this(
            request,
            chainNode,
            switches,
            title,
            (flags & 16) == 0 && proMode,
            false
        );
    }

    public RecyclerSheet(
        ActivityContext request,
        ChainNode chainNode,
        FeatureSwitches switches,
        CharSequence title,
        boolean proMode,
        boolean option
    ) {
        super(request, chainNode, switches, R.layout.dialog_sheet_recycler_view, option);

        View proBadge = sheet.findViewById(R.id.pro_badge);

        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setItemAnimator(new SheetItemAnimator(context));

        // An empty title hides the title view instead of showing blank text.
        boolean empty = title.length() == 0;

        titleView.setVisibility(empty? View.GONE : View.VISIBLE);

        if (!empty)
            titleView.setText(title);

        // Only layouts that contain a header get the scroll listener.
        if (headerView != null)
            recyclerView.addOnScrollListener(new ScrollListener(3, this));

        if (proBadge != null)
            proBadge.setVisibility(proMode? View.VISIBLE : View.GONE);
    }

    /**
     * Final, so every subclass returns the list as the sheet content.
     */
    @Override
    public final View getSheet() {
        return this.recyclerView;
    }
}
