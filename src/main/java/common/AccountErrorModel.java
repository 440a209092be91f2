/*
 * Bundles five collaborators given to the constructor as public final fields and has no behaviour
 * of its own. The goals, suspend action, dispatcher, error reporter and mailer are held for
 * whoever reads them.
 */
package common;

import app.launcher.Analytics3;
import app.launcher.ErrorReporter;
import app.launcher.Goals;
import app.launcher.Mailer;
import app.launcher.SuspendAction;

/**
 * Purchase screen model for the account-desync error: what its two buttons (retry and contact)
 * need.
 */
public final class AccountErrorModel {
    public final Goals goals;
    public final SuspendAction suspendAction;
    public final Analytics3 dispatcher;
    public final ErrorReporter errorReporter;
    public final Mailer mailer;

    public AccountErrorModel(Goals goals, SuspendAction suspendAction, Analytics3 dispatcher, ErrorReporter errorReporter, Mailer mailer) {
        this.goals = goals;
        this.suspendAction = suspendAction;
        this.dispatcher = dispatcher;
        this.errorReporter = errorReporter;
        this.mailer = mailer;
    }
}
