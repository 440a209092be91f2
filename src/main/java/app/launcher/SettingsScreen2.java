/*
 * A single class builds either the root settings screen or the advanced screen, depending on which
 * constructor runs. The eight-argument constructor builds the root: it creates every section
 * object and also a second SettingsScreen2 through the seven-argument constructor, which becomes
 * the advanced child. createScreen opens a nested PreferenceScreen builder under the caller's
 * builder, keyed by this.key. It fills that builder, either by delegating to the child sections in
 * order or by adding its own preferences. It then builds the result, attaches it to the caller's
 * builder and returns it.
 */
package app.launcher;

import app.ProBanner;
import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferenceScreen;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SettingsScreen2 extends SettingsPreferenceListener {
    // 1 builds the root settings screen, 0 the advanced screen
    public final int mode;
    public final Object rootScreen;
    /**
     * These fields are typed Object because each mode stores different types in them, so every
     * read must cast to the type that mode's constructor stored, as createScreen does.
     */
    public final Object licenseCheck;
    public final Object launcherSection;
    public final Object backupSection;
    /**
     * In mode 0 this holds the Folders argument, whose link source feeds the privacy and terms
     * items. In mode 1 it holds a CommunityPrefScreen.
     */
    public final Object pinnedSection;
    public final Object advancedScreen;
    /**
     * In mode 0 this is a LicensesScreen, and in mode 1 a HelpPreferenceListener. createScreen
     * casts it to whichever type the current mode's constructor stored.
     */
    public final SettingsPreferenceListener licensesItem;
    /**
     * Child listeners in navigation order: one entry in mode 0 and five in mode 1.
     */
    public final List children;

    /**
     * Builds the advanced screen under the key KEY_SCREEN_ADVANCED. Each argument is kept so the
     * mode-0 branch of createScreen can cast it back.
     */
    public SettingsScreen2(final Network2 network, final Orientation orientation, final SettingsTarget settingsTarget, final WellbeingInitiativeController wellbeingInitiativeController, final BackupActions backupActions, final Folders folders, final Updates updates) {
        super(network, "KEY_SCREEN_ADVANCED");
        this.mode = 0;
        this.rootScreen = orientation;
        this.licenseCheck = settingsTarget;
        this.launcherSection = wellbeingInitiativeController;
        this.backupSection = backupActions;
        this.pinnedSection = folders;
        this.advancedScreen = updates;
        // The licenses screen is the advanced screen's only child and is rendered last inside it.
        this.licensesItem = new LicensesScreen(network, "KEY_LICENSES");
        this.children = Collections.singletonList(this.licensesItem);
    }

    /**
     * Builds the root screen under the key KEY_SCREEN_ROOT, unpacking each bundle's fields into
     * the constructor of one section.
     */
    public SettingsScreen2(Network2 network2, DependencySnapshot dependencySnapshot, ScreenComponents screenComponents, ComponentBundle componentBundle, LauncherBundle launcherBundle, SettingsBundle settingsBundle, Pair screenPair, LicenseChecker licenseChecker) {
        super(network2, "KEY_SCREEN_ROOT");
        this.mode = 1;
        this.rootScreen = dependencySnapshot;
        this.licenseCheck = licenseChecker;
        this.launcherSection = new LauncherSection(screenComponents.context, screenComponents.buildInfo, screenComponents.marker, screenComponents.animator, screenComponents.stack, screenComponents.configMarker, screenComponents.activityLauncher, screenComponents.audioTask, screenComponents.taskExecutor, screenComponents.bindings, screenComponents.offer, screenComponents.appList, screenComponents.resolver, screenComponents.morning, screenComponents.appComponents, screenComponents.services, screenComponents.lifecycle);
        this.backupSection = new BackupSection(componentBundle.notificationSettings, componentBundle.launcherState, componentBundle.textStyle, componentBundle.launchScope, componentBundle.iconCache, componentBundle.pressFeedback, componentBundle.badgeResolver, componentBundle.lifecycleOwner, componentBundle.clock, componentBundle.dotPalette, componentBundle.actionHandler, componentBundle.logger);
        this.pinnedSection = new CommunityPrefScreen(launcherBundle.context, launcherBundle.metadata, launcherBundle.orientation, launcherBundle.stack, launcherBundle.continuation, launcherBundle.mailer);
        // Calls the seven-argument constructor recursively, so every root instance owns exactly
        // one advanced-mode child with mode 0.
        this.advancedScreen = new SettingsScreen2(settingsBundle.context, settingsBundle.orientation, settingsBundle.target, settingsBundle.wellbeing, settingsBundle.backupActions, settingsBundle.folders, settingsBundle.updates);
        this.licensesItem = new HelpPreferenceListener(screenPair.first, screenPair.second);
        // The list order here (launcher, backup, help, community, advanced) matches the order in
        // which createScreen renders these sections.
        this.children = CollectionsKt.listOf(new SettingsPreferenceListener[]{(SettingsPreferenceListener) this.launcherSection, (SettingsPreferenceListener) this.backupSection, this.licensesItem, (SettingsPreferenceListener) this.pinnedSection, (SettingsPreferenceListener) this.advancedScreen});
    }

    /**
     * Both modes return the children list built by their constructor: the singleton list in mode
     * 0, the five-item list in mode 1.
     */
    @Override
    public final List getChildren() {
        switch (this.mode) {
            case 0:
            default:
                return this.children;
        }
    }

    @Override
    public final PreferenceScreen createScreen(SettingsActivity settingsActivity, PreferenceScreen.Builder preferenceScreenBuilder) {
        switch (this.mode) {
            case 1:
                // The nested builder takes the caller's builder as its parent. Items added to it
                // therefore land in this sub-screen rather than in the caller's screen.
                PreferenceScreen.Builder preferenceScreenBuilder2 = new PreferenceScreen.Builder(preferenceScreenBuilder, this.key);
                String string = this.context.getString(R.string.pref_title);
                // When the pro state is not active, the title is rebuilt from the free-version
                // name and the original title, joined by the concatenation_newline resource.
                if (!((ProPurchaseManager) this.premium).getState().active) {
                    string = ShapeBase.concatResources(this.context, R.string.concatenation_newline, 0, R.string.free_version_name, string, null, 18);
                }
                preferenceScreenBuilder2.setTitle(string);
                preferenceScreenBuilder2.setCenterIcon(false);
                ((LauncherSection) this.launcherSection).createScreen(settingsActivity, preferenceScreenBuilder2);
                ((BackupSection) this.backupSection).createScreen(settingsActivity, preferenceScreenBuilder2);
                // The yearly usage-stats entry appears only for licensed users. The value returned
                // by currentYear is formatted into its title.
                if (((LicenseChecker) this.licenseCheck).isLicensed()) {
                    int yearlyCount = LicenseChecker.currentYear();
                    Preference preference = new Preference("KEY_USAGE_STATS");
                    preference.setTitle(this.context.getString(R.string.pref_yearly_usage_stats, Integer.valueOf(yearlyCount)));
                    preference.setIconRes(R.drawable.ic_deprecated_rewind);
                    preference.setClickListener(new UsageStatsAction(5, this));
                    preferenceScreenBuilder2.addPreferenceItem(preference);
                }
                Preference preference2 = new Preference("KEY_NIAGARA_PRO");
                // The pro entry is added in every case. Its title and subtitle come from the
                // banner that createProBanner(3, true) returns, and the same banner object goes to
                // its click listener.
                ProBanner createProBanner = ((ProBannerProvider) this.proBanners).createProBanner(3, true);
                preference2.setTitle(createProBanner.title);
                preference2.setSummary(createProBanner.subtitle);
                preference2.setIconRes(R.drawable.ic_ip_act_niagara_pro);
                preference2.setClickListener(new WindowInsetsHelper(createProBanner));
                preferenceScreenBuilder2.addPreferenceItem(preference2);
                ((HelpPreferenceListener) this.licensesItem).createScreen(settingsActivity, preferenceScreenBuilder2);
                ((CommunityPrefScreen) this.pinnedSection).createScreen(settingsActivity, preferenceScreenBuilder2);
                ((SettingsScreen2) this.advancedScreen).createScreen(settingsActivity, preferenceScreenBuilder2);
                // Building waits until every section has appended its items. The built screen is
                // then attached to the caller's builder and also returned.
                PreferenceScreen build = preferenceScreenBuilder2.build();
                preferenceScreenBuilder.addPreferenceItem(build);
                return build;
            default:
                // Advanced-screen branch: a collapsible sub-screen with a three-dots icon and the
                // pref_advanced title.
                PreferenceScreen.Builder preferenceScreenBuilder3 = new PreferenceScreen.Builder(preferenceScreenBuilder, this.key);
                preferenceScreenBuilder3.setTitleRes(R.string.pref_advanced);
                preferenceScreenBuilder3.setIconRes(R.drawable.ic_ip_act_dots_three);
                preferenceScreenBuilder3.setCenterIcon(false);
                preferenceScreenBuilder3.setCollapseIcon(true);
                Preference preference3 = new Preference("KEY_APP_INFO");
                preference3.setTitleRes(R.string.app_options_info);
                preference3.setIconRes(R.drawable.ic_ip_act_info);
                // The app-info summary formats a fixed version string literal into the resource,
                // rather than reading the version at runtime.
                preference3.setSummary(this.context.getString(R.string.pref_app_info_summary, "1.14.2"));
                preference3.setClickListener(new CancelHandler(3, this));
                // Items are chained: each preference goes to createTracked together with the next
                // key, and the result is cast to Preference. Only the last item of a chain
                // (KEY_SET_LAUNCHER here, KEY_ANALYTICS below) is added to the builder explicitly.
                // Inserting an item mid-chain must keep that pattern.
                Preference preference4 = (Preference) DialogActions.createTracked(preferenceScreenBuilder3, preference3, "KEY_BACKUP");
                // The backup title joins pref_backup_and_restore and beta_feature_note with the
                // concatenation_space resource.
                preference4.setTitle(ShapeBase.concatResources(this.context, R.string.concatenation_space, R.string.pref_backup_and_restore, R.string.beta_feature_note, null, null, 24));
                preference4.setIconRes(R.drawable.ic_ip_act_floppy_disk);
                preference4.setClickListener(new ColorProvider(4, this));
                Preference preference5 = (Preference) DialogActions.createTracked(preferenceScreenBuilder3, preference4, "KEY_CHANGELOG");
                preference5.setTitleRes(R.string.pref_changelog);
                preference5.setIconRes(R.drawable.ic_ip_act_file);
                preference5.setClickListener(new OptionClickListener(this, 1));
                Preference preference6 = (Preference) DialogActions.createTracked(preferenceScreenBuilder3, preference5, "KEY_SET_LAUNCHER");
                preference6.setTitleRes(R.string.pref_switch_launcher);
                preference6.setIconRes(R.drawable.ic_ip_act_home);
                preference6.setClickListener(new OptionClickListener(this, 0));
                preferenceScreenBuilder3.addPreferenceItem(preference6);
                // areEqual compares the stored value with Boolean true, so a missing or null value
                // hides the uninstall entry rather than throwing.
                if (Intrinsics.areEqual(activity.get("show_uninstall_launcher_button"), true)) {
                    Preference preference7 = new Preference("KEY_UNINSTALL_LAUNCHER");
                    preference7.setTitleRes(R.string.uninstall_launcher);
                    preference7.setIconRes(R.drawable.ic_ip_act_delete);
                    preference7.setClickListener(new DelayedStop(3, this));
                    preferenceScreenBuilder3.addPreferenceItem(preference7);
                }
                // The restart entry is added unconditionally, after the optional uninstall entry.
                Preference preference8 = new Preference("KEY_RESTART_LAUNCHER");
                preference8.setTitleRes(R.string.pref_restart_launcher);
                preference8.setIconRes(R.drawable.ic_ip_act_replay);
                preference8.setSummaryRes(R.string.pref_restart_launcher_summary);
                preference8.setClickListener(new AppHelper());
                preferenceScreenBuilder3.addPreferenceItem(preference8);
                // In mode 0 this field holds the Folders constructor argument. The privacy-policy
                // and terms links both open through its source.
                LinkSource linkSource = ((Folders) this.pinnedSection).source;
                Preference preference9 = new Preference("KEY_PRIVACY_POLICY");
                preference9.setTitleRes(R.string.terms_privacy_policy);
                preference9.setClickListener(new LinkAction(1, this, linkSource));
                Preference preference10 = (Preference) DialogActions.createTracked(preferenceScreenBuilder3, preference9, "KEY_TOS");
                preference10.setTitleRes(R.string.terms_terms_of_service);
                preference10.setClickListener(new CanvasHolder(2, this, linkSource));
                Preference preference11 = (Preference) DialogActions.createTracked(preferenceScreenBuilder3, preference10, "KEY_ANALYTICS");
                preference11.setTitleRes(R.string.analytics);
                preference11.setClickListener(new DecodeLambda(3, this));
                preferenceScreenBuilder3.addPreferenceItem(preference11);
                ((LicensesScreen) this.licensesItem).createScreen(settingsActivity, preferenceScreenBuilder3);
                PreferenceScreen build2 = preferenceScreenBuilder3.build();
                preferenceScreenBuilder.addPreferenceItem(build2);
                return build2;
        }
    }

    /**
     * Only the advanced screen reports a title key; the root returns null.
     */
    @Override
    public final String getTitle() {
        switch (this.mode) {
            case 0:
                return "pref_screen_advanced";
            default:
                return null;
        }
    }

    /**
     * The root supplies its own SettingsScreen host, built with argument 4. The advanced screen
     * falls back to the superclass host.
     */
    @Override
    public SettingsScreen createHost(SettingsActivity settingsActivity, ScreenRef hostFactory) {
        switch (this.mode) {
            case 1:
                return new SettingsScreen(settingsActivity, hostFactory, 4);
            default:
                return super.createHost(settingsActivity, hostFactory);
        }
    }
}
