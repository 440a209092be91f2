/*
 * Immutable holder for a title, a summary and a detail text, each fixed at construction.
 */
package app.launcher;

public final class ComponentDescriptor {
    public final String title;
    public final String summary;
    public final String detail;

    public ComponentDescriptor(String title, String summary, String content) {
        this.title = title;
        this.summary = summary;
        this.detail = content;
    }
}
