package app.launcher

suspend fun runToggle(verifier: EmailVerifier, scope: AppScope) {
    // Passes false to verifyWithGoogle; nothing else runs here.
    verifier.verifyWithGoogle(false)
}
