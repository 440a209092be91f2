package app.launcher;

/**
 * Secondary type key of the EmailVerifier binding (ListenerKey 0); EmailVerifier implements it.
 */
public interface EmailVerification {
}
