/*
 * A Comparator whose behaviour is chosen by a kind code. Only kind 2 is handled; any other kind
 * throws IllegalStateException when compare is called.
 */
package app.launcher;

import android.media.session.MediaController;

import java.util.Comparator;

/**
 * Kind 2: orders media controllers with the playing ones first, otherwise keeping their order.
 */
public final class ControllerComparator implements Comparator {
    public final int kind;
    public final Object owner;

    public ControllerComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 2:
                // b is compared before a, so a playing controller (true) sorts ahead of a stopped
                // one. Equal states give 0, so a stable sort such as List.sort keeps their order.
                return Boolean.compare(MediaSessionTracker.isPlaying(((MediaController) b).getPlaybackState()),
                        MediaSessionTracker.isPlaying(((MediaController) a).getPlaybackState()));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
