package app.launcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.Maxr1998.modernpreferences.Preference
import de.Maxr1998.modernpreferences.PreferencesAdapter
import kotlinx.coroutines.launch

/**
 * One class for several small jobs, chosen by kind: 4 and 23 are preference click actions (backup
 * and restore on the advanced settings screen, contact support on the help screen) and hold their
 * screen in [defaultValue]; 20 is a typed key whose default is [defaultValue]; 22 holds the open
 * database's wrapper in [cachedHolder]; 18 is a bare marker of the executor settings.
 */
class ColorProvider(
    @JvmField val kind: Int,
    @JvmField val defaultValue: Any?,
) : Preference.OnClickListener {

    constructor(kind: Int) : this(kind, null)

    @JvmField var cachedHolder: Any? = null

    override fun onClick(preference: Preference, holder: PreferencesAdapter.ViewHolder): Boolean {
        when (kind) {
            4 -> {
                val restorer = (defaultValue as SettingsScreen2).backupSection as BackupRestorer
                (holder.itemView.context as LifecycleOwner).lifecycleScope.launch {
                    restorer.handleBackupState()
                }
            }
            23 -> {
                val links = (defaultValue as HelpPreferenceListener).helpHost as SupportLinks
                (links.fragment as EventBus).post(HelpDialogContent(links, 4))
            }
        }
        return false
    }
}
