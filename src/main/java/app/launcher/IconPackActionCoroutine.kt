/*
 * Suspending extension helpers behind icon-pack pickers, vote submission and account dialogs. Most
 * of them take the config in holder.value, cast it to one style's config type, replace a single
 * option through copy and pass the result to IconPackSource.load, so each choice is drawn with the
 * user's other options kept. The rest submit an app vote on the IO dispatcher, turn e-mail
 * verification failures into on-screen messages, and start an activity unless LaunchGuard reports
 * the view as handled.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$AnyconsVariant`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`
import dralalio.launcher.niagarald.EmailVerificationException
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the icon for the config that [action] holds for [variant]. */
suspend fun IconPackSource.loadConfigIcon(
    context: Context,
    action: Action,
    variant: `AnyconsConfig$AnyconsVariant`
): Any? {
    // The cast throws ClassCastException when configFor returns anything that is not an
    // IconConfig.
    return load(context, action.configFor(variant) as IconConfig)
}

suspend fun IconPackSource.loadDotsShapeIcon(
    context: Context, holder: ConfigHolder, shape: `AnyconsConfig$Dots$Shape`
): Any? {
    // holder.value must be a DotsConfig or the cast throws; only shape changes, so every shape
    // option is drawn with the palette currently held.
    return load(context, (holder.value as DotsConfig).copy(shape = shape))
}

suspend fun IconPackSource.loadDotsPaletteIcon(
    context: Context, holder: ConfigHolder, palette: `AnyconsConfig$Dots$ColorPalette`
): Any? {
    // Mirrors the shape helper, varying only palette while keeping the held shape.
    return load(context, (holder.value as DotsConfig).copy(palette = palette))
}

suspend fun IconPackSource.loadMaterialShadeIcon(
    context: Context, holder: ConfigHolder, shade: `AnyconsConfig$Material$Shade`
): Any? {
    // holder.value must hold an IconMaterialVariant; the preview differs from it only in shade.
    return load(context, (holder.value as IconMaterialVariant).copy(shade = shade))
}

suspend fun IconPackSource.loadMaterialThicknessIcon(
    context: Context, holder: ConfigHolder, thickness: `AnyconsConfig$Material$Thickness`
): Any? {
    return load(context, (holder.value as IconMaterialVariant).copy(thickness = thickness))
}

suspend fun IconPackSource.loadOutlineChromaPaletteIcon(
    context: Context, holder: ConfigHolder, palette: `AnyconsConfig$OutlineChroma$ColorPalette`
): Any? {
    return load(context, (holder.value as OutlineChromaConfig).copy(palette = palette))
}

suspend fun IconPackSource.loadOutlineChromaThicknessIcon(
    context: Context,
    holder: ConfigHolder,
    thickness: `AnyconsConfig$OutlineChroma$Thickness`
): Any? {
    // The same OutlineChromaConfig cast as the palette helper, with thickness as the varied
    // option.
    return load(context, (holder.value as OutlineChromaConfig).copy(thickness = thickness))
}

suspend fun IconPackSource.loadOutlineFillIcon(
    context: Context, holder: ConfigHolder, fillType: `AnyconsConfig$Outline$FillType`
): Any? {
    // holder.value must be an OutlineConfig; fill type is the only field replaced.
    return load(context, (holder.value as OutlineConfig).copy(fillType = fillType))
}

suspend fun IconPackSource.loadOutlineThicknessIcon(
    context: Context, holder: ConfigHolder, thickness: `AnyconsConfig$Outline$Thickness`
): Any? {
    return load(context, (holder.value as OutlineConfig).copy(thickness = thickness))
}

/** Submits [record] for [app] off the main thread. */
suspend fun ActionScope.submitAppVote(client: AppVoteClient, app: VotedApp, record: AppVoteRecord): Any? {
    // this@submitAppVote passes the ActionScope receiver rather than the scope of the withContext
    // block, and the caller suspends until submit returns its result.
    return withContext(Dispatchers.IO) { client.submit(this@submitAppVote, app, record) }
}

/** Verifies the e-mail link and closes [dialog], or shows why the verification failed. */
suspend fun AccountController.verifyEmail(dialog: ActionDialog, email: String, link: String) {
    try {
        accountService.verifyEmail(email, link)
        // Runs only when verifyEmail returns normally, so on any failure the dialog stays open;
        // exceptions other than EmailVerificationException propagate to the caller.
        dialog.dismiss()
    } catch (e: EmailVerificationException) {
        // Reasons without a matching string fall through to null.
        val messageRes = when (e.reason) {
            EmailVerificationException.Reason.DIFFERENT_DEVICE -> R.string.account_error_different_device
            EmailVerificationException.Reason.INVALID_EMAIL_ADDRESS -> R.string.account_error_invalid_email_address
            EmailVerificationException.Reason.LINK_INVALID_EXPIRED -> R.string.account_error_link_invalid_expired
            EmailVerificationException.Reason.EMAIL_ALREADY_TAKEN -> R.string.account_error_email_already_taken
            else -> null
        }
        val message = messageRes?.let { context.getString(it) }
        if (message != null) {
            showMessage(messageHost) { message }
        } else {
            // Unmapped reasons are passed to errorHandler with a null first argument instead of
            // being shown as text.
            errorHandler.onError(null, e)
        }
    }
}

/** Starts [intent] unless [LaunchGuard] returns true for [view]. */
suspend fun AccountController.launchIntent(dialog: ActionDialog, view: View, intent: Intent) {
    // A true result means the guard has already dealt with the view, so no activity is started.
    val handled = LaunchGuard.check(preferences, view)
    if (!handled) {
        try {
            // Only ActivityLaunchFailedException is caught here; any other exception from
            // launchActivity still propagates.
            launchActivity(intent, dialog.activity, view)
        } catch (e: ActivityLaunchFailedException) {
            // a failed launch is ignored
        }
    }
}
