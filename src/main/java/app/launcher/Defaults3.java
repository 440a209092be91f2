package app.launcher;

import java.util.List;

/**
 * One multipurpose holder: which fields are used depends on the constructor. Kind 5 is a
 * notification conversation (avatar icon, title, joined text, message items); as a tracker's
 * configuration "executor" runs the listener updates; as a script scope it is passed to
 * JsValue.call.
 */
public final class Defaults3 {
    public final int kind;
    public Object icon;
    public Object title;
    public Object text;
    public List messages;
    public Object executor;

    public Defaults3(Object icon, Object title, Object text, List messages, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.messages = messages;
    }
}
