/*
 * Base for one settings category, which copies shared services out of a Network2 context, listens
 * for shared-preference changes and owns a coroutine scope. Subclasses supply the category's
 * PreferenceScreen and title, and the screen host defaults to a SettingsScreen. Call release when
 * the category is discarded: it unregisters the listener, releases each child from getChildren and
 * cancels the scope.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import de.Maxr1998.modernpreferences.PreferenceScreen;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class SettingsPreferenceListener
        implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
  
  public final SharedPreferences prefs;
  public final CoroutineScope preferenceStore;
  public final Context context;
  public final RemoteConfig activity;
  public final DialogHost dialogHost;
  public final AuthService config;
  public final Dispatcher navigator;
  public final ModelHolder modelHolder;
  public final EmptyMarker7 premium;
  public final String key;
  
  public SettingsPreferenceListener(Network2 ctx, String categoryKey) {
    this.key = categoryKey;
    this.preferenceStore = ColorResolver2.createPreferenceKeys(ctx.keySource);
    this.context = ctx.context;
    this.prefs = ctx.preferences;
    this.premium = ctx.premium;
    this.dialogHost = ctx.dialogHost;
    this.activity = ctx.activity;
    this.modelHolder = ctx.modelHolder;
    this.config = ctx.config;
    this.navigator = ctx.navigator;
    // The listener stays registered until release, which is the only place in this class that
    // unregisters it.
    prefs.registerOnSharedPreferenceChangeListener(this);
  }

  public final void release() {
    prefs.unregisterOnSharedPreferenceChangeListener(this);
    // Children are released recursively, so releasing the root tears down the whole tree of
    // categories; by default the child list is empty.
    Iterator it = getChildren().iterator();
    while (it.hasNext()) {
      ((SettingsPreferenceListener) it.next()).release();
    }
    // The scope is cancelled last, after the preference callbacks and the children have been shut
    // down.
    CoroutineScopeKt.cancel(preferenceStore, null);
  }

  public void onPreferencesChanged() {}

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sp, String key) {}

  public final CharSequence buildTitle(int resId, HostActivity activity) {
    String title = activity.getString(resId);

    // Without the badge flag the plain localized string is returned, so callers must accept any
    // CharSequence.
    if(!((IconHost)premium).showBadge)
      return title;

    SpannableStringBuilder builder = new SpannableStringBuilder();    
    Drawable badge = activity.getDrawable(R.drawable.ic_ip_act_niagara_pro);
    // The badge is tinted with the theme's primaryColorThin attribute and placed before the title
    // text as a centred image span scaled by 1.8.
    CommonUtilsKt.setTint(badge, ColorResolver2.resolveColor(activity, R.attr.primaryColorThin, null, 6));
    KoinHolder.applySpan(builder, new CenteredImageSpan(badge, 1.8f, false));
    builder.append(title);    
    return builder;
  }

  public abstract PreferenceScreen createScreen(SettingsActivity activity, PreferenceScreen.Builder builder);
  
  public SettingsScreen createHost(SettingsActivity activity, ScreenRef container) {
    return new SettingsScreen(activity, container, 12);
  }

  /** The settings view model's name for createHost. */
  public SettingsScreen createScreen(SettingsActivity activity, ScreenRef container) {
    // This delegates to createHost, so a subclass that overrides createHost changes both entry
    // points.
    return createHost(activity, container);
  }

  public abstract String getTitle();
  
  public List getChildren() {
    return EmptyList.INSTANCE;
  }
}
