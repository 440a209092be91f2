/*
 * No-op ServedViewAccessor shared through INSTANCE. For any InputMethodManager it reports no
 * served view or object.
 */
package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodHelper extends ServedViewAccessor
{
	public static final NullInputMethodHelper INSTANCE = new NullInputMethodHelper();

	@Override
	public View getServedView(InputMethodManager inputMethodManager)
	{
		return null;
	}

	@Override
	public boolean clearServedView(InputMethodManager inputMethodManager)
	{
		// Returning false reports that nothing was cleared.
		return false;
	}

	@Override
	public Object getServedObject(InputMethodManager inputMethodManager)
	{
		return null;
	}
}
