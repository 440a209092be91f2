package app.launcher

/** How the user chose to verify the account: with a Google account or a mailed code. */
enum class VerificationMethod {
    GOOGLE,
    EMAIL,
}
