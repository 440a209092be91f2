package app.launcher;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument action: an item's click (item, view, view type, options) or a text input's hint
 * (sheet, text, layout, edit text).
 */
public interface ActionFunction extends Function4<Object, Object, Object, Object, Object> {
}
