/*
 * Builds the secret-command screen's AlertDialogs and the small helpers that its commands use. A
 * DialogMessage describes a dialog as a builder lambda. DialogPresenter.show applies that lambda,
 * wraps the result callback so that only the first answer counts, and shows the dialog. showDialog
 * ignores the answer, while awaitDialog suspends the coroutine until one arrives. The remaining
 * functions toggle stored booleans, start activities and check which package installed the app.
 */
package app.launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.secretcmd.SecretCommandException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One dialog of the secret-command screen. configure fills the builder and wires its buttons to
 * answer, which receives the button's result.
 */
class DialogMessage(val configure: AlertDialog.Builder.(answer: (DialogResult) -> Unit) -> Unit)

/**
 * Shows the secret-command dialogs on the activity. Leaving a dialog without a button answers
 * NEUTRAL.
 */
class DialogPresenter(private val activity: Activity) {

    fun present(message: () -> DialogMessage) {
        // The empty callback drops the answer.
        show(message()) { }
    }

    fun show(message: DialogMessage, onResult: (DialogResult) -> Unit) {
        // answered guards onResult. A button press also dismisses the dialog, so without this
        // guard the dismiss listener would deliver NEUTRAL a second time.
        var answered = false
        val answer = { result: DialogResult ->
            if (!answered) {
                answered = true
                onResult(result)
            }
        }
        val builder = AlertDialog.Builder(activity)
        message.configure(builder, answer)
        // This catches leaving the dialog by back press or an outside tap. After a button answer
        // it arrives second and is dropped.
        builder.setOnDismissListener { answer(DialogResult.NEUTRAL) }
        builder.show()
    }
}

fun showDialog(presenter: DialogPresenter, message: () -> DialogMessage) {
    presenter.present(message)
}

/**
 * Resumes with the first answer, whether it comes from a button or from a dismissal. The
 * single-answer guard in show keeps the continuation from being resumed twice.
 */
suspend fun awaitDialog(presenter: DialogPresenter, message: () -> DialogMessage): DialogResult =
    suspendCancellableCoroutine { continuation ->
        presenter.show(message()) { continuation.resume(it) }
    }

fun textMessage(title: CharSequence, text: CharSequence) = DialogMessage { answer ->
    setTitle(title)
    setMessage(text)
    setPositiveButton(R.string.button_okay) { _, _ -> answer(DialogResult.POSITIVE) }
}

fun invalidCommandMessage(command: String) = DialogMessage { answer ->
    setTitle(R.string.secret_command_dialog_title)
    // The typed command fills the placeholder of the error string.
    setMessage(context.getString(R.string.secret_command_dialog_error_message, command))
    setPositiveButton(R.string.button_okay) { _, _ -> answer(DialogResult.POSITIVE) }
}

fun commandErrorMessage(error: SecretCommandException) = DialogMessage { answer ->
    setTitle(R.string.secret_command_dialog_title)
    setMessage(error.message)
    setPositiveButton(R.string.button_okay) { _, _ -> answer(DialogResult.POSITIVE) }
}

fun confirmationKeyMessage(key: String) = textMessage("Skip confirmation key", key)

fun noVibratorMessage() = DialogMessage { answer ->
    setMessage(context.getString(R.string.haptics_support_checker_result) + ": no vibrator")
    setPositiveButton(R.string.button_okay) { _, _ -> answer(DialogResult.POSITIVE) }
}

/**
 * The positive button plays one click on the vibrator.
 */
fun vibrationTest(vibrator: Vibrator) = DialogMessage { answer ->
    setTitle(R.string.haptics_support_checker_result)
    // Uses the best available API: the predefined click from API 29, a 30 ms one-shot from API 26,
    // and a plain 30 ms vibration below that.
    setPositiveButton("Vibrate") { _, _ ->
        if (Build.VERSION.SDK_INT >= 29) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(30L)
        }
        answer(DialogResult.POSITIVE)
    }
    setNegativeButton(R.string.button_close) { _, _ -> answer(DialogResult.NEGATIVE) }
}

/**
 * Flips the stored boolean (default when unset) and answers the new value.
 */
fun toggleBoolean(preferences: SharedPreferences, key: String, default: Boolean): Boolean {
    // Example: an unset key with default false reads false, then stores and answers true.
    val enabled = !preferences.getBoolean(key, default)
    preferences.edit { putBoolean(key, enabled) }
    return enabled
}

/**
 * toggleBoolean that writes with commit() when commit is true, apply() otherwise.
 */
fun toggleBooleanPreference(preferences: SharedPreferences, key: String, default: Boolean, commit: Boolean): Boolean {
    val enabled = !preferences.getBoolean(key, default)
    preferences.edit(commit) { putBoolean(key, enabled) }
    return enabled
}

/**
 * Starts the activity; answers false when no activity takes the intent or starting it is not
 * allowed.
 */
fun startActivitySafely(intent: Intent, context: Context, options: Bundle?): Boolean {
    // A non-Activity context has no task to start the activity into, so NEW_TASK is added. This
    // also changes the caller's intent.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Only these two failures answer false; any other exception propagates.
    return try {
        context.startActivity(intent, options)
        true
    } catch (e: ActivityNotFoundException) {
        false
    } catch (e: SecurityException) {
        false
    }
}

fun openUrl(context: Context, url: String): Boolean =
    startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)), context, null)

fun isInstalledFromPlayStore(context: Context): Boolean {
    // From API 30 the install-source query is used, because getInstallerPackageName is deprecated
    // there.
    val installer = if (Build.VERSION.SDK_INT >= 30) {
        ApiCompat2.getInstallSource(context.packageManager).installingPackageName
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getInstallerPackageName(context.packageName)
    }
    // Only the Play Store installer package matches; a null installer answers false.
    return installer == "com.android.vending"
}
