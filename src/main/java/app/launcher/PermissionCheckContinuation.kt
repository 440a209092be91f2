/*
 * Checks the section's permissions and, only if they are granted, builds a SectionLoadTask from
 * the fragment, its section and the autoSelect dependencies, then posts it to the reward service.
 */
package app.launcher

internal class PermissionCheckContinuation(
    private val shortcuts: SelectableAppListFragment,
) {

    suspend operator fun invoke() {
        val hasPermission = shortcuts.sectionRef.checkPermissions()
        // Without permission no task is created or posted.
        if (!hasPermission) {
            return
        }

        val dependencies = shortcuts.autoSelect
        val task = SectionLoadTask(
            shortcuts.section,
            shortcuts,
            dependencies.repository,
            dependencies.settings,
            dependencies.clock,
            dependencies.notifier,
            dependencies.display,
        )
        shortcuts.rewardService.post(task)
    }
}
