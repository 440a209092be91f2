/*
 * Finishes the controller, saves the state's flags to its shared preferences, refreshes the home
 * model, then marks the view model completed.
 */
package app.launcher

import androidx.core.content.edit
import kotlinx.coroutines.launch

/** Finishes onboarding, persists its flags and marks the view model as completed. */
class OnboardingFlagSaver(private val controller: OnboardingController, private val state: OnboardingState) {
    suspend operator fun invoke() {
        controller.finish()
        val stateImpl = state as OnboardingStateImpl
        stateImpl.preferences.edit {
            putLong("dralalio.launcher.key.ONBOARDING_FLAGS", stateImpl.flags)
        }
        val viewModel = controller.viewModel as OnboardingViewModel
        val homeModel = viewModel.homeModel as HomeModel
        // The refresh runs in the home model's own scope, so completed is set without waiting for
        // it to end.
        homeModel.scope.launch { homeModel.refresh() }
        viewModel.completed.value = true
    }
}
