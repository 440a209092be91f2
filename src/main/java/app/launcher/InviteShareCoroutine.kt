/*
 * Shares an invite link through the Android share sheet; a link-creation failure goes to the
 * owner's error handler instead of the share.
 */
package app.launcher

import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.invite.InviteCreateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches an invite, creates its link on the IO dispatcher while a progress indicator is shown,
 * then shows the Android share sheet.
 */
internal suspend fun shareInvite(owner: ContinuationOwner, presentation: PresentationResult) {
    // The invite is fetched before the progress indicator appears.
    val invite = owner.fetchInviteCode()
    val progress = ActionDispatcher.showProgress(owner.context, ProgressState(2))
    try {
        val link = withContext(Dispatchers.IO) { owner.inviteSource.acceptInviteBlock(invite) }
        ActionDispatcher.hideProgress(owner.context, progress, false)
        // This local shadows the parameter; strings and the launch use the presentation's context.
        val presentation = presentation.context
        val message = presentation.getString(R.string.invite_share_message, link)
        val chooserTitle = presentation.getString(R.string.invite_a_friend)
        val chooser = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, chooserTitle)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // Wrapping in a chooser shows the picker each time instead of a remembered default app.
        IntentLauncher.launch(Intent.createChooser(chooser, chooserTitle), presentation, null)
    } catch (e: InviteCreateException) {
        owner.errorHandler.handle(null, e)
    }
}
