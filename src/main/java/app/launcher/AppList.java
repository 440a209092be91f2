package app.launcher;

import android.content.Context;

import app.ProductRepository;
import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The pop-up feature's sheets: the locked-feature sheet, the explanation sheet and the Pro
 * benefit content, posted to the navigator (scopeHolder).
 */
public final class AppList {
    public final CoroutineScopeHolder scopeHolder;
    public final Cache3 featureHolder;
    public final ProductRepository products;
    public final Theme2 pinManager;
    public final TaskExecutor model;
    public final Context context;

    public AppList(CoroutineScopeHolder scopeHolder, Cache3 featureHolder, ProductRepository products, Theme2 pinManager, TaskExecutor model, Context context) {
        this.scopeHolder = scopeHolder;
        this.featureHolder = featureHolder;
        this.products = products;
        this.pinManager = pinManager;
        this.model = model;
        this.context = context;
    }

    /** The Pro benefit sheet offers the way to Pro. */
    public final void populate(SupportDialogState builder) {
        builder.addLinkOption(products);
    }

    /** The sheets about pop-ups explain how one is opened. */
    public final void addContentTo(SupportDialogState builder) {
        builder.contentDescription = context.getText(R.string.pop_up_explanation_message);
    }

    /** Shows the explanation sheet; it does not suspend. */
    public final Object loadAll(Continuation completion) {
        ((EventBus) scopeHolder).post(new ProFeatureDialog(this, 3));
        return Unit.INSTANCE;
    }

    /** Shows the locked-feature sheet. */
    public final void run() {
        ((EventBus) scopeHolder).post(new ProFeatureDialog(this, 0));
    }

    /** Sends the user to the Pro feature: the locked-feature sheet (ShortcutBinder). */
    public final void navigateToProFeature() {
        run();
    }
}
