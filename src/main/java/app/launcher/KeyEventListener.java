/*
 * Single-method callback that receives an Android KeyEvent and returns a boolean result.
 */
package app.launcher;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent event);
}
