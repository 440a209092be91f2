package app

import android.view.View
import app.launcher.ActionHostState
import app.launcher.DialogBuilder
import app.launcher.DialogResult
import app.launcher.EventBus
import app.launcher.setMessage
import dralalio.launcher.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

typealias DialogKind = app.launcher.DialogKind

// Shows a dialog that configure fills in and waits for the button it was closed with.
suspend fun EventBus.showDialog(kind: DialogKind, configure: DialogBuilder.() -> Unit): DialogResult =
    suspendCancellableCoroutine { cont ->
        showDialog { builder: DialogBuilder ->
            builder.configure()
            builder.setOnDialogClosedListener { _: Any?, result: DialogResult ->
                if (cont.isActive) cont.resume(result)
            }
        }
    }

fun DialogBuilder.setMessage(text: CharSequence) = setMessage(text, 0)

// Runs block under a loading dialog that closes when block ends; a failure of block is thrown here.
suspend fun <T> EventBus.runTask(block: suspend () -> T): T =
    suspendCancellableCoroutine { cont ->
        showDialog { builder: DialogBuilder ->
            builder.setTitle(builder.context.getText(R.string.loading))
            val content: suspend (Any?, View) -> Unit = { sheet, _ ->
                val result = runCatching { block() }
                (sheet as ActionHostState).dismiss()
                cont.resumeWith(result)
            }
            builder.setLoadingContent(content as Function3<*, *, *, *>)
            // Not cancelable, so the dialog stays until block ends.
            builder.dialogFactory.cancelable = false
        }
    }

suspend fun ProductRepository.highlightWelcomeTree() = serverApi.highlightWelcomeTree()
