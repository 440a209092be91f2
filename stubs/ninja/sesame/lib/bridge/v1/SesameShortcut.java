// Stand-in for the Sesame bridge library's SesameShortcut (ninja.sesame.lib.bridge.v1), which no
// registry serves: a shortcut as Sesame reports it.
package ninja.sesame.lib.bridge.v1;

import java.util.ArrayList;
import java.util.List;

public class SesameShortcut {
    // "quickSearch", "suggestion", "appComponent", ...
    public String type;
    public String packageName;
    // A flattened ComponentName.
    public String componentName;
    public String plainLabel;
    public String iconUri;
    public List<ShortcutAction> actions = new ArrayList<>();
}
