package app.launcher;

/**
 * The label settings (bound under Bounds) as the widget rows use them: a widget label's
 * normalized form (stored as normalized_label) and its section heading (section_label).
 */
public interface NameResolver extends Bounds {
    AppCategory categorize(String label);

    String normalize(String label);
}
