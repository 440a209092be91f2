package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.launcher.ActivityOptionsFactory;
import app.launcher.HostActivity;
import app.launcher.ScreenRef;
import app.launcher.ScreenType;
import app.launcher.SettingsProvider;
import app.launcher.SettingsScreen;
import app.launcher.SettingsViewModel;
import dralalio.launcher.R;

import kotlin.jvm.internal.Reflection;

/**
 * The settings: one container in which the view model's current panel (the root screen at first)
 * puts its page; the view model swaps pages as the user moves between screens.
 */
public final class SettingsActivity extends HostActivity {
    public static final Companion Companion = new Companion();
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new SettingsProvider(this, 1), new SettingsProvider(this, 0), new SettingsProvider(this, 2));
    public ViewGroup containerView;
    public SettingsScreen settingsScreen;

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    public ScreenType getDefaultScreenType() {
        return ScreenType.SETTINGS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_activity);
        containerView = findViewById(R.id.root_view);
        SettingsViewModel viewModel = getViewModel();
        viewModel.activity = this;
        settingsScreen = viewModel.currentPanel.createScreen(this, (ScreenRef) null);
    }

    @Override
    public void onDestroy() {
        SettingsViewModel viewModel = getViewModel();
        if (viewModel.activity == this) {
            viewModel.activity = null;
        }
        super.onDestroy();
    }

    public static void start(Context context, View view) {
        Companion.start(context, view);
    }

    public static final class Companion {
        public final void start(Context context, View view) {
            Intent intent = new Intent(context, SettingsActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent, ActivityOptionsFactory.makeOptions(context, view));
        }
    }
}
