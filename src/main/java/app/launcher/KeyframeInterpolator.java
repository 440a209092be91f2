/*
 * Keyframes are appended with addPoint into fixed arrays of ten. buildSpline sorts them by time,
 * keeps one point per time and passes the times, scaled by 0.01, to CoroutineDelay.create as
 * `easing`. sampleAt then reads three curve values at x, advances `phase` by the elapsed
 * nanoseconds times the frequency, records the phase per view and tag in the ViewPropertyStore,
 * and returns amplitude times the wave plus the offset. buildSpline must run after the points are
 * added and before sampleAt, because sampleAt dereferences `easing`. Subclasses supply update.
 */
package app.launcher;

import android.view.View;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;
import java.util.HashMap;

// Periodic curve: a spline over the keyframes gives amplitude, frequency and offset of a wave.
public abstract class KeyframeInterpolator {

	public String tag;
	public CoroutineDelay easing;
	public int pointCount;
	/**
	 * Holds the largest type passed to addPoint; waveValue uses it to choose the wave shape.
	 */
	public int waveType = 0;
	/**
	 * Capacity is ten points: an eleventh addPoint throws ArrayIndexOutOfBoundsException.
	 */
	public int[] times = new int[10];
	public float[][] values = new float[10][3];
	/**
	 * Filled by easing.fillValues: [0] is the amplitude, [1] the cycles per second and [2] the
	 * offset.
	 */
	public float[] state = new float[3];
	public boolean started = false;
	// animation time up to which the phase has been advanced
	public long lastTime;
	// Current phase. This should always be [0..1)
	public float phase = Float.NaN;

	public KeyframeInterpolator(){
	}

	/**
	 * build spline function
	 */
	public void buildSpline(int type) {
		// With no points, `easing` keeps whatever value it already had.
		if (pointCount == 0) {
			System.err.println("Error no points added to " + tag);
			return;
		}

        // Sort points by time; the stack holds (end, start) pairs of ranges still to sort
        int[] index = times;
        // Iterative quicksort using a Lomuto partition with the last element of each range as
        // pivot; the rows of `values` are swapped in step, so each triple stays with its time.
        int[] stack = new int[index.length + 10];
        int ptr = 0;
        stack[ptr++] = pointCount - 1;
        stack[ptr++] = 0;
        while (ptr > 0) {
            int pa = stack[ptr - 1];
            int end = stack[ptr - 2];
            if (pa < end) {
                int pivotindex = end;
                int store = pa;
                int sv = index[pivotindex];
                for (int i = pa; i < end; i++) {
                    if (index[i] <= sv) {
                        int tmp = index[store];
                        index[store] = index[i];
                        index[i] = tmp;
                        float[] dtmp = values[store];
                        values[store] = values[i];
                        values[i] = dtmp;
                        store++;
                    }
                }
                int tmp = index[store];
                index[store] = index[pivotindex];
                index[pivotindex] = tmp;

                float[] dtmp = values[store];
                values[store] = values[pivotindex];
                values[pivotindex] = dtmp;
                // The current range shrinks to the part left of the pivot, and the right part is
                // pushed above it, so the right part is sorted first.
                stack[ptr - 2] = store - 1;
                stack[ptr - 1] = pa;
                stack[ptr++] = end;
                stack[ptr++] = store + 1;
                continue;
            }
            // A range with start >= end is already sorted and is popped.
            ptr -= 2;
        }
        // Sort
        // KillDups
        int dups = 0;
        for (int i = 1; i < index.length; i++) {
            if (index[i] != index[i - 1]) {
                dups++;
            }
        }
        // When every neighbouring time is equal, one slot is still kept.
        if (dups == 0) {
            dups = 1;
        }
        double[] time = new double[dups];
        double[][] value = new double[dups][3];
        // Only the first point of each run of equal times is copied. For example, times 0, 0, 50
        // give spline times 0.0 and 0.5.
        for (int i = 0, j = 0; i < pointCount; i++) {
            if (i > 0 && index[i] == index[i - 1]) {
                continue;
            }
            time[j] = index[i] * 1E-2d;
            value[j][0] = values[i][0];
            value[j][1] = values[i][1];
            value[j][2] = values[i][2];
            j++;

        }
        // killdups
        easing = CoroutineDelay.create(type, time, value);
	}

