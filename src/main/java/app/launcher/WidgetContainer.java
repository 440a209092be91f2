package app.launcher;

/**
 * What holds a widget view on screen. When the widget host starts listening, a deferred
 * placeholder's container is handed its entry again so that a real view replaces the placeholder.
 */
public interface WidgetContainer {
    ListItem2 getEntry();

    void unbind(ListItem2 entry);
}
