/*
 * Pairs int codes with string names by index and keeps a reference to their owner. The constructor
 * rejects arrays of different lengths, so every code has a name at the same position. It also
 * caches a set built from the names, described in the existing comment.
 */
package app.launcher;

import kotlin.collections.EmptySet;
import java.util.Collections;
import java.util.Set;

public final class ResourceIdMap {
    public final ResourceOwner owner;
    public final int[] code;
    public final String[] eventType;
    public final Set singleEntrySet;

    public ResourceIdMap(ResourceOwner owner, int[] code, String[] eventType) {
        super();
        this.owner = owner;
        this.code = code;
        this.eventType = eventType;
        boolean sameLength;
        // For example, three codes with two names fail here and throw IllegalStateException.
        if (code.length != eventType.length) {
            sameLength = false;
        } else {
            sameLength = true;
        }

        if (!sameLength) {
            throw new IllegalStateException("Check failed.");
        }

        // Holds only the first name, or the shared empty set when there are no names
        this.singleEntrySet = eventType.length != 0 ? Collections.singleton(eventType[0]) : EmptySet.INSTANCE;
    }
}
