/*
 * Base node of a singly linked chain whose subclasses resolve a Request through a Kotlin
 * continuation; each node has a key, screen type and flags.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChainNode {
    public boolean consumed;
    public ScreenType screenType;
    public ChainNode next;
    public String key;
    public boolean active;
    public boolean enabled = true;

    public abstract Object resolve(Request request, Continuation continuation);

    public void onAttach() {
    }

    public void deactivate() {
        active = false;
    }

    /**
     * Returns next only if it is enabled, so a disabled successor ends the walk instead of being
     * skipped.
     */
    public final ChainNode nextEnabled() {
        ChainNode chainNode = this.next;
        if (chainNode == null || !chainNode.enabled) {
            return null;
        }
        return chainNode;
    }

    public boolean isNotIntro() {
        return !(this instanceof IntroSettings);
    }

    /**
     * For example, A(key x) → B(x) → C(y) relinks A to C, but if B is disabled A.next becomes
     * null; nothing changes when key is null.
     */
    public final void updateNext() {
        String currentKey = this.key;
        if (currentKey == null) {
            return;
        }
        // skip the following nodes that share this node's key
        ChainNode node = nextEnabled();
        while (node != null && Intrinsics.areEqual(node.key, currentKey)) {
            node = node.nextEnabled();
        }
        this.next = node;
    }
}
