/*
 * Populates a help bottom sheet with one of six fixed help sections, acting as a Kotlin Function1
 * callback that receives the sheet's SupportDialogState and returns Unit. The constructor stores a
 * SupportLinks instance and a section selector. invoke switches on the selector, sets sheet flags
 * and a title, then appends headers, link rows built through SupportLinks, and footer buttons
 * backed by LinkClickListener. The one SupportLinks instance supplies every branch with the
 * analytics handle, the link-row helpers and the listener targets. Any selector outside 0 to 4
 * falls through to the feature-request layout.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a help bottom sheet; {@code section} selects which help section is shown.
 */
public final class HelpDialogContent implements Function1 {
    /**
     * Shared by every branch: it supplies the analytics handle and the addLink, addLinkWithLimit
     * and addSupportLinks helpers, and every LinkClickListener is built around it.
     */
    public final SupportLinks factory;
    /**
     * Selects the layout in invoke: 0 how-to, 1 pro, 2 community, 3 bug reports, 4 contact
     * support. Every other value, negatives included, gives feature requests.
     */
    public final int section;

    /**
     * Both fields are final and set once, so one instance always builds the same section each time
     * it is invoked.
     */
    public HelpDialogContent(SupportLinks supportLinks, int i) {
        this.section = i;
        this.factory = supportLinks;
    }

