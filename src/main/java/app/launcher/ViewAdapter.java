/*
 * PendingToggle variant that passes every constructor argument unchanged to its base class. It
 * overrides two checks with constants: isVisible returns true whatever its arguments are, and
 * matches returns 0.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

public final class ViewAdapter extends PendingToggle {
    public ViewAdapter(Context context, ItemInfo baseItemInfo, String dbKey, long tableId, StorageSize rank, VotingCallback requestPin, CompletionHandle onTargetDisabled, boolean errorIfNull, boolean globalAccessible, ControllerRef stageController) {
        super(context, baseItemInfo, dbKey, tableId, rank, requestPin, onTargetDisabled, errorIfNull, globalAccessible, stageController);
    }

    @Override
    public final boolean isVisible(AppStateRepo dfeVisitor, BaseTileHolder contextNode, View contextFrame) {
        return true;
    }

    @Override
    public final int matches() {
        return 0;
    }
}
