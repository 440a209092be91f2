/*
 * Abstract LinearLayoutCompat base that also carries the ThemedView contract, built with a null
 * context and attribute set.
 */
package app.launcher;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class BaseLinearLayout extends LinearLayoutCompat implements ThemedView {
    protected BaseLinearLayout() {
        super(null, null);
    }
}
