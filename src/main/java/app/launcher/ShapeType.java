/*
 * Icon shapes, each with a numeric code and SVG path data drawn in a 100 by 100 box.
 */
package app.launcher;

public enum ShapeType {
    /**
     * Two half-circle arcs of radius 50 between the top centre and bottom centre points.
     */
    CIRCLE(2, "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0"),
    SQUIRCLE(3, "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z"),
    ROUNDED_SQUARE(4, "M50,0L80,0 A20,20,0,0 1 100,20 L100,80 A20,20,0,0 1 80,100 L20,100 A20,20,0,0 1 0,80 L 0,20 A20,20,0,0 1 20,0z");

    public final int code;
    public final String path;

    ShapeType(int code, String path) {
        this.code = code;
        this.path = path;
    }
}
