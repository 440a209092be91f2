/*
 * Callbacks taking a tile holder and its panel view, for shown and hidden.
 */
package app.launcher;

import android.view.View;

public interface ViewVisibilityListener {

    void onPanelShown(BaseTileHolder li, View panel);

    void onPanelHidden(BaseTileHolder li, View panel);
}
