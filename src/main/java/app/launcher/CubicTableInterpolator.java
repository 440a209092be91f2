/*
 * Interpolates one or more y columns over a table of x knots, drawing each interval as a straight
 * line between its end rows. fillValues and computeValues return every column at once, as floats
 * or doubles, while valueAt and slopeAt read only column 0. Outside the table, both paths continue
 * the slope of the first or last segment. The multi-column path gets that slope from getSlopes,
 * which writes into the shared slopes array. The segment searches rely on xs being ascending.
 */
package app.launcher;

/**
 * Piecewise-linear interpolation over a table of knots, extrapolating linearly beyond both ends.
 */
public final class CubicTableInterpolator extends CoroutineDelay {

    /**
     * Knot positions; yValues[k] is the row of column values at xs[k].
     */
    public double[] xs;
    /**
     * Scratch buffer of per-column slopes, overwritten by each extrapolating call to fillValues or
     * computeValues.
     */
    public double[] slopes;
    public double[][] yValues;

    @Override
    public final double[] getKnots() {
        return xs;
    }

    @Override
    public final void fillValues(double x, float[] out) {
        double[] xArr = xs;
        int xCount = xArr.length;
        double[][] yArr = yValues;
        int yLen = yArr[0].length;
        double x0 = xArr[0];
        double[] m = slopes;
        // Left extrapolation example with xs={0,2,4} and one column {0,4,6}: the slope of [0,2] is
        // 2, so x=-1 gives 0+(-1)*2=-2.
        if (x <= x0) {
            getSlopes(xArr[0], m);
            for (int i = 0; i < yLen; i++) {
                out[i] = (float) (yArr[0][i] + ((x - xs[0]) * m[i]));
            }
            return;
        }
        double xMax = xs[xCount - 1];
        if (x >= xMax) {
            getSlopes(xs[xCount - 1], m);
            for (int i = 0; i < yLen; i++) {
                out[i] = (float) (yValues[xCount - 1][i] + ((x - xs[xCount - 1]) * m[i]));
            }
            return;
        }
        // Interior example with the same table: x=3 skips k=0 because 3 is not below 2, then at
        // k=1 t=(3-2)/2=0.5 and the result is 4*0.5+6*0.5=5.
        for (int k = 0; k < xCount - 1; k++) {
            // An exact knot hit writes that row and falls through; the interval test below then
            // reaches t=0 and writes the same values.
            if (x == xs[k]) {
                for (int i2 = 0; i2 < yLen; i2++) {
                    out[i2] = (float) yValues[k][i2];
                }
            }
            double xk = xs[k];
            double xNext = xs[k + 1];
            if (x < xNext) {
                double t = (x - xk) / (xNext - xk);
                for (int i3 = 0; i3 < yLen; i3++) {
                    double yk = yValues[k][i3];
                    double yNext = yValues[k + 1][i3];
                    out[i3] = (float) (((1.0d - t) * yk) + (yNext * t));
                }
                return;
            }
        }
    }

    @Override
    public final void computeValues(double x, double[] out) {
        double[] xArr = this.xs;
        int xCount = xArr.length;
        int yLen = this.yValues[0].length;
        double x0 = xArr[0];
        double[] m = this.slopes;
        // Same algorithm as fillValues, but the output keeps double precision.
        if (x <= x0) {
            getSlopes(xArr[0], m);
            for (int i = 0; i < yLen; i++) {
                out[i] = this.yValues[0][i] + ((x - this.xs[0]) * m[i]);
            }
            return;
        }
        double xMax = xArr[xCount - 1];
        if (x >= xMax) {
            getSlopes(this.xs[xCount - 1], m);
            for (int i = 0; i < yLen; i++) {
                out[i] = this.yValues[xCount - 1][i] + ((x - this.xs[xCount - 1]) * m[i]);
            }
            return;
        }
        for (int k = 0; k < xCount - 1; k++) {
            if (x == this.xs[k]) {
                for (int j = 0; j < yLen; j++) {
                    out[j] = this.yValues[k][j];
                }
            }
            double x1 = this.xs[k];
            double x2 = this.xs[k + 1];
            if (x < x2) {
                double t = (x - x1) / (x2 - x1);
                for (int j2 = 0; j2 < yLen; j2++) {
                    double y1 = this.yValues[k][j2];
                    double y2 = this.yValues[k + 1][j2];
                    out[j2] = (y2 * t) + (y1 * (1.0d - t));
                }
                return;
            }
        }
    }

    @Override
    public final void getSlopes(double x, double[] m) {
        double x2;
        double[] xArr = xs;
        int xCount = xArr.length;
        double[][] yArr = yValues;
        int yLen = yArr[0].length;
        // x is clamped into [xs[0], xs[last]], so outside the table the slope of the first or last
        // segment is used.
        if (x <= xArr[0]) {
            x2 = xArr[0];
        } else {
            x2 = xArr[xCount - 1] <= x ? xArr[xCount - 1] : x;
        }
        for (int k = 0; k < xCount - 1; k++) {
            // A knot exactly at x2 matches the segment that ends there, so x=2 in the example
            // table gives slope 2, not 1. With fewer than two knots, m is left untouched.
            if (x2 <= xArr[k + 1]) {
                double h = xArr[k + 1] - xArr[k];
                for (int i = 0; i < yLen; i++) {
                    m[i] = (yArr[k + 1][i] - yArr[k][i]) / h;
                }
                return;
            }
        }
    }

    public final double slopeAt(double x) {
        double[] xArr = xs;
        int xCount = xArr.length;
        double xMin = xArr[0];
        if (x < xMin) {
            x = xMin;
        } else {
            double xMax = xArr[xCount - 1];
            if (xMax < x) {
                x = xMax;
            }
        }
        for (int k = 0; k < xCount - 1; k++) {
            if (x <= xArr[k + 1]) {
                double h = xArr[k + 1] - xArr[k];
                double y1 = yValues[k][0];
                return (yValues[k + 1][0] - y1) / h;
            }
        }
        // Reached only when no segment matched, for example with a single-knot table or a NaN x.
        return 0.0d;
    }

    @Override
    public final double valueAt(double x) {
        double[] xArr = xs;
        int xCount = xArr.length;
        double[][] yArr = yValues;
        double x0 = xArr[0];
        if (x <= x0) {
            return yArr[0][0] + (slopeAt(xArr[0]) * (x - xArr[0]));
        }
        if (x >= xArr[xCount - 1]) {
            // Right extrapolation example: x=5 continues the last segment's slope (6-4)/2=1,
            // giving 6+1*1=7.
            return yArr[xCount - 1][0] + (slopeAt(xArr[xCount - 1]) * (x - xArr[xCount - 1]));
        }
        for (int k = 0; k < xCount - 1; k++) {
            double x1 = xArr[k];
            if (x == x1) {
                return yArr[k][0];
            }
            double x2 = xArr[k + 1];
            if (x < x2) {
                double h = x2 - x1;
                double t = (x - x1) / h;
                return (yArr[k + 1][0] * t) + (yArr[k][0] * (1.0d - t));
            }
        }
        // Reached only when no comparison succeeds, such as for a NaN x.
        return 0.0d;
    }


}
