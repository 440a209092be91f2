package app.launcher

// The title slot: every bindText caller passes a title resource first and sets the positive button
// itself afterwards, which would throw if this had already filled it.
fun DialogBuilder.setPositiveText(text: CharSequence) = setTitle(text)
