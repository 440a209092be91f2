/*
 * Builds the Help sub-screen of the settings. createScreen opens a nested screen builder under the
 * parent, fills it with five help entries, then an external-help category header and two more
 * entries, and gives each entry its own click listener object that receives this instance. It then
 * builds the screen, attaches it to the parent and returns it. The constructor fixes the screen
 * key and title once, and nothing else changes them.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferenceScreen;
import de.Maxr1998.modernpreferences.preferences.CategoryHeader;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class HelpPreferenceListener extends SettingsPreferenceListener {
    public final Contacts helpHost;
    public final String title;

    public HelpPreferenceListener(Network2 context, Contacts helpHost) {
        // The key given to the superclass is read back in createScreen as the inherited this.key,
        // which names the nested screen.
        super(context, "KEY_SCREEN_HELP");
        this.helpHost = helpHost;
        // The title is a fixed string that does not depend on either constructor argument, so
        // getTitle always returns the same value.
        this.title = "help_dialog";
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final PreferenceScreen createScreen(SettingsActivity activity, PreferenceScreen.Builder parentScreen) {
        // The nested builder takes the parent builder and this listener's key, so the sub-screen
        // is keyed the same way the constructor set up.
        PreferenceScreen.Builder builder = new PreferenceScreen.Builder(parentScreen, this.key);
        builder.setTitleRes(R.string.pref_category_help);
        builder.setIconRes(R.drawable.ic_ip_act_help);
        builder.setCenterIcon(false);
        Preference howTo = new Preference("KEY_HELP_HOW_TO");
        howTo.setTitleRes(R.string.help_dialog_section_how_to_title);
        howTo.setSummaryRes(R.string.help_dialog_section_how_to_description);
        howTo.setIconRes(R.drawable.ic_ip_cat_books);
        // SectionAction is built with a numeric selector: 0 here, and 1 for the feature-request
        // entry, so the two entries share a class but pass different values.
        howTo.setClickListener(new SectionAction(this, 0));
        // Each entry before bugReport is passed to createTracked along with the next key instead
        // of being added here directly.
        Preference community = DialogActions.createTracked(builder, howTo, "KEY_HELP_COMMUNITY");
        community.setTitleRes(R.string.help_dialog_section_community_title);
        community.setSummaryRes(R.string.help_dialog_section_community_description);
        community.setIconRes(R.drawable.ic_ip_act_volunteer_activism);
        community.setClickListener(new FallbackDrawable(this));
        Preference pro = DialogActions.createTracked(builder, community, "KEY_HELP_PRO");
        pro.setTitleRes(R.string.help_dialog_section_pro_help_title);
        pro.setSummaryRes(R.string.help_dialog_section_pro_help_description);
        pro.setIconRes(R.drawable.ic_ip_act_niagara_pro);
        pro.setClickListener(new DelayedStop(18, this));
        Preference featureRequest = DialogActions.createTracked(builder, pro, "KEY_HELP_REQUEST_FEATURE");
        featureRequest.setTitleRes(R.string.help_dialog_section_feature_requests_title);
        featureRequest.setSummaryRes(R.string.help_dialog_section_feature_requests_description);
        featureRequest.setIconRes(R.drawable.ic_ip_act_light_bulb);
        featureRequest.setClickListener(new SectionAction(this, 1));
        Preference bugReport = DialogActions.createTracked(builder, featureRequest, "KEY_HELP_REPORT_BUG");
        bugReport.setTitleRes(R.string.help_dialog_section_bug_reports_title);
        bugReport.setSummaryRes(R.string.help_dialog_section_bug_reports_description);
        bugReport.setIconRes(R.drawable.ic_ip_act_bug);
        bugReport.setClickListener(new HelpPageLink(this, 1));
        // Adding bugReport before the category header keeps all five help entries ahead of the
        // header in the builder.
        builder.addPreferenceItem(bugReport);
        CategoryHeader category = new CategoryHeader("KEY_HELP_CATEGORY_EXTERNAL");
        category.setTitleRes(R.string.need_help_with_something_else);
        builder.addPreferenceItem(category);
        Preference helpPage = new Preference("KEY_HELP_EXTERNAL_HELP_PAGE");
        helpPage.setTitleRes(R.string.help_dialog_open_help_page_title);
        helpPage.setSummaryRes(R.string.help_dialog_open_help_page_description);
        helpPage.setIconRes(R.drawable.ic_ip_act_help);
        // HelpPageLink takes 0 here and 1 for the bug-report entry.
        helpPage.setClickListener(new HelpPageLink(this, 0));
        Preference contactMail = DialogActions.createTracked(builder, helpPage, "KEY_HELP_CONTACT_VIA_MAIL");
        contactMail.setTitleRes(R.string.help_dialog_contact_support_title);
        contactMail.setSummaryRes(R.string.help_dialog_contact_support_description);
        contactMail.setIconRes(R.drawable.ic_ip_act_mail);
        contactMail.setClickListener(new ColorProvider(23, this));
        builder.addPreferenceItem(contactMail);
        PreferenceScreen child = builder.build();
        // The built screen is added to the parent builder and also returned to the caller.
        parentScreen.addPreferenceItem(child);
        return child;
    }
}
