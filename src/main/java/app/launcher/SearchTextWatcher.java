/*
 * Forwards search-box edits to the controller's search listener. After each change, it checks that
 * the host activity still exists and that the toolbar state allows editing, then passes the text
 * to the listener when that listener is a ResultCallback. The other two TextWatcher hooks do
 * nothing.
 */
package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchBarController owner;

    public SearchTextWatcher(SearchBarController searchBarController) {
        this.owner = searchBarController;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        SearchBarController controller = this.owner;
        // Edits that arrive after the host activity is destroyed are dropped.
        if (controller.hostActivity.isDestroyed()) {
            return;
        }
        ToolbarState value = (ToolbarState) controller.searchViewModel.stateFlow.getValue();
        // A null toolbar state, or one that is not editable, ignores the change.
        if (value != null && value.isEditable) {
            String text = editable.toString();
            BaseTaskScope baseTaskScope = controller.callbacks.searchListener;
            if (baseTaskScope == null) {
                baseTaskScope = null;
            }
            // A null listener, or one that is not a ResultCallback, receives nothing.
            ResultCallback resultCallbackAs = baseTaskScope instanceof ResultCallback ? (ResultCallback) baseTaskScope : null;
            if (resultCallbackAs != null) {
                resultCallbackAs.onResult(text);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
