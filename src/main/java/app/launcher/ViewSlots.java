/*
 * Mutable pair of a count starting at zero and a one-slot View array starting with null.
 */
package app.launcher;

import android.view.View;

public final class ViewSlots {
    public int count;
    public final View[] views = new View[1];
}
