package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.launcher.ActivityOptionsFactory;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class PurchaseProActivityCompanion {

    /**
     * Opens the purchase screen, out of the given view's bounds when there is one.
     */
    public final void start(Context context, View from) {
        Intent intent = new Intent(context, PurchaseProActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, ActivityOptionsFactory.makeOptions(context, from));
    }
}
