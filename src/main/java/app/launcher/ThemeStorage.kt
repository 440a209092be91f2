package app.launcher

import android.content.Context
import android.content.SharedPreferences

/**
 * Key under which the container also hands out the theme registrar (ListenerKey 5); ThemeManager
 * reads its context and preferences through it.
 */
interface ThemeStorage {
    val context: Context
    val preferences: SharedPreferences
}
