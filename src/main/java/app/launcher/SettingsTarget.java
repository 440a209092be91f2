package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Explains a feature from its changelog entry (IconSpec): a LabeledItem gets the video sheet, any
 * other entry the animation sheet, each with a learn-more and a dismiss button.
 */
public final class SettingsTarget {
    /** Plays the videos of the video sheet. */
    public final SettingsItem2 item;

    public SettingsTarget(SettingsItem2 item) {
        this.item = item;
    }

    /**
     * The configure action of the entry's sheet; onLearnMore and onDismiss (DialogAction2, may be
     * null) run on its two buttons.
     */
    public final Function1 apply(IconSpec entry, Object onLearnMore, Object onDismiss) {
        return new ActionDispatcher4(entry, this, onLearnMore, onDismiss, entry instanceof LabeledItem ? 2 : 3);
    }
}
