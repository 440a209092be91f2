// Stand-in for the Sesame bridge library's ShortcutAction (ninja.sesame.lib.bridge.v1), which no
// registry serves: one action of a Sesame shortcut.
package ninja.sesame.lib.bridge.v1;

import android.content.Intent;

public class ShortcutAction {
    public Intent intent;
}
