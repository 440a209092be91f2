package app.launcher;

/** A size given in some unit; Pixels gives it in pixels. */
public interface Dimension {
}
