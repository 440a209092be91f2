package app.launcher

import kotlinx.coroutines.flow.toCollection

class MissingDrawableFilter(
    private val settings: SettingsHolder,
    private val resources: ResourceHolder,
) {
    // Collects the icons whose name does not resolve to a drawable resource
    suspend fun filter(): Set<IconRef> {
        // All groups are collected before flattening, so an empty store yields an empty set.
        val unsortedIcons = settings.user
            .getFlow()
            .toCollection(ArrayList())
            .flatMap { it.icons }
        val resourceProvider = resources.resourceProvider

        // A LinkedHashSet keeps the first-seen order of groups and icons and drops duplicate refs.
        return unsortedIcons
            .filterTo(LinkedHashSet()) { iconRef ->
                val name = iconRef.name

                // Empty names and names starting with a digit are never looked up
                val id = if (name.isNotEmpty() && !name.first().isDigit()) {
                    // Any lookup failure counts as missing instead of aborting the whole scan.
                    try {
                        resourceProvider.resources
                            .getIdentifier(name, "drawable", resourceProvider.packageName)
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }

                // getIdentifier returns 0 when no drawable has that name, so zero means missing.
                id == 0
            }
    }
}

/** The icons of [settings] whose drawable [resources] lacks, as [MissingDrawableFilter] finds them. */
suspend fun findInvalidDrawables(settings: SettingsHolder, resources: ResourceHolder): Set<IconRef> =
    MissingDrawableFilter(settings, resources).filter()
