package dralalio.launcher.widget

/**
 * The user declined to let the launcher bind the widget.
 */
class UserCanceledWidgetCreationException(defaultsMask: Int) : WidgetCreationException("User canceled widget creation")
