package app.launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dralalio.launcher.R;

/**
 * One choice of the font scaling dialog: the factor applied to the primary text size and its label.
 */
public final class FontScaleOption {
    /** The choices in the order the dialog lists them, smallest first. */
    public static final List<FontScaleOption> OPTIONS = Collections.unmodifiableList(Arrays.asList(
            new FontScaleOption(0.9f, R.string.font_scale_small),
            new FontScaleOption(1.0f, R.string.font_scale_default),
            new FontScaleOption(1.1f, R.string.font_scale_large),
            new FontScaleOption(1.2f, R.string.font_scale_extra_large)));

    public final float scale;
    public final int labelRes;

    public FontScaleOption(float scale, int labelRes) {
        this.scale = scale;
        this.labelRes = labelRes;
    }
}
