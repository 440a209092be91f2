package app.launcher;

import java.util.TreeSet;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

/**
 * Global state shared by the bridge integration.
 */
public abstract class BridgeState {
    public static boolean enabled = true;
    /**
     * The TreeSet keeps tokens sorted, so elements must be mutually comparable.
     */
    public static final TreeSet pendingTokens = new TreeSet<>();
    public static IntegrationOnComplete onCompleteCallback = null;
}
