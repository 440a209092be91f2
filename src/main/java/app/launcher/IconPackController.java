/*
 * Keeps the icons of the selected icon pack in step with outside events. The constructor
 * subscribes this controller to app-list, theme-state, theme-broadcast, icon-size and analytics
 * sources, and on one device brand to a system settings key. Each callback checks the selected
 * pack's package name against IconConfig, Defaults.isValid or remote-config lists that fall back
 * to built-in lists, and decides whether a reload is needed. Every reload goes through
 * reloadIcons, which cancels the previous job and starts a new ApplyThemeTask on the shared
 * coroutine scope. isThemeReady decides whether a DelayedUpdateLambda is launched instead.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.themes.ThemeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class IconPackController extends ThemeStateBase implements OnboardingLifecycle, ThemeListener, SizeChangeListener {
   /**
    * The job most recently started by reloadIcons. It is cancelled before the next launch, so a
    * burst of events leaves only the newest apply task running.
    */
   public Job pendingJob;
   public final Marker11 iconPackState;
   public final TaskFactory iconPackHost;
   public final RemoteConfig settingsStore;
   public final ThemeStateSource iconHost;
   public final Listener iconSource;
   public final DataSource dataSource;
   public final LauncherScope coroutineScope;
   public final Tips themeRefresher;

   public IconPackController(
      Context context,
      Marker11 iconPackState,
      TaskFactory iconPackHost,
      RemoteConfig settingsStore,
      ThemeStateSource iconHost,
      Listener iconSource,
      DataSource dataSource,
      LauncherScope coroutineScope,
      Tips themeRefresher,
      SharedPreferences prefs,
      AppIconSizeProvider appIconSizeProvider,
      Analytics analytics,
      BroadcastHandler broadcastHandler,
      TaskExecutor taskExecutor
   ) {
      super(new int[0], false);
      this.iconPackState = iconPackState;
      this.iconPackHost = iconPackHost;
      this.settingsStore = settingsStore;
      this.iconHost = iconHost;
      this.iconSource = iconSource;
      this.dataSource = dataSource;
      this.coroutineScope = coroutineScope;
      this.themeRefresher = themeRefresher;
      ((AppListManager) taskExecutor).addListener(this);
      // The code casts iconHost to its concrete holder type here; any other implementation fails
      // with ClassCastException during construction.
      ThemeStateHolder stateHolder = (ThemeStateHolder) iconHost;
      // Replaying the current state once before subscribing means a state that is already not
      // ready at construction still gets a delayed update scheduled.
      this.onUserStateChanged(stateHolder.getState());
      stateHolder.listeners.add(this);
      ((ThemeManager) broadcastHandler).listeners.add(this);
      if (!this.isThemeReady()) {
         BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedUpdateLambda(this, null));
      }

      ((IconSizeManager) appIconSizeProvider).listeners.add(this);
      ((AnalyticsImpl) analytics).listener = this;
      // Only on this brand is a system settings key for the theme icon pack observed. The observer
      // is given this controller so it can react when that key changes.
      if (DeviceCheck.isBrand("samsung")) {
         Uri key = Settings.System.getUriFor("current_sec_appicon_theme_package");
         if (key != null) {
            try {
               context.getContentResolver().registerContentObserver(key, false, new ContentChangeObserver(1, this));
            } catch (Exception e) {
               ErrorReporter2.report(e, "Failed to register observer for Samsung theme icon pack");
            }
         }
      }

      String packPackage = ((IconPackRepository) this.iconPackState).getPackPackageName();
      if (packPackage != null) {
         if (Defaults.isValid(packPackage)) {
            // -1 stands for "never stored". For example, a cached -1 and a remote value of 3
            // differ, so the icons reload. A null remote value never triggers this reload.
            int cachedApps = prefs.getInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", -1);
            Integer similarApps = this.settingsStore.getInt("similar_apps_version");
            if (similarApps != null && cachedApps != similarApps) {
               this.reloadIcons();
            }

            // A pack that passes Defaults.isValid but has no IconConfig entry makes the repository
            // signal a change and the icons reload.
            if (IconConfig.Companion.find(packPackage) == null) {
               WorkUtils.notifyChanged(this.iconPackState, null);
               this.reloadIcons();
            }
         }
      }
   }

   @Override
   public void checkDarkModeDependency() {
      String packPackage = ((IconPackRepository) this.iconPackState).getPackPackageName();
      if (packPackage != null) {
         if (Defaults.isValid(packPackage)) {
            IconConfig spec = IconConfig.Companion.find(packPackage);
            if (spec != null && spec.showBackground) {
               this.reloadIcons();
            }
         } else {
            List packsDarkMode = this.settingsStore.getList("dark_mode_dependent_icon_packs");
            if ((packsDarkMode != null ? packsDarkMode : Lists.listOf(new String[]{"app.lawnchair.lawnicons", "arz.android.coralyou", "com.akbon.myd", "com.akbon.myld", "com.donnnno.arcticons.daynight", "com.donnnno.arcticons.you", "com.donnnno.arcticons.you.play", "com.eatos.itinted", "com.eatos.onemax.you", "com.italiano.simplyadaptive", "com.italiano.simplyyou", "com.jndapp.adaptive.linex.iconpack", "com.jndapp.adaptive.material.you.iconpack", "com.lknninex.epik", "com.lknninex.saga", "com.pashapuma.oneyou.accent", "com.pashapuma.oneyou.icons", "com.pashapuma.oneyou.themed", "com.pashapuma.pix.material.mono", "com.pashapuma.pix.material.you.dark", "com.pashapuma.pixminimal.iconpack", "dev.lknninex.nyon.material", "dev.narikdesign.nam", "dev.narikdesign.nothingadaptive", "dev.narikdesign.nothingmaterialyou", "iconpack.onsurface.monet", "one4studio.iconpack.caelusadaptive", "one4studio.iconpack.veramaterialyou", "samplemaker.lavien.black.white", "samplemaker.lavien.lines.monet"})).contains(packPackage)) {
               this.reloadIcons();
            }
         }
      }
   }

   @Override
   public void onAppsUpdated(Set updated, Set modified, Set removed) {
      Marker11 iconState = this.iconPackState;
      IconPackRepository repository = (IconPackRepository) iconState;
      String packPackage = repository.getPackPackageName();
      for (ItemInfo modifiedInfo : (Set<ItemInfo>) modified) {
         if (!(modifiedInfo instanceof ComponentIcon) || !Intrinsics.areEqual(modifiedInfo.info.packageName, packPackage)) {
            continue;
         }

         ComponentIcon componentIcon = (ComponentIcon) modifiedInfo;
         PreferenceProperty versionPreference = repository.versionPreference;
         long storedVersion = ((Number) versionPreference.getValue()).longValue();
         long version = componentIcon.version;
         if (version > storedVersion) {
            versionPreference.setValue(version);
            this.reloadIcons();
         }
         break;
      }

      if (!removed.isEmpty()) {
         ArrayList removedPackages = new ArrayList(1);
         for (ItemInfo removedInfo : (Set<ItemInfo>) removed) {
            if (removedInfo instanceof ComponentIcon) {
               if (Intrinsics.areEqual(removedInfo.info.packageName, packPackage)) {
                  // This can run for several removed entries. Each reloadIcons call cancels the
                  // job before it, so the repeated calls do not pile up.
                  WorkUtils.notifyChanged(iconState, null);
                  this.reloadIcons();
               }

               // Packages whose flags have bit 0x20000 set are collected, and all of them are
               // handed to one ListSyncContinuation coroutine rather than one per package.
               if ((((ComponentIcon) removedInfo).flags & 0x20000L) == 131072L) {
                  removedPackages.add(removedInfo.info.packageName);
               }
            }
         }

         if (!removedPackages.isEmpty()) {
            ListSyncContinuation continuation = new ListSyncContinuation(this, removedPackages, null);
            BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
         }
      }
   }

   /**
    * Colour changes are ignored here. Dark-mode and wallpaper callbacks handle reloading.
    */
   @Override
   public void onColorsChanged(int color, boolean mode) {
   }

   @Override
   public void onDarkModeChanged() {
      String packPackage = ((IconPackRepository) this.iconPackState).getPackPackageName();
      if (packPackage != null) {
         if (Defaults.isValid(packPackage)) {
            IconConfig spec = IconConfig.Companion.find(packPackage);
            if (spec != null && spec.showBackground) {
               this.reloadIcons();
            }
         }
      }
   }

   @Override
   public void onSettingsChanged() {
      // Every settings change reloads, with no check on the pack.
      this.reloadIcons();
   }

   @Override
   public void onThemeDataChanged(ThemeData themeData, List shapes, List enabledIcons, List themedIcons, List disabledIcons, boolean fadeEnabled) {
   }

   @Override
   public void onUserStateChanged(ThemeEvent event) {
      if (!this.isThemeReady()) {
         DelayedUpdateLambda update = new DelayedUpdateLambda(this, null);
         BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update);
      }
   }

   @Override
   public void onWallpaperChanged(int wallpaperId, boolean explicit) {
      String packPackage = ((IconPackRepository) this.iconPackState).getPackPackageName();
      if (packPackage != null) {
         List packs = this.settingsStore.getList("wallpaper_dependent_icon_packs");
         if (!(packs != null ? packs : Lists.listOf(new String[]{"app.lawnchair.lawnicons", "arz.android.coralyou", "com.akbon.myd", "com.donnnno.arcticons.you", "com.donnnno.arcticons.you.play", "com.eatos.itinted", "com.eatos.onemax.you", "com.eatos.oneyoupro", "com.italiano.simplyadaptive", "com.italiano.simplyyou", "com.jndapp.adaptive.linex.iconpack", "com.jndapp.adaptive.material.you.iconpack", "com.jndapp.lux.adaptive.iconpack", "com.lknninex.epik", "com.lknninex.saga", "com.lknninex.toonish", "com.pashapuma.imaterial.icons", "com.pashapuma.imaterial.light", "com.pashapuma.oneyou.accent", "com.pashapuma.oneyou.icons", "com.pashapuma.oneyou.themed", "com.pashapuma.pix.linear.dark", "com.pashapuma.pix.linear.you", "com.pashapuma.pix.material.color", "com.pashapuma.pix.material.dark", "com.pashapuma.pix.material.you.dark", "com.pashapuma.pix.material.you.iconpack", "dev.lknninex.nyon.material", "dev.narikdesign.nam", "dev.narikdesign.nothingmaterialyou", "iconpack.onsurface.monet", "iconpack.onsurface.monet.dark", "iconpack.onsurface.monet.light", "one4studio.iconpack.caelusadaptive", "one4studio.iconpack.veramaterialyou", "samplemaker.lavien.foryou", "samplemaker.lavien.foryou.outline", "samplemaker.lavien.lines.monet", "samplemaker.lavien.shady.you"})).contains(packPackage)) {
            if (!Defaults.isValid(packPackage)) {
               return;
            }
         }
      }

      this.reloadIcons();
   }

   public final void reloadIcons() {
      Job job = this.pendingJob;
      if (job != null) {
         job.cancel(null);
      }

      // The new job replaces pendingJob, so the next call cancels this one.
      ApplyThemeTask task = new ApplyThemeTask(this, null);
      this.pendingJob = BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
   }

   /**
    * Returns false only when the state is not ready, a pack is selected, the pack is valid, and
    * the theme definition's anyconsConfig differs from it. For example, with the state not ready,
    * a valid pack "x" and a null definition, null is compared with "x", so the result is false.
    */
   public final boolean isThemeReady() {
      if (!((ThemeStateHolder) this.iconHost).getState().isReady) {
         String packPackage = ((IconPackRepository) this.iconPackState).getPackPackageName();
         if (packPackage != null) {
            if (Defaults.isValid(packPackage)) {
               ThemeDefinition themeDefinition = this.themeRefresher.getThemeDefinition();
               if (!Intrinsics.areEqual(themeDefinition != null ? themeDefinition.anyconsConfig : null, packPackage)) {
                  return false;
               }
            }
         }
      }

      return true;
   }
}
