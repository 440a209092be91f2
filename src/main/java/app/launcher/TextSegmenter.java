/*
 * Base holding an optional Integer code and a label; subclasses build LifecycleCallbacks from a
 * paint, text and two ints.
 */
package app.launcher;

public abstract class TextSegmenter
{
    public final Integer code;
    public final String label;
    
    public TextSegmenter(final Integer code, final String label) {
        this.code = code;
        this.label = label;
    }
    
    public abstract LifecycleCallbacks build(final TextPaint2 p0, final CharSequence p1, final int p2, final int p3);
    
    public Integer getCode() {
        return this.code;
    }
}
