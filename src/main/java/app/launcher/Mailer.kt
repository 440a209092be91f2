/*
 * Builds and sends support emails. sendEmail picks a recipient from remote settings and passes a
 * mailto intent to IntentLauncher. composeIssueReport first loads purchases through the given
 * action, then writes a plain-text report about a failed purchase or membership and hands it to
 * sendEmail. Both paths require the launcher host to also be a NiagaraldAccountManager, whose user
 * state decides the recipient.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.niagarald.NiagaraldAccountManager

public class Mailer(private val launcher: SheetHost, private val settings: RemoteConfig) {
    public fun sendEmail(context: Context, subject: String, text: CharSequence, anchor: View) {
        val intent = Intent(Intent.ACTION_SENDTO)
        var email: String? = settings.getString("support_email_pro")
        val consumerEmail = settings.getString("support_email")
        // The pro address is used only when the user is pro and that setting is non-null;
        // otherwise the consumer setting is used, and failing that the string resource. For
        // example, a pro user with no pro address set gets the consumer address.
        if (!(launcher as NiagaraldAccountManager).userState.isPro || email == null) {
            if (consumerEmail == null) {
                email = context.getString(R.string.fallback_support_mail_address)
            } else
                email = consumerEmail
        }
        // A bare mailto URI limits handlers to email apps; the recipient is carried in EXTRA_EMAIL
        // instead.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        IntentLauncher.launch(intent, context, anchor)
    }

    public suspend fun composeIssueReport(
        context: Context,
        anchor: View,
        analytics: Analytics,
        exception: Exception,
        giftInfo: GiftInfo?,
        item: ItemInfo3?,
        action: SuspendAction,
        errorReporter: ErrorReporter
    ) {
        // If fetching purchases fails, the error is reported and getOrNull below yields null, so
        // the method returns without sending any email.
        val productsResult = action.fetchPurchases()
        val error = productsResult.exceptionOrNull() as Exception?
        if (error != null) {
            errorReporter.handle(null, error)
        }
        val products: Collection<PendingEvent> =
            productsResult.getOrNull() ?: return

        val subject = context.getString(R.string.membership_issue_mail_subject)
        val text = StringBuilder("Hey,\n\n")
        // A non-null item switches the wording and the purchase layout to a single affected
        // purchase; null means a membership problem.
        if (item != null) {
            text.append(
                "I can't access my purchased item and get the following error:\n"
            )
        } else {
            text.append("I don't have access to my membership and get the following error:\n")
        }
        text.append(ErrorReporter2.formatError(exception))
        text.append("\n\n")
        text.append("I'm using Niagara Launcher v1.14.2 on a " + DeviceCheck.getModel() + " device which runs Android " + debugVersion + ".")
        text.append('\n')
        val prefs =
            (analytics as FirebaseCrashReporter).prefs
        // A missing crash user id, gift id or license source is written as "none", so each of
        // these lines always appears in the report.
        val crashUserId = prefs.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null)
        text.append("My crash user id is " + (crashUserId ?: "none") + ".")
        text.append('\n')
        val id = giftInfo?.id ?: "none"
        text.append("My internal Niagara ID is " + id + ".")
        text.append('\n')
        val licenseSource =
            giftInfo?.licenseSource ?: "none"
        text.append("My Pro license source is " + licenseSource + ".")
        text.append("\n\n")
        if (item != null) {
            text.append("My affected Google Play purchase:\n")
            text.append(item.summary)
            text.append('\n')

            // Purchases whose name equals the affected item's title are dropped, so the affected
            // purchase is not listed again.
            val others = products
                .filterNot { it.name == item.title }
            text.append('\n')
            if (others.isEmpty()) {
                text.append("I don't have any other Google Play purchases.\n")
            } else {
                text.append("My other Google Play purchases:\n")
                text.append(
                    others.joinToString(
                        "\n\n",
                        transform = ItemTransform
                    )
                )
                text.append('\n')
            }
        } else {
            // With no item, every fetched purchase is listed, separated by blank lines.
            if (products.isEmpty()) {
                text.append("Niagara Launcher could not find any Google Play purchases.\n")
            } else {
                text.append("My Google Play purchases:\n")
                text.append(
                    products.joinToString(
                        "\n\n",
                        transform = PurchaseTransform
                    )
                )
                text.append('\n')
            }
        }
        sendEmail(context, subject, text, anchor)
    }
}
