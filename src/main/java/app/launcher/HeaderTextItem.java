/*
 * A text list item that passes every constructor argument unchanged to BaseTextItem, adding only a
 * shared Companion instance.
 */
package app.launcher;

public final class HeaderTextItem extends BaseTextItem {

    public static final HeaderTextItemCompanion Companion = new HeaderTextItemCompanion();

    public HeaderTextItem(TextStyle textStyle, Goals goals, int initialValueRes, int subtitleRes,
                          CharSequence onClickText, JsonBuffer action, JsonBuffer state,
                          boolean flag, int extra) {
        super(textStyle, goals, initialValueRes, subtitleRes, onClickText, action, state, flag, extra);
    }

}
