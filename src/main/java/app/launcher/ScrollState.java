/*
 * Holds a pending scroll request for a RecyclerView and applies it once. applyTo either jumps to
 * pendingPosition or starts a smooth scroll with targetPosition, targetX, duration and an optional
 * interpolator. clearExcess and setTargetX treat the interpolator field as a BufferEntry array and
 * pendingPosition as its filled length, so these fields serve two roles.
 */
package app.launcher;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class ScrollState {

    public int targetPosition;

    public boolean pendingScroll;

    public int duration;

    public Object interpolator;

    public int targetX;

    public int pendingPosition;

    // Clears the array entries past the allowed size.
    public synchronized void clearExcess() {
        // Clamped at zero. For example, if subtract yields 10 and duration is 4, max is 6; with
        // pendingPosition 9, slots 6 to 8 are nulled and pendingPosition becomes 6.
        int max = Math.max(0, IntOps.subtract(this.targetX, this.targetPosition) - this.duration);
        int i = this.pendingPosition;
        if (max < i) {
            Arrays.fill((BufferEntry[]) this.interpolator, max, i, null);
            this.pendingPosition = max;
        }
    }

    public synchronized void setTargetX(int i) {
        // Entries are trimmed only when targetX shrinks; growing it keeps them.
        boolean z = i < this.targetX;
        this.targetX = i;
        if (z) {
            clearExcess();
        }
    }

    public void applyTo(RecyclerView recyclerView) {
        int i = this.pendingPosition;
        // A pending jump takes priority over a smooth scroll and is reset to -1 so it runs only
        // once.
        if (i >= 0) {
            this.pendingPosition = -1;
            recyclerView.wmzT0kQ1E2yfeQ1votgKE4(i);
            this.pendingScroll = false;
        } else if (this.pendingScroll) {
            Interpolator interpolator2 = (Interpolator) this.interpolator;
            // A set interpolator requires a positive duration; with no interpolator, a duration
            // below 1 still fails at the next check.
            if (interpolator2 == null || this.duration >= 1) {
                int i2 = this.duration;
                if (i2 >= 1) {
                    recyclerView.nbKDlSY3V9ldJJCzsx.QiRRdqfb7JyIcpzrbqquO(this.targetPosition, this.targetX, i2, interpolator2);
                    this.pendingScroll = false;
                    return;
                }
                throw new IllegalStateException("Scroll duration must be a positive number");
            }
            throw new IllegalStateException("If you provide an interpolator, you must set a positive duration");
        }
    }
}
