/*
 * Builds and emails a report for a failed purchase attachment. reportAttachFailure first
 * classifies the account through proStatus and licenseState, and stops on a neutral answer. It
 * then assembles text from the exception, the current account and the fetched purchases. The mail
 * goes out only when isLicensed is true. The constructor arguments are cast to concrete types, so
 * they must be those types or the casts throw ClassCastException.
 */
package app.launcher

import android.content.Context
import android.view.View
import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.util.exception.PvException

internal class AttachFailureReporter(
	val queryService: AuthService,
	val mailer: Mailer,
	val purchaseSource: SuspendAction,
	val settings: SheetHost
) : ReporterContract {

	/* Main functions */

	suspend fun reportAttachFailure(context: Context, exception: PvException, item: ItemInfo3?, launcherView: View) {
		// A neutral pro status or license state ends reporting here, so nothing is built or sent.
		val account = checkMultipleAccounts() ?: return
		val output = buildReport(account, exception, item)
		// The report is built before isLicensed runs, and sending depends only on that query
		// returning POSITIVE.
		if (isLicensed()) mailer.sendEmail(context, "Problem with attaching purchase", output, launcherView)
	}

	/* Helpers */

	suspend fun isLicensed(): Boolean =
		((queryService as AuthServiceImpl).query(DialogHandler(29)) as QueryResponse).result == SignValue.POSITIVE

	suspend fun buildReport(account: Account3, exception: PvException, item: ItemInfo3?): String {
		// getOrNull turns a failed fetch into null, which the purchase sections report as "failed
		// to find", while an empty list gives "could not find".
		val existingPurchases = (purchaseSource as PurchaseFetcher).fetchPurchases().getOrNull()
		val account_ = (settings as NiagaraldAccountManager).currentAccount

		return buildString {
			append("Hey,\n\nI'm facing a problem when attaching a purchase to my account: ")
			append(ErrorReporter2.formatError(exception))
			append("\n\n")
			append("My Niagara ID is ${account_?.id ?: "none"}.\n")
			append("My current Pro license source is ${account_?.licenseSource ?: "none"}.")
			append("\n\n")

			when (account) {
				is MultipleGoogleAccounts -> {
					append("I have multiple Google accounts.\n")
					append("Please ")
					// For example, MultipleGoogleAccounts(false) yields "Please DO NOT treat all
					// involved Google accounts as one."
					if (!account.treatAllAccountsAsOne) append("DO NOT ")
					append("treat all involved Google accounts as one.\n")
				}
				is SingleAccount -> {
					append("I don't have multiple Google accounts.\n")
				}
			}
			append('\n')

			if (item != null) {
				append("My affected Google Play purchase:\n\n")
				append(item.summary)
				append("\n\n")

				// This drops purchases whose name matches the affected item's title, so that item
				// is not listed twice; a failed fetch stays null.
				val others = existingPurchases?.filter { it.name != item.title }
				when {
					others == null -> append("Niagara Launcher failed to find any other Google Play purchases.\n")
					others.isEmpty() -> append("Niagara Launcher could not find any other Google Play purchases.\n")

					else -> {
						append("My other Google Play purchases:\n\n")
						val formatted = others.joinToString("\n\n", transform = PurchaseFormatter.formatter)
						append(formatted)
						append('\n')
					}
				}
			} else {
				when {
					existingPurchases == null -> append("Niagara Launcher failed to find any Google Play purchases.\n")
					existingPurchases.isEmpty() -> append("Niagara Launcher could not find any Google Play purchases.\n")

					else -> {
						append("My Google Play purchases:\n\n")
						val formatted = existingPurchases.joinToString("\n\n", transform = PurchaseFormatter.formatter)
						append(formatted)
						append('\n')
					}
				}
			}
		}
	}

	suspend fun proStatus(): SignValue =
		(queryService as AuthServiceImpl).query(ProStatusQuery(0)).result

	suspend fun licenseState(): SignValue =
		queryService.dispatch(DialogHandler(28)) as SignValue

	/* Other functions */

	// Returns null when either the pro status or the license state is neutral.
	suspend fun checkMultipleAccounts(): Account3? =
		when (proStatus()) {
			SignValue.NEUTRAL -> null
			SignValue.NEGATIVE -> SingleAccount
			// Only a POSITIVE pro status leads to the second query, whose NEGATIVE or POSITIVE
			// result becomes the treatAllAccountsAsOne flag.
			SignValue.POSITIVE -> when (licenseState()) {
				SignValue.NEUTRAL -> null
				SignValue.NEGATIVE -> MultipleGoogleAccounts(false)
				SignValue.POSITIVE -> MultipleGoogleAccounts(true)
			}
		}
}
