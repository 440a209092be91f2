/*
 * Single-method callback that receives a raw Collection and returns nothing.
 */
package app.launcher;

import java.util.Collection;

public interface CollectionCallback {
    void accept(Collection collection);
}
