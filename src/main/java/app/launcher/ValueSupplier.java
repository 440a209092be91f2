/*
 * Lazy provider whose get builds either a pro banner, when init is 0, or an advanced-preferences
 * expand-more action item for any other init.
 */
package app.launcher;

import dralalio.launcher.R;
import app.ProductRepository;

public final class ValueSupplier implements LazyProvider2 {


    public final ActionScope main;


    public final int init;

    public ValueSupplier(ActionScope scope, int i) {
        this.init = i;
        this.main = scope;
    }

    @Override
    public final Object get() {
        // Every call creates a new object; nothing is cached here.
        switch (this.init) {
            case 0:
                return ((ProductRepository) main.productRepository).createProBanner(5, true);
            default:

                return ActionItemFactory.create(main.context, ActionType.MORE, R.drawable.ic_ip_act_expand_more, R.string.pref_advanced, null, 0, null, 1012);
        }
    }
}
