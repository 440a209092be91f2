/*
 * Routes clicks from popup views back to the owning QuickReplyPopup: mode 1 sends the reply text,
 * while mode 0 and any other value dismiss the popup.
 */
package app.launcher;

import android.view.View;

public final class PopupClickListener
implements View.OnClickListener {
    public final QuickReplyPopup owner;
    public final int mode;

    public PopupClickListener(QuickReplyPopup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.dismiss();
                return;
            case 1: {
                QuickReplyPopup popup = this.owner;
                // Reads the edit text's content at click time, so whatever the user last typed is
                // sent.
                popup.sendReply(popup.getReplyEditText().getText());
                return;
            }
            default:
                this.owner.dismiss();
                return;
        }
    }
}
