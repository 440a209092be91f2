package app.launcher

// Always throws when invoked.
val suspendStubContinuation: suspend () -> Unit = {
	throw NullPointerException()
}
