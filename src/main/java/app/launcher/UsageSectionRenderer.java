/*
 * Fills a dialog builder with a title and the shared text, choosing the title by section; sections
 * 0 to 2 all show the tags title, 3 the weekly usage and any other value the notification history.
 */
package app.launcher;

import android.graphics.Typeface;
import android.text.SpannableString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsageSectionRenderer implements Function1 {
	public final int section;
	public final StringBuilder builder;
	
	public UsageSectionRenderer(int section, StringBuilder builder) {
		this.section = section;
		this.builder = builder;
	}
	
	/**
	 * Returns Unit.INSTANCE as the Kotlin function contract needs; the text is read from the
	 * builder at call time, not at construction.
	 */
	@Override public final Object invoke(Object obj) {
		switch (this.section) {
			case 0:
				DialogBuilder x = (DialogBuilder) obj;
				x.setTitle ("Tags");
				Dialogs.setMessage(x, builder, 2);
				return Unit.INSTANCE;
				
			case 1:
				DialogBuilder useDialog = (DialogBuilder) obj;
				useDialog.setTitle ("Tags");
				Dialogs.setMessage(useDialog, builder, 2);
				return Unit.INSTANCE;
				
			case 2:
				DialogBuilder y = (DialogBuilder) obj;
				y.setTitle ("Tags");
				Dialogs.setMessage(y, builder, 2);
				return Unit.INSTANCE;
				
			case 3:
				DialogBuilder d = (DialogBuilder) obj;
				d.setTitle ("Last week's usage");
				CharSequence resultValue = builder;
				// With the flag on, the text is copied into a SpannableString and one span from 0
				// to range.last covers all of it; for 40 characters the span ends at 40, and an
				// empty text gives a 0 to 0 span.
				if (FeatureFlags.monospaceEnabled) {
					SpannableString msg = SpannableString.valueOf(resultValue);
					resultValue = msg;
					Object span = IntRange.Companion;
					int end = msg.length();
					IntProgression range = new IntRange(0, end, 1);
					Typeface typeface = Typeface.MONOSPACE;
					Object ats = PlatformApiHelper.createMonospaceSpan();
					int index = 0;
					msg.setSpan(ats, index, range.last, 17);
				}
				Dialogs.setMessage(d, resultValue, 2);
				return Unit.INSTANCE;
				
			default:
				DialogBuilder dialog = (DialogBuilder) obj;
				dialog.setTitle ("Notification history");
				resultValue = builder;
				if (FeatureFlags.monospaceEnabled) {
					SpannableString msg = SpannableString.valueOf(resultValue);
					resultValue = msg;
					Object span = IntRange.Companion;
					int end = msg.length();
					IntProgression range = new IntRange(0, end, 1);
					Typeface typeface = Typeface.MONOSPACE;
					Object ats = PlatformApiHelper.createMonospaceSpan();
					int index = 0;
					msg.setSpan(ats, index, range.last, 17);
				}
				Dialogs.setMessage(dialog, resultValue, 2);
				return Unit.INSTANCE;
		}
	}
}
