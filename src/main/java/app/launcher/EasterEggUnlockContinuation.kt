/*
 * Loads the arcade data once and reuses it from the view model, then runs the coin-flip animation
 * on the FAB. When that launch returns true, it posts the start event to the easter-egg host's
 * event bus.
 */
package app.launcher

import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EasterEggUnlockContinuation(
    val viewModel: FabIconViewModel,
    val fabButton: FloatingActionButton,
    val resources: CoinFlipAnimation.Resources,
    val palette: ColorPalette,
    val fabSize: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loaded once on the IO dispatcher, then kept on the view model
        val arcadeData = viewModel.activeHandle
            ?: withContext(Dispatchers.IO, LoadArcadeCoroutine(viewModel, null))
        // Storing the loaded value lets later runs skip the IO load.
        viewModel.activeHandle = arcadeData

        // A missing flag and a false flag both allow the arcade; only an explicit true blocks it.
        val allowArcade = viewModel.featureFlags.get("disallow_arcade_game") != true

        if (CoroutineLauncher.launch(
                CoinFlipAnimation(fabButton, resources, palette, fabSize, viewModel.fabIconProvider,
                    viewModel.appRepository, viewModel.preferences, allowArcade, arcadeData, null)
            )
        ) {
            // If the launch succeeded while the arcade is disallowed, this throws
            // IllegalStateException and no event is posted.
            check(allowArcade)
            (viewModel.badgeProvider as EasterEggHost).eventBus.post(EasterEggEvent.START_EASTER_EGG_2023)
        }
    }
}
