/*
 * Puts curve fits behind one abstract type. create returns a piecewise linear
 * CubicTableInterpolator for type 1 when there are at least two knots. Every other case gets a
 * LibraryCurve that passes each call to a ConstraintLayout CurveFit. Callers read knots, whole
 * rows of values, slopes, or the first value at any x. Static helpers check arguments, floor
 * floats and launch coroutines.
 */
package app.launcher;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A curve through knots: each knot holds a row of y values, and the curve gives the row for any x.
 */
public abstract class CoroutineDelay {

    public abstract double[] getKnots();

    public abstract void fillValues(double x, float[] out);

    public abstract void computeValues(double x, double[] out);

    public abstract void getSlopes(double x, double[] m);

    public abstract double valueAt(double x);

    /**
     * Type 1 is piecewise linear; the other types (0 spline, 2 constant) are the library's curves.
     */
    public static CoroutineDelay create(int type, double[] time, double[][] values) {
        // A linear curve needs at least two knots; a single knot goes to the library curve
        // instead.
        if (type == CurveFit.LINEAR && time.length > 1) {
            CubicTableInterpolator linear = new CubicTableInterpolator();
            linear.xs = time;
            linear.yValues = values;
            // slopes holds one row, so its size is values[0].length. values must therefore have at
            // least one row; an empty values array throws here.
            linear.slopes = new double[values[0].length];
            return linear;
        }
        return new LibraryCurve(CurveFit.get(type, time, values));
    }

    /**
     * Zero is not positive, so 0 throws as well as any negative value.
     */
    public static int requirePositive(int value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Required positive value, was " + value);
        }
        return value;
    }

    /**
     * Throws IllegalStateException with the given message when value is null; otherwise it returns
     * without effect.
     */
    public static void require(String message, Object value) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    public static float floor(float value) {
        return (float) Math.floor(value);
    }

    public static Job startJob(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A null context becomes EmptyCoroutineContext, and the job is scheduled at once with
        // CoroutineStart.DEFAULT.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    private static final class LibraryCurve extends CoroutineDelay {
        private final CurveFit curve;

        LibraryCurve(CurveFit curve) {
            this.curve = curve;
        }

        @Override
        public double[] getKnots() {
            return curve.getTimePoints();
        }

        @Override
        public void fillValues(double x, float[] out) {
            curve.getPos(x, out);
        }

        @Override
        public void computeValues(double x, double[] out) {
            curve.getPos(x, out);
        }

        @Override
        public void getSlopes(double x, double[] m) {
            curve.getSlope(x, m);
        }

        @Override
        public double valueAt(double x) {
            // Returns only column 0 of the row at x.
            return curve.getPos(x, 0);
        }
    }
}
