/*
 * Opens a transparent screen that hands the icon pack named by the packageName intent extra to
 * IconPackLoader. A missing, empty or blank name gets an error toast and the activity finishes.
 * Otherwise onCreate picks the black or regular transparent theme from the current theme state,
 * inflates the empty layout, records its root view and starts the loader as a coroutine in this
 * activity's lifecycle scope.
 */
package dralalio.launcher.icon.icon_pack;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import app.launcher.CollectionListener;
import app.launcher.CoroutineLauncher;
import kotlin.text.StringsKt;
import app.launcher.IconPackLoader;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher.ScreenType;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;
import app.launcher.HostActivity;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ApplyIconPackActivity extends HostActivity {

    /**
     * SYNCHRONIZED mode runs the CollectionListener initializer at most once, even when several
     * threads read the value first.
     */
    public final Object lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CollectionListener(1, this));

    public ViewGroup rootView;
    @Override
    public ViewGroup getContentRoot() {
        // Null until onCreate accepts a package name, and it stays null when the name was
        // rejected.
        ViewGroup viewGroup = rootView;
        if (viewGroup != null)
            return viewGroup;
        return null;
    }

    @Override
    public ScreenType getDefaultScreenType() {
        return ScreenType.ADD_ITEM;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String packageName;
        if ((packageName = getIntent().getStringExtra("packageName")) == null || packageName.length() == 0 || StringsKt.isBlank(packageName)) {
            Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            ThemeManager themeManager = (ThemeManager) ((ThemeManager) getThemeHandler()).themeState.value;
            // The theme must be set before setContentView so the inflated views pick up its
            // attributes.
            setTheme(themeManager.useBlackAsDarkTheme ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
            setContentView(R.layout.empty_activity);
            rootView = (ViewGroup) findViewById(R.id.root_view);

            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IconPackLoader(this, packageName, null));
        }
    }

    @Override
    public int getWindowFlags() {
        return 512;
    }
}
