package app.launcher

// A completed sign-in: the stored account and the email address it was signed in with.
class SignInResult(
    @JvmField val account: GiftInfo,
    @JvmField val email: String,
)

// EmailVerifier's name for the same result.
typealias VerificationResult = SignInResult
