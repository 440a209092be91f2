package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.util.UUID

/** What this installation authorises its backend requests with. */
class ClientCredentials(val token: String)

/**
 * Hands out the client's API token: it names this installation by an id kept in the
 * preferences, made on first use.
 */
class ClientCredentialsProvider(
    private val context: Context,
    private val prefs: SharedPreferences,
) {

    fun getClientId(): String {
        val stored = prefs.getString(KEY_CLIENT_ID, null)
        if (stored != null) return stored
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_CLIENT_ID, id).apply()
        return id
    }

    fun getCredentials(): ClientCredentials = ClientCredentials(createApiToken(getClientId()))

    suspend fun requestToken(): String = getCredentials().token

    private companion object {
        const val KEY_CLIENT_ID = "niagarald_client_id"
    }
}

/** An API token for [id], stamped with the time it was made. */
fun createApiToken(id: String): String {
    val text = id + ":" + System.currentTimeMillis() / 1000
    return Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
}
