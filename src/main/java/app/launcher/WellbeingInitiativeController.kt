/*
 * Supports the wellbeing initiative and the DWI flow by recording that the migration tip was
 * acknowledged, scheduling a DWI refresh and requesting the DWI join prompt through the injected
 * context object. Acknowledgement is both reported through context and stored as version 2 in
 * shared preferences. The companion functions take a SupportDialogState and append a goals section
 * and a data principles section to it, each as a header followed by numbered action rows.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

class WellbeingInitiativeController(
    private val context: AuthService,
    private val scope: Analytics3,
    private val participation: Marker4,
    private val navigator: CoroutineScope,
    private val featureFlags: Updates,
    private val iconResolver: PermissionPrefs,
    private val preferences: SharedPreferences,
    private val logger: Marker11,
    private val wellbeingStore: IconPackController,
    private val initiativeManager: PermissionChecker,
    private val dwiController: DwiController,
    private val flowController: Folders,
) {
    /**
     * The preferences write is reached only after the report call returns, so if that call throws,
     * no version is stored.
     */
    suspend fun markMigrationTipAcknowledged() {
        context.reportAcknowledgeWellbeingMigrationTip { it.acknowledgeWellbeingMigrationTip() }
        preferences.edit {
            // putInt replaces any earlier value, so repeated calls leave this key at 2.
            putInt(
                "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION",
                2,
            )
        }
    }

    fun scheduleRefresh() {
        // The refresh is passed as a lambda to context.scheduleRefresh, so when
        // dwiController.refresh actually runs is decided by that call.
        context.scheduleRefresh { dwiController.refresh() }
    }

    suspend fun promptDwiJoin(fromPage: String): DwiJoinPromptResult {
        // require throws IllegalArgumentException with this message when the user is already opted
        // in, so callers must check participation before prompting.
        require(!participation.isWellbeingOptedIn()) {
            "DWI join prompt should only be shown if the user does not participate in the initiative"
        }
        // fromPage is passed through unchanged to showJoinPrompt, and only the result property of
        // the returned value reaches the caller.
        return context.requestDwiJoinPrompt { dwiController.showJoinPrompt(fromPage) }.result
    }

    companion object {
        @JvmStatic
        fun addGoalsSection(builder: SupportDialogState) {
            builder.addHeader(
                builder.context.getText(R.string.wellbeing_initiative_v2_goals_header),
            )

            builder.addActionButton(
                id = Any(),
                title = builder.context.getText(R.string.wellbeing_initiative_v2_goals_share_results_title),
                summary =
                    builder.buildLearnMoreText(
                        builder.context.getText(R.string.wellbeing_initiative_v2_goals_share_results_description),
                        builder.context.getText(R.string.button_open_help_page),
                    ),
                icon = builder.createNumberedItem(R.drawable.ic_ip_act_file),
                chevronMode = { it.openHelpPage() },
            )
            builder.addActionButton(
                id = Any(),
                title = builder.context.getText(R.string.wellbeing_initiative_v2_goals_build_features_title),
                summary = builder.context.getText(R.string.wellbeing_initiative_v2_goals_build_features_description),
                icon = builder.createNumberedItem(R.drawable.ic_ip_act_lotus),
                showTopSpace = false,
            )
        }

        @JvmStatic
        fun addDataPrinciplesSection(builder: SupportDialogState) {
            builder.addHeader(
                builder.context.getText(R.string.wellbeing_initiative_v2_data_principles_header),
            )

            builder.addActionButton(
                id = Any(),
                title = builder.context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_title),
                summary =
                    builder.buildLearnMoreText(
                        builder.context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_description),
                    ),
                icon = builder.createNumberedItem(R.drawable.ic_ip_act_sliders),
                chevronMode = { it.openWellbeingDataSettings() },
            )
            builder.addActionButton(
                id = Any(),
                title = builder.context.getText(R.string.privacy_principle_no_misuse),
                summary = builder.context.getText(R.string.privacy_principle_no_misuse_summary),
                icon = builder.createNumberedItem(R.drawable.ic_ip_act_money_off),
                showTopSpace = false,
            )
            builder.addActionButton(
                id = Any(),
                title = builder.context.getText(R.string.privacy_principle_identity_protection),
                summary = builder.context.getText(R.string.privacy_principle_identity_protection_summary),
                icon = builder.createNumberedItem(R.drawable.ic_ip_act_shield),
                showTopSpace = false,
            )
        }
    }
}
