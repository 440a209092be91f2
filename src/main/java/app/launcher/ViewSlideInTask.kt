/*
 * Launches two theme-item coroutines, passes their jobs to RadixChecker.joinAll, collects the
 * adapter's scroll state, then starts the loading animation and slides the scroll view in.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

/**
 * The initial Y is -16 dp converted to pixels, so a density of 2.0 gives -32; setting visibility
 * to 0 makes the view visible.
 */
private suspend fun viewSlideInTask(scope: CoroutineScope, stateProvider: StateProvider, adapter: ThemeItemsAdapter, holder: ThemePreviewViewHolder, themeItem: ThemeOption) { val scaleJob = 0.let { scope.launch { TypefaceScaleCoroutine(themeItem = themeItem, holder = holder, item = adapter) } }; val fontJob = 0.let { scope.launch { ThemeFontLoader(themeItem = themeItem, holder = holder, item = adapter) } }; RadixChecker.joinAll<StateProvider, Unit>(stateProvider.state, scaleJob, fontJob); RevealAnimator.collect<Boolean>(adapter.scrollState, ZeroCheckContinuation(2, null)); holder.loadingAnimation.start(); ActivityOptionsFactory.slideIn(dy = 0f, initialY = -16 * holder.context.resources.displayMetrics.density, duration = 10, view = holder.scrollView, alphaOverride = false); holder.scrollView.visibility = 0 }
