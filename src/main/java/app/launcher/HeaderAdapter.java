/*
 * Adapter that builds a view holder for each ListItem, choosing the holder class from the layout
 * resource id passed as the view type. The constructor scans the inherited adapterItems once and
 * collects the layoutId of every LayoutItem into layoutIds. createViewHolder falls back to that
 * set for any type with no fixed case. Each holder except the divider receives this adapter, which
 * exposes its listeners and providers as public fields.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HeaderAdapter
extends TypeTokenBase<ListItem, SimpleViewHolder> {

    public final ActionLambda3 styleProvider;
    public final SwitchSupplier switchSupplier;
    public final Scope sheetListener;
    public final CoroutineScope preferenceKeys;
    public final EmptyMarker7 tileListener;
    public final ControllerRef actionListener;
    /**
     * Public and mutable; the constructor sets it to 3, and nothing in this class reads it.
     */
    public int mode;
    /**
     * Distinct layout ids of LayoutItem entries, kept in first-seen order when there are several;
     * only the default branch of createViewHolder reads it.
     */
    public final Set layoutIds;

    public HeaderAdapter(
            ArrayList items,
            ActionLambda3 styleProvider,
            SwitchSupplier switchProvider,
            Scope sheetListener,
            CoroutineScope preferenceKeys,
            EmptyMarker7 tileListener,
            ControllerRef actionListener ) {
        super(ListItem.class, items);
        this.styleProvider = styleProvider;
        this.switchSupplier = switchProvider;
        this.sheetListener = sheetListener;
        this.preferenceKeys = preferenceKeys;
        this.tileListener = tileListener;
        this.actionListener = actionListener;
        this.mode = 3;

        // Precompute possible view IDs.
        AdapterItems source = adapterItems;
        ItemSequence viewItems = ItemSequences.fromIterator(source::iterator);
        Iterator iterator = new FilteringItemSequence(viewItems, true,
                item -> item instanceof LayoutItem).iterator();
        // The set is sized to the data: no LayoutItem gives the shared empty set, and one gives a
        // singleton. More go into a LinkedHashSet that drops duplicates, so ids 7, 9, 7 give {7,
        // 9}.
        if (!iterator.hasNext()) {
            this.layoutIds = EmptyItemSet.INSTANCE;
        } else {
            Integer firstId = ((LayoutItem) iterator.next()).layoutId;
            if (!iterator.hasNext()) {
                this.layoutIds = Collections.singleton(firstId);
            } else {
                Set<Integer> set = new LinkedHashSet<>();
                set.add(firstId);
                while (iterator.hasNext()) {
                    set.add(((LayoutItem) iterator.next()).layoutId);
                }
                this.layoutIds = set;
            }
        }
    }

    @Override
    public SimpleViewHolder createViewHolder(View view, int type) {
        // The view type must be a layout resource id, because the cases below match on R.layout
        // constants.
        switch (type) {
            case R.layout.dialog_sheet_message:
            case R.layout.dialog_sheet_message_centered: {
                return new TextViewHolder(this, view);
            }
            case R.layout.dialog_sheet_tile_checkbox:
            case R.layout.dialog_sheet_tile_radio_button:
            case R.layout.dialog_sheet_tile_no_selection_indicator: {
                return new ToggleItemViewHolder(this, view);
            }
            case R.layout.dialog_sheet_tile_switch: {
                return new ToggleItemViewHolder(this, view);
            }
            case R.layout.dialog_sheet_button_primary: {
                return new SheetButtonViewHolder(this, view, true);
            }
            case R.layout.dialog_sheet_button_secondary: {
                return new SheetButtonViewHolder(this, view, false);
            }
            case R.layout.dialog_sheet_tile_subheader: {
                return new SubheaderViewHolder(this, view);
            }
            case R.layout.dialog_sheet_tile_divider: {
                return new DividerViewHolder(view, 6);
            }
            default: {
                // Ids collected at construction get TextViewHolder4, and any other unknown type
                // throws SwitchCaseException. A new layout therefore needs either a case here or a
                // LayoutItem with that id in the items.
                if (layoutIds.contains(type)) {
                    return new TextViewHolder4(this, view);
                } else {
                    throw new SwitchCaseException(type);
                }
            }
        }
    }
}
