/*
 * Read access to a container's child views, their positions and the item count.
 */
package app.launcher;

import android.view.View;

public interface ViewAccessor {
    View getChildAt(int index);

    int getChildCount();

    int getItemCount();

    int getPosition(View view);

    int indexOf(View view);
}
