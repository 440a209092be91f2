/*
 * One option of an Anycons style, with a label resource and a stored value.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.SerializedEntry;

public interface AnyconsConfig$AnyconsVariant extends SerializedEntry {
    int getNameRes();

    @Override
    Object getSerialized();
}
