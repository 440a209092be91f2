/*
 * Holds the three collaborators the unlocked view takes, set once in the constructor and read
 * through public final fields, with no null checks.
 */
package common;

import app.launcher.ControllerRef;
import app.launcher.DialogHost;
import app.launcher.SuspendAction;

/**
 * What the purchase screen's unlocked (Pro) view is built from.
 */
public final class ProductConfig {
    public final DialogHost dialogHost;
    public final SuspendAction suspendAction;
    public final ControllerRef controllerRef;

    public ProductConfig(DialogHost dialogHost, SuspendAction suspendAction, ControllerRef controllerRef) {
        this.dialogHost = dialogHost;
        this.suspendAction = suspendAction;
        this.controllerRef = controllerRef;
    }
}
