package app.launcher;

/**
 * The label settings (bound under Bounds) as the shortcut rows use them: a label's normalized
 * form, stored as normalized_label, and its section heading, stored as section_label.
 */
public interface ShortcutLabelProvider extends Bounds {
    AppCategory getCategory(String label);

    String getLabel(String label);
}
