/*
 * Supplies a Bundle for saved state in one of two modes set by the constructor: tied to a
 * saved-state owner, or registered under the androidx.savedstate.Restarter key and saving a set of
 * class names.
 */
package app.launcher;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class StateBundleProvider implements SavedStateProvider2 {
    // 0: backed by a saved-state owner, 1: collects class names to restore
    public final int kind;
    public final Object source;

    public StateBundleProvider(SavedStateOwner savedStateOwner) {
        this.kind = 0;
        this.source = savedStateOwner;
    }

    @Override
    public final Bundle saveState() {
        // Kind 0 returns a new empty Bundle; the registry call throws NullPointerException if the
        // owner returns no registry.
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ((SavedStateOwner) obj).getSavedStateRegistry().getClass();
                return bundle;
            default:
                Bundle createBundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                // toList keeps the set's insertion order; putStringArrayList needs an ArrayList,
                // so any other List is copied into one. An empty set saves an empty list.
                List copyToList = CollectionsKt.toList((LinkedHashSet) obj);
                if (!(copyToList instanceof ArrayList)) {
                    copyToList = new ArrayList(copyToList);
                }
                createBundle.putStringArrayList("classes_to_restore", (ArrayList) copyToList);
                return createBundle;
        }
    }

    public StateBundleProvider(OutlineChromaDrawable outlineChromaDrawable) {
        this.kind = 1;
        this.source = new LinkedHashSet();
        // source is assigned before registering, so the set exists by the time saveState can be
        // called.
        outlineChromaDrawable.register("androidx.savedstate.Restarter", this);
    }
}
