/*
 * Dispatches incoming deep-link URIs to launcher features. handleDeepLink classifies a URI without
 * suspending, starts routeUri on the injected scope and reports acceptance at once, while routeUri
 * repeats the same checks in the same order to pick a handler. Scheme links and app links become
 * an action string for handleHostAction, which calls one collaborator per action; the two
 * host-based links go to handleNlaunchLink or handleGetLink. Most unrecognized cases send UI on
 * messageChannel.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import app.ProductRepository
import dralalio.launcher.R
import app.launcher.UriChecks.isAppLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeepLinkRouter(
    private val repository: Lazy<SecretCommandHelper>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val agendaLauncher: WidgetController,
    private val searchNavigator: ScreenStackController,
    private val accountService: AccessDeniedNavigator,
    private val orderService: SuspendAction,
    private val messageChannel: AuthService,
    private val proNavigator: ProductRepository,
    private val initiativeHandler: WellbeingInitiativeController,
    private val newYearProvider: PageService,
    private val newYearSettings: NewYearSettings,
    private val morningModeHandler: MorningModeHandler,
    private val localeService: ContinuationOwner,
) {
    /**
     * Handle a deep link asynchronously.
     * Returns true if the link was recognized.
     */
    fun handleDeepLink(uri: Uri): Boolean {
        // Branch order must match routeUri; a URI accepted here but matched by no routeUri branch
        // would still report true.
        when {
            uri.scheme == "niagara" -> {
                scope.launch {
                    routeUri(uri)
                }
                // True only means the link was queued; the Boolean from routeUri is discarded
                // inside the launched coroutine.
                return true
            }

            isAppLink(uri) -> {
                scope.launch {
                    routeUri(uri)
                }
                return true
            }

            uri.host == "links.example" -> {
                scope.launch {
                    routeUri(uri)
                }
                return true
            }

            uri.host == "downloads.example" -> {
                scope.launch {
                    routeUri(uri)
                }
                return true
            }
        }
        // No coroutine is launched for URIs that match no branch.
        return false
    }

    suspend fun routeUri(uri: Uri): Boolean {
        when {
            uri.scheme == "niagara" -> {
                return handleHostAction(uri.host, uri)
            }

            isAppLink(uri) -> {
                // For example, a path of "/app-link/search" yields "search". A path without that
                // prefix passes through unchanged and lands in the else branch, and a null path
                // gives a null action.
                return handleHostAction(uri.path?.removePrefix("/app-link/"), uri)
            }

            uri.host == "links.example" -> {
                return handleNlaunchLink(uri)
            }

            uri.host == "downloads.example" -> {
                // The locale call returns nothing, so this branch reports success whatever the
                // path holds.
                handleGetLink(uri)
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Handle a system action from a deep link.
     * Returns true if the link was recognized; false otherwise.
     */
    suspend fun handleHostAction(action: String?, uri: Uri): Boolean {
        val recognized = when {
            // This early return leaves the function, so neither the action nor the UI message
            // below runs while setup is incomplete.
            prefs.isSetupIncomplete -> {
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                return false
            }

            else -> when (action) {
                "search" -> {
                    searchNavigator.openSearch()
                    true
                }

                "secret-command" -> {
                    // A missing cmd returns false directly, skipping the UI message at the end.
                    uri.getQueryParameter("cmd")
                        ?.let {
                            // A missing or non-numeric key becomes null rather than failing the
                            // command.
                            val key = uri.getQueryParameter("key")?.toIntOrNull()
                            repository.value.runCommand(it, key)
                            true
                        } ?: return false
                }

                "agenda" -> {
                    agendaLauncher.syncCalendar()
                    true
                }

                "sign-in" -> {
                    // Both email and code are required; if either is absent the result is false
                    // and the UI message is sent.
                    uri.getQueryParameter("email")?.let { email ->
                        uri.getQueryParameter("code")?.let { code ->
                            accountService.signInWithMail(email, code)
                            true
                        }
                    } ?: false
                }

                "orders" -> {
                    orderService.processOrder(messageChannel)
                    true
                }

                "pro" -> {
                    proNavigator.openProActivity()
                    true
                }

                "dw-initiative" -> {
                    initiativeHandler.scheduleRefresh()
                    true
                }

                "morning-mode" -> {
                    morningModeHandler.handle()
                    true
                }

                "new-year" -> {
                    newYearProvider.get().loadNewYear(searchNavigator, newYearSettings)
                    true
                }

                "external-purchase-failed" -> {
                    // equivalent to PRO
                    proNavigator.openProActivity()
                    true
                }

                "external-purchase-succeeded" -> {
                    // equivalent to PRO
                    proNavigator.openProActivity()
                    true
                }

                else -> false
            }
        }
        // Only reached for a completed setup with a known or unknown action; both early returns
        // above skip it.
        if (!recognized) messageChannel.send(UI)
        return recognized
    }

    suspend fun handleGetLink(uri: Uri) {
        // The first path segment is uppercased, so "/de/page" passes "DE"; an empty path passes
        // null.
        localeService.applyLocale(uri.pathSegments?.firstOrNull()?.uppercase())
    }

    suspend fun handleNlaunchLink(uri: Uri): Boolean {
        // The first segment after the leading slash selects the action, so "/c/foo" matches "c".
        when (uri.path?.removePrefix("/")?.split("/")?.firstOrNull()) {
            "c" -> {
                // The path is non-null here because the branch matched; everything after "/c/"
                // becomes the command, so "/c/a/b" runs "a/b".
                val command = requireNotNull(uri.path).removePrefix("/c/")
                repository.value.runCommand(command, null)
                return true
            }

            else -> {
                // Only unknown first segments send UI; the "c" branch returns before this.
                messageChannel.send(UI)
            }
        }
        return false
    }
}
