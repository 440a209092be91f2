/*
 * Immutable bundle of layout data handed in at construction; the constructor stores six of its
 * eight arguments and leaves the list arguments as the caller's own mutable objects.
 */
package app.launcher;

import androidx.media3.common.Format;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class LayoutSpec {
    public final Format model;
    public final ImmutableList paddingBounds;
    public final ScreenSpec screenSpec;
    public final String durable;
    public final ArrayList shortcuts;
    public final ArrayList side;

    public LayoutSpec(Format layout, ArrayList components, ScreenSpec bundle, String name, ArrayList shortcuts, ArrayList side, ArrayList slots, ArrayList extras) {
        this.model = layout;
        // ImmutableList.of with one argument builds a one-element list whose single element is the
        // components list itself, not a copy of its items.
        this.paddingBounds = ImmutableList.of(components);
        this.screenSpec = bundle;
        this.durable = name;
        this.shortcuts = shortcuts;
        this.side = side;
    }
}
