package app.launcher;

import app.ProductRepository;

/**
 * Shows the deep search prompt (OpenUrlAction, while the setting is off): a dialog posted on the
 * screen navigator whose switch row is the pro banner of the product repository.
 */
public final class Notifications {
    public final AuthService scope;
    public final ProductRepository context;

    public Notifications(AuthService scope, ProductRepository context) {
        this.scope = scope;
        this.context = context;
    }
}
