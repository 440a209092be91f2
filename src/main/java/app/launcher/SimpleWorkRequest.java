/*
 * Concrete work request that hands its UUID, page config and set straight to WorkRequestBase.
 */
package app.launcher;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class SimpleWorkRequest extends WorkRequestBase {
    public SimpleWorkRequest(UUID str, PageConfig pageConfig, LinkedHashSet set) {
        super(str, pageConfig, set);
    }
}
