package app.launcher

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import dralalio.launcher.R
import dralalio.launcher.usage.report.UsageReportUploadWorker

/**
 * Shows the command as "/name.arg1.arg2" and its label. Run answers POSITIVE, the help button
 * NEGATIVE and cancel NEUTRAL (SecretCommandHelper.ensureDefaultHandler matches these ordinals).
 */
fun confirmCommandMessage(command: SecretCommand) = DialogMessage { answer ->
    val text = StringBuilder("/").append(command.command.kind)
    for (argument in command.arguments) {
        text.append('.').append(argument)
    }
    val label = command.command.label
    if (label != null) {
        text.append("\n\n").append(label)
    }
    setTitle(R.string.secret_command_dialog_title)
    setMessage(text)
    setPositiveButton(R.string.secret_command_dialog_button_run) { _, _ -> answer(DialogResult.POSITIVE) }
    setNegativeButton(R.string.button_help) { _, _ -> answer(DialogResult.NEGATIVE) }
    setNeutralButton(R.string.button_cancel) { _, _ -> answer(DialogResult.NEUTRAL) }
}

/**
 * Enqueues the one-time work of the mode under its unique name, replacing a pending one.
 */
suspend fun enqueueWork(scheduler: WorkSchedulerImpl, mode: UsageReportMode, constraints: Constraints): Result<Unit> {
    val worker = when (mode) {
        UsageReportMode.USAGE_REPORT_UPLOAD_ONE_TIME -> UsageReportUploadWorker::class.java
        else -> throw IllegalArgumentException("No one-time work for $mode")
    }
    val request = OneTimeWorkRequest.Builder(worker).setConstraints(constraints).build()
    return scheduler.enqueueUniqueWork(mode, request, ExistingWorkPolicy.REPLACE)
}
