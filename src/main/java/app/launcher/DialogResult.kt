package app.launcher

// The answer a dialog gives back; the Kotlin callers name SignValue so.
typealias DialogResult = SignValue
