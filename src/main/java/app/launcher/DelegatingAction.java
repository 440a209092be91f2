/*
 * Abstract holder whose prepareSource forwards to its TimelineHolder's timeline after passing that
 * timeline to TimelineHolder.ensureOpen.
 */
package app.launcher;

public abstract class DelegatingAction extends AbstractTimelineHolder {
    public DelegatingAction(TimelineHolder value) {
        super(value);
    }

    @Override
    public final void prepareSource() {
        TimelineHolder timelineHolder = (TimelineHolder) value;
        TimelineHolder.ensureOpen(timelineHolder.timeline);
        timelineHolder.timeline.prepareSource();
    }
}
