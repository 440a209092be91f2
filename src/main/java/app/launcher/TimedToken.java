/*
 * Token carrying a text value, a millisecond timestamp and a ScaleImpl that also serves as its
 * scale source.
 */
package app.launcher;

import java.util.regex.Pattern;

public final class TimedToken extends BaseToken {
    public final String text;
    public final long timeMillis;
    public final ScaleImpl scale;

    public TimedToken(String str, long j, ScaleImpl imageScalePattern) {
        this.text = str;
        this.timeMillis = j;
        this.scale = imageScalePattern;
    }

    @Override
    public final ScaleSource scaleSource() {
        return this.scale;
    }

    @Override
    public final TokenParser tokenParser() {
        // Returns null when the text is null or when ShapeBase.parseMediaType rejects it with
        // IllegalArgumentException, so callers must expect a missing parser.
        TokenParser obj = null;
        String str = this.text;
        if (str != null) {
            Pattern pattern = TokenParser.PATTERN;
            try {
                obj = ShapeBase.parseMediaType(str);
            } catch (IllegalArgumentException e) {
            }
        }
        return obj;
    }

    @Override
    public final long getTimeMillis() {
        return this.timeMillis;
    }
}
