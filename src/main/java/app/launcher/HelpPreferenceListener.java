package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class HelpPreferenceListener extends SettingsPreferenceListener {
    public final Contacts helpHost;
    public final String title;

    public HelpPreferenceListener(Network2 context, Contacts helpHost) {
        super(context, "KEY_SCREEN_HELP");
        this.helpHost = helpHost;
        this.title = "help_dialog";
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final PreferenceScreen buildPreferences(SettingsActivity activity, PreferenceScreenBuilder parentScreen) {
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(parentScreen, this.key);
        builder.titleRes = R.string.pref_category_help;
        builder.iconRes = R.drawable.ic_ip_act_help;
        // The screen builder starts disabled; each entry below sets its own action.
        builder.enabled = false;
        Preference howTo = new Preference("KEY_HELP_HOW_TO");
        howTo.titleRes = R.string.help_dialog_section_how_to_title;
        howTo.summaryRes = R.string.help_dialog_section_how_to_description;
        howTo.iconRes = R.drawable.ic_ip_cat_books;
        howTo.action = new SectionAction(this, 0);
        // createTracked seems to add the preference before it and return a new one with the given
        // key. Each call therefore adds the previous entry, and only the last entry of each chain
        // needs an explicit addPreference.
        Preference community = DialogActions.createTracked(builder, howTo, "KEY_HELP_COMMUNITY");
        community.titleRes = R.string.help_dialog_section_community_title;
        community.summaryRes = R.string.help_dialog_section_community_description;
        community.iconRes = R.drawable.ic_ip_act_volunteer_activism;
        community.action = new FallbackDrawable(this);
        Preference pro = DialogActions.createTracked(builder, community, "KEY_HELP_PRO");
        pro.titleRes = R.string.help_dialog_section_pro_help_title;
        pro.summaryRes = R.string.help_dialog_section_pro_help_description;
        pro.iconRes = R.drawable.ic_ip_act_niagara_pro;
        pro.action = new DelayedStop(18, this);
        Preference featureRequest = DialogActions.createTracked(builder, pro, "KEY_HELP_REQUEST_FEATURE");
        featureRequest.titleRes = R.string.help_dialog_section_feature_requests_title;
        featureRequest.summaryRes = R.string.help_dialog_section_feature_requests_description;
        featureRequest.iconRes = R.drawable.ic_ip_act_light_bulb;
        featureRequest.action = new SectionAction(this, 1);
        Preference bugReport = DialogActions.createTracked(builder, featureRequest, "KEY_HELP_REPORT_BUG");
        bugReport.titleRes = R.string.help_dialog_section_bug_reports_title;
        bugReport.summaryRes = R.string.help_dialog_section_bug_reports_description;
        bugReport.iconRes = R.drawable.ic_ip_act_bug;
        bugReport.action = new LinkAction(this, 1);
        // bugReport closes the first chain; without this line it would not appear.
        builder.addPreference(bugReport);
        // Category header that splits the in-app help sections from the external options under it.
        CategoryPreference category = new CategoryPreference("KEY_HELP_CATEGORY_EXTERNAL");
        category.titleRes = R.string.need_help_with_something_else;
        builder.addPreference(category);
        Preference helpPage = new Preference("KEY_HELP_EXTERNAL_HELP_PAGE");
        helpPage.titleRes = R.string.help_dialog_open_help_page_title;
        helpPage.summaryRes = R.string.help_dialog_open_help_page_description;
        helpPage.iconRes = R.drawable.ic_ip_act_help;
        helpPage.action = new LinkAction(this, 0);
        // A second chain starts with helpPage, so helpPage gets added by this call.
        Preference contactMail = DialogActions.createTracked(builder, helpPage, "KEY_HELP_CONTACT_VIA_MAIL");
        contactMail.titleRes = R.string.help_dialog_contact_support_title;
        contactMail.summaryRes = R.string.help_dialog_contact_support_description;
        contactMail.iconRes = R.drawable.ic_ip_act_mail;
        contactMail.action = new ColorProvider(23, this);
        builder.addPreference(contactMail);
        PreferenceScreen child = builder.build();
        // The built screen is added to the parent and also returned to the caller.
        parentScreen.addPreference(child);
        return child;
    }
}
