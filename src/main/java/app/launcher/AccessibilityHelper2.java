/*
 * Subclass of AccessibilityHelper that passes its ColorProvider up unchanged and overrides the
 * extra-data hook so nothing is added to the node info.
 */
package app.launcher;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper2 extends AccessibilityHelper {
    public AccessibilityHelper2(ColorProvider colorProvider) {
        super(colorProvider);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        // Only asserts that the inherited field is set
        instance.getClass();
    }
}
