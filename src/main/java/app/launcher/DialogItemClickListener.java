/*
 * Forwards a click on a dialog list item to the DialogInterface listener held in the params,
 * passing the controller's dialog and the clicked position.
 */
package app.launcher;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams dialogHolder;
    public final DialogController dialogRef;

    public DialogItemClickListener(DialogParams params, DialogController controller) {
        this.dialogHolder = params;
        this.dialogRef = controller;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DialogParams params = this.dialogHolder;
        DialogInterface.OnClickListener listener = params.listener;
        listener.onClick(this.dialogRef.dialog, position);
        // When dismissOnClick is true the method returns here and the dialog stays open; otherwise
        // the dialog is dismissed after the listener has run.
        if (params.dismissOnClick) {
            return;
        }
        this.dialogRef.dialog.dismiss();
    }
}
