/*
 * Adds support and community link rows to a SupportDialogState, and can post a help dialog through
 * the fragment. addSupportLinks adds two fixed rows, each with a SocialLinkClickHandler numbered 0
 * or 1. addLink adds one row whose ShareAction carries the link value and an optional value. Each
 * row gets a fresh Object as its item key, so no two rows share a key.
 */
package app.launcher;

import dralalio.launcher.R;

public final class SupportLinks implements Contacts {
   public final Analytics3 analytics;
   public final AuthService fragment;
   public final Mailer callbacks;

   public SupportLinks(AuthService fragment, Analytics3 analytics, Mailer callbacks) {
      this.fragment = fragment;
      this.analytics = analytics;
      this.callbacks = callbacks;
   }

   public final void showLinksDialog() {
      HelpDialogContent content = new HelpDialogContent(this, 1);
      ((EventBus)this.fragment).post(content);
   }

   public final void addSupportLinks(SupportDialogState builder, boolean showSummaries) {
      SocialLinkClickHandler clickHandler = new SocialLinkClickHandler(this, builder, 0);
      Object itemKey = new Object();
      CharSequence title = builder.context.getText(R.string.pref_telegram_group);
      CharSequence summary;
      // Summaries are looked up only when showSummaries is true; otherwise the row has none.
      if (showSummaries) {
         summary = builder.context.getText(R.string.pref_telegram_group_summary);
      } else {
         summary = null;
      }

      ColoredIcon icon = new ColoredIcon(R.drawable.ic_ip_app_org_telegram_messenger, R.color.telegram, null);
      Dialogs.addActionButton(builder, itemKey, title, summary, icon, clickHandler, false, 976);
      // A new handler with index 1 is created for the second row rather than reusing the first.
      clickHandler = new SocialLinkClickHandler(this, builder, 1);
      itemKey = new Object();
      title = builder.context.getText(R.string.pref_discord);
      if (showSummaries) {
         summary = builder.context.getText(R.string.pref_discord_summary_new);
      } else {
         summary = null;
      }

      icon = new ColoredIcon(R.drawable.ic_ip_app_com_discord, R.color.discord, null);
      Dialogs.addActionButton(builder, itemKey, title, summary, icon, clickHandler, false, 976);
   }

   public final void addLink(SupportDialogState builder, CharSequence title, CharSequence summary, int iconId, String linkValue, String optionalValue) {
      ShareAction action = new ShareAction(optionalValue, this, linkValue, 1);
      Object itemKey = new Object();
      // The icon is a numbered item the builder creates from iconId, not a ColoredIcon as in the
      // fixed rows.
      SheetNumberItem icon = builder.createNumberedItem(iconId);
      Dialogs.addActionButton(builder, itemKey, title, summary, icon, action, false, 976);
   }

   // Calls addLink, replacing summary (bit 2) and optionalValue (bit 16) with null when their bit is set in defaults.
   public static void addLinkWithLimit(SupportLinks links, SupportDialogState builder, CharSequence title, CharSequence summary, int iconId, String linkValue, String optionalValue, int defaults) {
      CharSequence actualSummary;
      // Example: defaults 18 (2 plus 16) nulls both values; defaults 2 drops only the summary and
      // keeps optionalValue.
      if ((defaults & 2) != 0) {
         actualSummary = null;
      } else {
         actualSummary = summary;
      }

      String actualOptionalValue;
      if ((defaults & 16) != 0) {
         actualOptionalValue = null;
      } else {
         actualOptionalValue = optionalValue;
      }

      links.addLink(builder, title, actualSummary, iconId, linkValue, actualOptionalValue);
   }
}
