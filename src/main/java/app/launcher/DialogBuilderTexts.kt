package app.launcher

// A positive button that only closes the dialog.
fun DialogBuilder.setPositiveText(text: CharSequence) = setPositiveButton(text, true, null)
