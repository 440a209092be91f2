/*
 * Supplies a LifecycleRegistry through a single getValue method.
 */
package app.launcher;

import androidx.lifecycle.LifecycleRegistry;

public interface ValueProvider5 {

    LifecycleRegistry getValue();
}
