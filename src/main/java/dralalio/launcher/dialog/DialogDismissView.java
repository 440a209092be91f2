package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dimmed area around a dialog; its owner dismisses the dialog when it is clicked.
 */
public class DialogDismissView extends View {
    public DialogDismissView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
