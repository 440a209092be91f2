/*
 * Maps each View to named float arrays and reads back the first element of a named array, with NaN
 * as the result for any miss.
 */
package app.launcher;

import android.view.View;

import java.util.HashMap;

public final class ViewPropertyStore {
    public final HashMap<View, HashMap<String, float[]>> viewValues;

    public ViewPropertyStore(int kind) {
        // Every kind starts with an empty map.
        switch (kind) {
            case 1:
                viewValues = new HashMap<>();
                return;
            default:
                viewValues = new HashMap<>();
                return;
        }
    }

    /**
     * Returns NaN when the view or name is absent or the array is null or empty; otherwise it
     * returns element 0, so {2.5f, 1f} gives 2.5.
     */
    public float getValue(View view, String name) {
        if (viewValues.containsKey(view)) {
            HashMap<String, float[]> propertyMap = viewValues.get(view);

            if (propertyMap != null && propertyMap.containsKey(name)) {
                float[] buffer = propertyMap.get(name);

                if (buffer != null && buffer.length > 0) {
                    return buffer[0];
                }
            }
        }

        return Float.NaN;
    }
}
