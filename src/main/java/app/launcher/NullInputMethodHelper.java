package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Fallback helper that reports no input view, no visible input and no client object for any
 * manager.
 */
public final class NullInputMethodHelper extends InputMethodHelper
{
	public static final NullInputMethodHelper INSTANCE = new NullInputMethodHelper();

	@Override
	public View getInputView(InputMethodManager inputMethodManager)
	{
		return null;
	}

	@Override
	public boolean isInputShown(InputMethodManager inputMethodManager)
	{
		return false;
	}

	@Override
	public Object getClientObject(InputMethodManager inputMethodManager)
	{
		return null;
	}
}
