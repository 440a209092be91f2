package app.launcher

/**
 * A row's optional callback in the sheets (a tile's listener and long-click action, a pack
 * tile's click): a plain function of its one argument.
 */
typealias ItemListener = (Any?) -> Any?
