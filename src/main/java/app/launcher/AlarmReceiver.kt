package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

/**
 * Home card for the move of the digital wellbeing initiative to its second version: shown to
 * users who joined the first version until they acknowledge the migration tip. Its click runs
 * [doWork] in [scope] (SwitchFunction's default case, via AlarmReceiverAction).
 */
class AlarmReceiver(
    @JvmField val orderer: EmptyMarker9,
    @JvmField val preferences: SharedPreferences,
    @JvmField val events: ListenerRegistry,
    @JvmField val scope: CoroutineScope,
) : ItemProvider {

    override fun accepts(event: BatchEvent): Boolean {
        require(event == BatchEvent.WELLBEING_INITIATIVE_V2_MIGRATION)
        val optInVersion = preferences.getInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0)
        val acknowledgedVersion = preferences.getInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 0)
        return optInVersion in 1 until 2 && acknowledgedVersion < 2
    }

    override fun provide(event: BatchEvent, args: ProviderCallback): BatchActionResult {
        require(event == BatchEvent.WELLBEING_INITIATIVE_V2_MIGRATION)
        return Ads.create(
            args.ads,
            args,
            0,
            args.context.getText(R.string.digital_wellbeing_initiative),
            R.string.button_more,
            R.drawable.ic_ip_act_sapling,
            SwitchFunction(12, this),
            0,
        )
    }
}