	/**
	 * Points may be added in any order, because buildSpline sorts them.
	 */
	public void addPoint(float x, float y, float z, int time, int type) {
		times[pointCount] = time;
		values[pointCount][0] = x;
		values[pointCount][1] = y;
		values[pointCount][2] = z;
        waveType = Math.max(waveType, type);
		pointCount++;
	}

	/**
	 * interpolates the amplitude at percent location t
	 *
	 * @param t time position in the cycle  0 <= t < 1
	 * @return value of the oscillator  -1 <= t <=  1
	 */
	public final float waveValue(float t) {
		// waveType 0, and any value outside 1–6, gives a sine. For example, at t = 0.25 case 3
		// returns (0.5 + 1) % 2 - 1 = 0.5, case 4 returns -0.5, and case 6 returns 1.
		switch (waveType) {
            case 1:
                return Math.signum(t * (float) (Math.PI * 2));
            case 2:
                return 1 - Math.abs(t);
            case 3:
                return (t * 2 + 1) % 2 - 1;
            case 4:
                return 1 - (t * 2 + 1) % 2;
            case 5:
                return (float) Math.cos(t * (float) (Math.PI * 2));
            case 6:
                t = 1 - Math.abs(t * 4 % 4 - 2);
                return 1 - t * t;
		}
		return (float) Math.sin(t * (float) (Math.PI * 2));
	}

	/**
	 * Samples the curve at x and advances the phase by the time passed since the last call.
	 *
	 * @return amplitude * wave(phase) + offset
	 */
    public final float sampleAt(float x, long animationTime, View view, ViewPropertyStore viewPropertyStore) {
        easing.fillValues(x, state);
        float period = state[1];
        // A frequency of zero returns the offset alone and leaves `phase` and `lastTime`
        // unchanged.
        if (period == 0) {
            // not in cycle
            started = false;
            return state[2];
        } else {
            // On the first cycle, the phase starts from the value stored for this view and tag, or
            // from 0 if there is none.
            if (Float.isNaN(phase)) {
                float value = viewPropertyStore.getValue(view, tag);
                if (Float.isNaN(value)) {
                    phase = 0f;
                } else {
                    phase = value;
                }
            }
            // animationTime is in nanoseconds. For example, 0.5 s elapsed at 2 cycles per second
            // adds 1.0, and the modulo leaves the phase where it was.
            double seconds = (animationTime - lastTime) * 1E-9;
            double cycles = seconds * period;
            phase = (float) ((cycles + phase) % 1.0);
            // remember the phase for this view and attribute
            HashMap viewValues = viewPropertyStore.viewValues;
            if (!viewValues.containsKey(view)) {
                HashMap attributes = new HashMap<>();
                attributes.put(tag, new float[]{phase});
                viewValues.put(view, attributes);
            } else {
                HashMap attributes = (HashMap) viewValues.get(view);
                if (attributes == null) {
                    attributes = new HashMap<>();
                }
                if (!attributes.containsKey(tag)) {
                    attributes.put(tag, new float[]{phase});
                    viewValues.put(view, attributes);
                } else {
                    float[] stored = (float[]) attributes.get(tag);
                    if (stored == null) {
                        stored = new float[0];
                    }
                    if (stored.length <= 0) {
                        stored = Arrays.copyOf(stored, 1);
                    }
                    stored[0] = phase;
                    attributes.put(tag, stored);
                }
            }
            lastTime = animationTime;
            float waveValue = waveValue(phase);
            float scale = state[0];
            float offset = state[2];
            float v = scale * waveValue + offset;
            started = !(scale == 0 && period == 0);
            return v;
        }
    }

    /**
     * Applies this curve to the view at position x.
     */
	abstract public boolean update(float x, long animationTime, View view, ViewPropertyStore viewPropertyStore);

	@Override
	public final String toString() {
		// Output is the tag followed by each point as "[time , x y z ] ", with at most two
		// decimals.
		String str = tag;
		Format df = new DecimalFormat("##.##");

		for (int i = 0; i < pointCount; i++) {
			str += "[" + times[i] + " , ";
			// a float[] is no Number, so each component is formatted on its own
			for (float component : values[i]) {
				str += df.format(component) + " ";
			}
			str += "] ";
		}
		return str;
	}

}
