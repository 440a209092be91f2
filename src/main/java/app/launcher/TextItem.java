package app.launcher;

/**
 * List item holding text and style flags; its color also serves as its priority.
 */
public class TextItem extends ListItem {
	
	public final CharSequence text;
	public CharSequence summary;
	public final int color;
	public final boolean bold;
	public final boolean italic;
	public final boolean underline;

	public TextItem(CharSequence text, boolean italic, int viewType, int color, int flags) {
		// Bold and underline are always off, and bit 4 of flags forces italic off, e.g. flags 5
		// drops italic while flags 2 keeps it.
		this(text, false, (flags & 4) != 0 ? false : italic, false, viewType, color);
	}

	public TextItem(CharSequence text, boolean bold, boolean italic, boolean underline, int viewType, int color) {
		super(viewType);
		
		this.text = text;
		this.bold = bold;
		this.italic = italic;
		this.underline = underline;
		this.color = color;
	}

	@Override
	public final int getPriority() {
		return color;
	}

	@Override
	public String toString() {
		// The text is masked in the string form.
		return "Text(t=***";
	}
}
