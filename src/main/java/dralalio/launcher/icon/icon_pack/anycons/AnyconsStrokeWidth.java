package dralalio.launcher.icon.icon_pack.anycons;

/**
 * The stroke widths the Anycons drawables are drawn with, thinnest first.
 */
public enum AnyconsStrokeWidth {
    W11,
    W12,
    W13,
    W15,
    W16,
    W17
}
