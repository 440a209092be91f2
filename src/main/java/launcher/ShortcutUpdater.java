package launcher;

import java.util.Set;

/**
 * Takes package updates (sets of PackageUpdateRequest) for added or changed packages and for
 * changed shortcuts; reset drops what it holds before any other kind of change runs.
 */
public interface ShortcutUpdater {
    void reset();

    void apply(Set requests);
}
