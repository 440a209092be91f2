/*
 * Carries the six collaborators the sign-out-required view reads: the members of
 * PurchaseDetailsHolder without the support item and the attach-failure reporter, set once and
 * never reassigned.
 */
package common;

import app.launcher.Analytics3;
import app.launcher.EmailVerification;
import app.launcher.ErrorReporter;
import app.launcher.Goals;
import app.launcher.Mailer;
import app.launcher.SuspendAction;

/**
 * Purchase screen model for the sign-out-required state.
 */
public final class SignOutModel {
    public final Goals goals;
    public final SuspendAction suspendAction;
    /**
     * Analytics3, the type AnalyticsManager logs events through.
     */
    public final Analytics3 dispatcher;
    public final EmailVerification emailService;
    public final ErrorReporter errorReporter;
    public final Mailer mailer;

    public SignOutModel(Goals goals, SuspendAction suspendAction, Analytics3 dispatcher, EmailVerification emailService, ErrorReporter errorReporter, Mailer mailer) {
        this.goals = goals;
        this.suspendAction = suspendAction;
        this.dispatcher = dispatcher;
        this.emailService = emailService;
        this.errorReporter = errorReporter;
        this.mailer = mailer;
    }
}
