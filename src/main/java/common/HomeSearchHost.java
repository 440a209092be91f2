package common;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * The home screen as the host of the search bar: it lays the bar out against the window insets
 * and reports where the search sits and whether it is open.
 */
public interface HomeSearchHost extends OnApplyWindowInsetsListener {
    int getSearchOffset();

    boolean isSearchActive();
}
