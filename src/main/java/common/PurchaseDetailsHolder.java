/*
 * Bundles the eight collaborators the verification-failed view reads, all set once in the
 * constructor and never reassigned.
 */
package common;

import app.launcher.Analytics3;
import app.launcher.AttachFailureReporter;
import app.launcher.EmailVerification;
import app.launcher.ErrorReporter;
import app.launcher.Goals;
import app.launcher.Mailer;
import app.launcher.SuspendAction;
import app.launcher.SupportItem05;

/**
 * Purchase screen model for the purchase-verification-failed state: what PurchaseFailureView
 * needs. Its arguments come in the order of the purchase scope's case-0 binding.
 */
public final class PurchaseDetailsHolder {
    public final Goals goals;
    public final SuspendAction suspendAction;
    public final SupportItem05 supportItem;
    /**
     * Named dispatcher but typed Analytics3, the type AnalyticsManager logs events through.
     */
    public final Analytics3 dispatcher;
    public final EmailVerification emailService;
    public final ErrorReporter errorReporter;
    public final Mailer mailer;
    public final AttachFailureReporter attachFailureReporter;

    /**
     * Stores each argument as given, without null checks, so a null is kept and only shows up
     * where that field is read.
     */
    public PurchaseDetailsHolder(Goals goals, SuspendAction suspendAction, SupportItem05 supportItem, Analytics3 dispatcher, EmailVerification emailService, ErrorReporter errorReporter, Mailer mailer, AttachFailureReporter attachFailureReporter) {
        this.goals = goals;
        this.suspendAction = suspendAction;
        this.supportItem = supportItem;
        this.dispatcher = dispatcher;
        this.emailService = emailService;
        this.errorReporter = errorReporter;
        this.mailer = mailer;
        this.attachFailureReporter = attachFailureReporter;
    }
}
