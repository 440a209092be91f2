/*
 * Concrete WorkRequest subclass that adds no state and passes its id, WorkSpec and set straight to
 * WorkRequest.
 */
package app.launcher;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.LinkedHashSet;
import java.util.UUID;

public final class SimpleWorkRequest extends WorkRequest {
    /**
     * All three arguments go unchanged to the superclass constructor.
     */
    public SimpleWorkRequest(UUID str, WorkSpec pageConfig, LinkedHashSet set) {
        super(str, pageConfig, set);
    }
}
