package app.launcher;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A tile of a dialog sheet (switch, radio button, check box or plain, by its layout) that stands
 * for one value: checked or not, with an optional secondary action and icon.
 */
public final class SelectableItem extends TextItem {
    public final Function3 action;
    public final SignValue tone;
    public final Function3 secondaryAction;
    public final Function1 listener;
    public final Object value;
    public boolean checked;
    public final CompletionHandle group;
    public final boolean dismissOnClick;
    public final Function1 onTouch;
    public BindCallback scope;
    public Uri iconUri;
    public boolean hasDrawable;
    public Drawable drawable;

    public SelectableItem(CharSequence title, CharSequence summary, Function3 action, SignValue tone, Function3 secondaryAction, Function1 listener, int index, Object value, boolean checked, int layoutRes, CompletionHandle group, boolean enabled, boolean dismissOnClick, Function1 onTouch) {
        super(title, false, false, false, index, layoutRes);
        this.summary = summary;
        this.action = action;
        this.tone = tone;
        this.secondaryAction = secondaryAction;
        this.listener = listener;
        this.value = value;
        this.checked = checked;
        this.group = group;
        this.enabled = enabled;
        this.dismissOnClick = dismissOnClick;
        this.onTouch = onTouch;
    }

    /**
     * A new tile equal to this one, so that the sheet binds its row again.
     */
    public final SelectableItem getCopy() {
        SelectableItem copy = new SelectableItem(text, summary, action, tone, secondaryAction, listener, order, value, checked, getPriority(), group, enabled, dismissOnClick, onTouch);
        copy.scope = scope;
        copy.iconUri = iconUri;
        copy.hasDrawable = hasDrawable;
        copy.drawable = drawable;
        return copy;
    }
}