    /**
     * The argument must be a SupportDialogState, or the cast in the chosen branch throws
     * ClassCastException before the sheet is touched.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch assigns Unit.INSTANCE here, so the switch only decides which rows are added
        // and never changes the return value.
        Object result;
        // Fixed layouts: for example, a selector of 7 matches no case and builds the
        // feature-request sheet in default.
        switch (this.section) {
            // How-to section: four topic rows, a divider, and a footer button to the general help
            // page.
            case 0:
                SupportDialogState showBottomSheet = (SupportDialogState) obj;
                SupportLinks supportLinks = factory;
                // The section name is dispatched before any rows are added, so it is sent on each
                // invocation even if building the sheet later fails.
                ActionDispatcher.dispatch(supportLinks.analytics, "help_dialog_how_to");
                // cancelable and fullWidth are set explicitly here; branches 2 and 4 leave both as
                // the state already had them.
                showBottomSheet.cancelable = true;
                showBottomSheet.fullWidth = false;
                // All titles and descriptions below are read through this context with getText, so
                // any styling in the string resources is kept.
                Context context = showBottomSheet.context;
                showBottomSheet.setTitle(context.getText(R.string.help_dialog_section_how_to_title), null);
                // requestCode receives a drawable resource id, the same icon style used for the
                // rows.
                showBottomSheet.requestCode = R.drawable.ic_ip_cat_books;
                showBottomSheet.cancelOnOutside = true;
                // addLinkWithLimit is called statically with the SupportLinks passed in explicitly
                // and no description, while addLink below takes both a title and a description.
                SupportLinks.addLinkWithLimit(supportLinks, showBottomSheet, context.getText(R.string.help_dialog_how_to_move_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.homescreen.example/article/156-move-clock", "help_dialog_how_to_suggestion", 2);
                SupportLinks.addLinkWithLimit(supportLinks, showBottomSheet, context.getText(R.string.help_dialog_how_to_customize_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.homescreen.example/article/23-custom-clock", "help_dialog_how_to_suggestion", 2);
                // The only how-to row with a description, so it goes through addLink instead of
                // addLinkWithLimit.
                supportLinks.addLink(showBottomSheet, context.getText(R.string.help_dialog_how_to_localize_alphabet_title), context.getText(R.string.help_dialog_how_to_localize_alphabet_description), R.drawable.ic_ip_act_translate, "https://help.homescreen.example/article/155-alphabet-localization", "help_dialog_how_to_suggestion");
                SupportLinks.addLinkWithLimit(supportLinks, showBottomSheet, context.getText(R.string.help_dialog_how_to_uninstall_launcher_title), null, R.drawable.ic_ip_act_delete, "https://help.homescreen.example/article/66-uninstall-app", "help_dialog_how_to_suggestion", 2);
                // The divider, then the header and button after it, come after all topic rows, so
                // the footer always sits at the bottom of the sheet.
                showBottomSheet.addDivider();
                Dialogs.addSectionHeader(showBottomSheet, context.getText(R.string.not_what_you_are_looking_for), true, 12);
                // The listener is built from this section's SupportLinks plus a selector value.
                // Each footer button in the file passes a different value, from 0 to 6.
                Dialogs.showHint(showBottomSheet, context.getText(R.string.button_open_help_page), new LinkClickListener(supportLinks, null, 2), 2);
                result = Unit.INSTANCE;
                break;
            // Pro section: two headed groups, common issues then information, followed by the same
            // divider and help-page footer as the how-to section.
            case 1:
                SupportDialogState showBottomSheet2 = (SupportDialogState) obj;
                SupportLinks supportLinks2 = factory;
                ActionDispatcher.dispatch(supportLinks2.analytics, "help_dialog_pro");
                showBottomSheet2.cancelable = true;
                showBottomSheet2.fullWidth = false;
                Context context2 = showBottomSheet2.context;
                showBottomSheet2.setTitle(context2.getText(R.string.help_dialog_section_pro_help_title), null);
                showBottomSheet2.requestCode = R.drawable.ic_ip_act_niagara_pro;
                showBottomSheet2.cancelOnOutside = true;
                // Group headers pass false and 14, whereas the footer header before the button
                // passes true and 12. The same split appears in every section.
                Dialogs.addSectionHeader(showBottomSheet2, context2.getText(R.string.common_issues), false, 14);
                // Rows inside one group share the same suggestion tag passed as the last argument.
                supportLinks2.addLink(showBottomSheet2, context2.getText(R.string.help_dialog_pro_issues_lost_access_title), context2.getText(R.string.help_dialog_pro_issues_lost_access_description), R.drawable.ic_ip_act_clear, "https://help.homescreen.example/article/29-lost-access-to-pro", "help_dialog_pro_common_issues_suggestion");
                SupportLinks.addLinkWithLimit(supportLinks2, showBottomSheet2, context2.getText(R.string.help_dialog_pro_issues_upgrade_subscription_title), null, R.drawable.ic_ip_act_update, "https://help.homescreen.example/article/10-purchase-help#upgrade-subscription-to-lifetime", "help_dialog_pro_common_issues_suggestion", 2);
                SupportLinks.addLinkWithLimit(supportLinks2, showBottomSheet2, context2.getText(R.string.help_dialog_pro_issues_refund_policy_title), null, R.drawable.ic_ip_cat_trading, "https://help.homescreen.example/article/10-purchase-help#refund", "help_dialog_pro_common_issues_suggestion", 2);
                SupportLinks.addLinkWithLimit(supportLinks2, showBottomSheet2, context2.getText(R.string.help_dialog_pro_issues_manage_subscription_title), null, R.drawable.ic_ip_act_credit_card, "https://help.homescreen.example/article/10-purchase-help#manage-subscription", "help_dialog_pro_common_issues_suggestion", 2);
                // Starts the second group. Rows added after this line appear under it because the
                // sheet is built in call order.
                Dialogs.addSectionHeader(showBottomSheet2, context2.getText(R.string.information), false, 14);
                supportLinks2.addLink(showBottomSheet2, context2.getText(R.string.help_dialog_pro_information_all_features_title), context2.getText(R.string.help_dialog_pro_information_all_features_description), R.drawable.ic_ip_act_niagara_pro, "https://help.homescreen.example/article/40-pro-features", "help_dialog_pro_information_suggestion");
                supportLinks2.addLink(showBottomSheet2, context2.getText(R.string.help_dialog_pro_information_switch_device_title), context2.getText(R.string.help_dialog_pro_information_switch_device_description), R.drawable.ic_ip_act_arrow_swap, "https://help.homescreen.example/article/138-restore-purchase", "help_dialog_pro_information_suggestion");
                SupportLinks.addLinkWithLimit(supportLinks2, showBottomSheet2, context2.getText(R.string.help_dialog_pro_information_price_title), null, R.drawable.ic_ip_cat_banking, "https://help.homescreen.example/article/104-price-of-pro", "help_dialog_pro_information_suggestion", 2);
                // Closes the pro rows. Everything after this belongs to the footer.
                showBottomSheet2.addDivider();
                Dialogs.addSectionHeader(showBottomSheet2, context2.getText(R.string.not_what_you_are_looking_for), true, 12);
                // The selector value here differs from the how-to footer, so the two help-page
                // buttons are separate listener configurations.
                Dialogs.showHint(showBottomSheet2, context2.getText(R.string.button_open_help_page), new LinkClickListener(supportLinks2, null, 3), 2);
                result = Unit.INSTANCE;
                break;
            // Community section: one description header followed by the rows that
            // SupportLinks.addSupportLinks adds.
            case 2:
                // This branch dispatches no analytics and leaves cancelable and fullWidth unset.
                SupportDialogState showBottomSheet3 = (SupportDialogState) obj;
                Context context3 = showBottomSheet3.context;
                showBottomSheet3.setTitle(context3.getText(R.string.help_dialog_section_community_title), null);
                showBottomSheet3.requestCode = R.drawable.ic_ip_act_volunteer_activism;
                showBottomSheet3.cancelOnOutside = true;
                Dialogs.addSectionHeader(showBottomSheet3, context3.getText(R.string.help_dialog_section_community_dialog_description), false, 14);
                // Passes true, while the contact-support branch calls the same helper with false,
                // so the two sheets reuse one row builder.
                factory.addSupportLinks(showBottomSheet3, true);
                result = Unit.INSTANCE;
                break;
            // Bug-report section: a platform-issue group, a commonly-reported group, then two
            // footer buttons.
            case 3:
                SupportDialogState showBottomSheet4 = (SupportDialogState) obj;
                SupportLinks supportLinks3 = factory;
                ActionDispatcher.dispatch(supportLinks3.analytics, "help_dialog_report_bug");
                showBottomSheet4.cancelable = true;
                showBottomSheet4.fullWidth = false;
                Context context4 = showBottomSheet4.context;
                showBottomSheet4.setTitle(context4.getText(R.string.help_dialog_section_bug_reports_title), null);
                showBottomSheet4.requestCode = R.drawable.ic_ip_act_bug;
                showBottomSheet4.cancelOnOutside = true;
                // Only branch with two differently headed groups above the rows with descriptions.
                Dialogs.addSectionHeader(showBottomSheet4, context4.getText(R.string.help_android_issues_header), false, 14);
                // Only call that passes null as the suggestion tag and 16 as the final argument.
                // Every other addLinkWithLimit call in the file passes a tag and 2.
                SupportLinks.addLinkWithLimit(supportLinks3, showBottomSheet4, context4.getText(R.string.help_android_issues_upvote_issues_title), context4.getText(R.string.help_android_issues_upvote_issues_description), R.drawable.ic_ip_app_com_google_android_apps_betterbug, "https://help.homescreen.example/article/174-bug-reports-on-androids-issue-tracker", null, 16);
                Dialogs.addSectionHeader(showBottomSheet4, context4.getText(R.string.commonly_reported), false, 14);
                supportLinks3.addLink(showBottomSheet4, context4.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_title), context4.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_description), R.drawable.ic_ip_act_snowflake, "https://help.homescreen.example/article/163-commonly-reported-bugs#app-freezing", "help_dialog_report_bug_suggestion");
                supportLinks3.addLink(showBottomSheet4, context4.getText(R.string.help_dialog_bug_reports_last_app_see_through_title), context4.getText(R.string.help_dialog_bug_reports_last_app_see_through_description), R.drawable.ic_ip_act_arrow_back, "https://help.homescreen.example/article/163-commonly-reported-bugs#transparent-recent-app", "help_dialog_report_bug_suggestion");
                supportLinks3.addLink(showBottomSheet4, context4.getText(R.string.help_dialog_bug_reports_navigation_issues_title), context4.getText(R.string.help_dialog_bug_reports_navigation_issues_description), R.drawable.ic_ip_act_gesture_swipe_up, "https://help.homescreen.example/article/163-commonly-reported-bugs#navigation-issues", "help_dialog_report_bug_suggestion");
                // Two footer buttons are added back to back with no divider before them, unlike
                // the how-to and pro sections.
                Dialogs.showHint(showBottomSheet4, context4.getText(R.string.button_all_reported_bugs), new LinkClickListener(supportLinks3, null, 4), 2);
                // Listener values 4 and 5 set these two buttons apart, and both wrap the same
                // SupportLinks.
                Dialogs.showHint(showBottomSheet4, context4.getText(R.string.button_report_bug), new LinkClickListener(supportLinks3, null, 5), 2);
                result = Unit.INSTANCE;
                break;
            // Contact-support section: a heading and description, the shared support rows, then a
            // divider and an email action.
            case 4:
                // Like the community branch, it dispatches no analytics and leaves cancelable and
                // fullWidth unset.
                SupportDialogState showBottomSheet5 = (SupportDialogState) obj;
                Context context5 = showBottomSheet5.context;
                showBottomSheet5.setTitle(context5.getText(R.string.help_dialog_contact_support_title), null);
                showBottomSheet5.requestCode = R.drawable.ic_ip_act_mail;
                showBottomSheet5.cancelOnOutside = true;
                // Only use of addHeading in the file. It sits above the section header that
                // carries the description text.
                Dialogs.addHeading(showBottomSheet5, context5.getText(R.string.help_dialog_contact_support_dialog_asked_community_header));
                Dialogs.addSectionHeader(showBottomSheet5, context5.getText(R.string.help_dialog_contact_support_dialog_asked_community_description), false, 14);
                SupportLinks supportLinks4 = factory;
                // The false flag here, against true in the community branch, is the only
                // difference in how the two sections call addSupportLinks.
                supportLinks4.addSupportLinks(showBottomSheet5, false);
                // Separates the shared support rows from the direct-contact footer, the same
                // pattern as the how-to and pro footers.
                showBottomSheet5.addDivider();
                Dialogs.addSectionHeader(showBottomSheet5, context5.getText(R.string.help_dialog_contact_support_dialog_direct_description), true, 12);
                // Selector value 6 is the highest one the file passes to LinkClickListener.
                Dialogs.showHint(showBottomSheet5, context5.getText(R.string.help_dialog_contact_support_dialog_send_email_action), new LinkClickListener(supportLinks4, null, 6), 2);
                result = Unit.INSTANCE;
                break;
            // Catches every selector value not handled above, so an out-of-range section still
            // produces a complete sheet and never an empty one.
            default:
                SupportDialogState showBottomSheet6 = (SupportDialogState) obj;
                SupportLinks supportLinks5 = factory;
                ActionDispatcher.dispatch(supportLinks5.analytics, "help_dialog_request_feature");
                showBottomSheet6.cancelable = true;
                showBottomSheet6.fullWidth = false;
                Context context6 = showBottomSheet6.context;
                showBottomSheet6.setTitle(context6.getText(R.string.help_dialog_section_feature_requests_title), null);
                showBottomSheet6.requestCode = R.drawable.ic_ip_act_light_bulb;
                showBottomSheet6.cancelOnOutside = true;
                // One header groups all four feature rows, each with both a title and a
                // description, so addLink is used throughout.
                Dialogs.addSectionHeader(showBottomSheet6, context6.getText(R.string.commonly_requested), false, 14);
                supportLinks5.addLink(showBottomSheet6, context6.getText(R.string.help_dialog_feature_request_work_profiles_title), context6.getText(R.string.help_dialog_feature_request_work_profiles_description), R.drawable.ic_ip_act_briefcase, "https://help.homescreen.example/article/165-work-profile", "help_dialog_request_feature_suggestion");
                supportLinks5.addLink(showBottomSheet6, context6.getText(R.string.help_dialog_feature_request_widgets_title), context6.getText(R.string.help_dialog_feature_request_widgets_description), R.drawable.ic_ip_act_widget, "https://help.homescreen.example/article/160-widgets", "help_dialog_request_feature_suggestion");
                supportLinks5.addLink(showBottomSheet6, context6.getText(R.string.help_dialog_feature_request_folder_improvements_title), context6.getText(R.string.help_dialog_feature_request_folder_improvements_description), R.drawable.ic_ip_act_folder_create, "https://help.homescreen.example/article/161-pop-ups-folders", "help_dialog_request_feature_suggestion");
                supportLinks5.addLink(showBottomSheet6, context6.getText(R.string.help_dialog_feature_request_visual_customizations_title), context6.getText(R.string.help_dialog_feature_request_visual_customizations_description), R.drawable.ic_ip_cat_theme, "https://help.homescreen.example/article/77-missing-customization-features", "help_dialog_request_feature_suggestion");
                // Listener values 0 and 1 belong to the two feature-request buttons, which follow
                // directly after the rows with no divider.
                Dialogs.showHint(showBottomSheet6, context6.getText(R.string.button_all_feature_requests), new LinkClickListener(supportLinks5, null, 0), 2);
                Dialogs.showHint(showBottomSheet6, context6.getText(R.string.button_request_feature), new LinkClickListener(supportLinks5, null, 1), 2);
                result = Unit.INSTANCE;
                break;
        }
        // Always Unit.INSTANCE, the value a Kotlin caller expects from a Function1 that returns
        // Unit.
        return result;
    }
}
