package common;

import android.view.ViewGroup;

/**
 * The screen that hosts the purchase screen's banners: they are added to its root view, which is
 * null until the screen's layout is inflated.
 */
public interface PurchaseStateListener {
    ViewGroup getRootView();
}
