/*
 * Reacts to boolean values emitted for `HomeActivity`, choosing its work by `kind`. Kind 1 syncs
 * the dock's icon pack flag. Other kinds pass true values to `animateTheme`. There, kind 0 plays a
 * 1500 ms pixelate shader transition over the root frame and then clears the easter egg theme
 * flag, and any other kind clears the recreate flag before recreating the activity. False values
 * do nothing in those paths.
 */
@file:OptIn(KoinInternalApi::class)

package app.launcher

import android.animation.ValueAnimator
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.ui.HomeActivity
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Collects boolean flags for [HomeActivity]. Depending on [kind] it plays the
 * pixelate shader theme transition, updates the dock's icon pack flag, or
 * resets a flag and recreates the activity.
 */
public class ThemeAnimationCollector(
    public val activity: HomeActivity,
    public val kind: Int,
) : FlowCollector {

    override suspend fun emit(value: Any?): Any? {
        when (kind) {
            0 -> {
                val animated = value as Boolean
                return animateTheme(animated)
            }
            1 -> {
                val useIconPack = value as Boolean
                val dockView = activity.dockView
                // Comparing first avoids rebuilding the dock's layout manager when the emitted
                // value matches the current one.
                if (dockView.useIconPack != useIconPack) {
                    dockView.useIconPack = useIconPack
                    dockView.ensureLayoutManager()
                }
                return Unit
            }
            else -> {
                val animated = value as Boolean
                return animateTheme(animated)
            }
        }
    }

    /**
     * Through `emit`, only kinds other than 1 reach this method, so its else branch serves kind 2
     * and above.
     */
    public suspend fun animateTheme(animated: Boolean) {
        if (!animated) return
        when (kind) {
            0 -> {
                val rootFrame = activity.rootFrame
                // Waiting for layout first means the width and height read below come from a
                // laid-out frame.
                awaitLayout(rootFrame)
                activity.appearanceController.refresh()
                if (!FeatureFlags.animatedThemeEnabled) return

                val themeManager = activity.themeManager as ThemeManager
                val isDarkMode = themeManager.isDarkMode
                // Light mode picks 0.7 to 0.8 and dark mode 0.5 to 0.6, and the chosen range is
                // applied to the palette's primary color to get the transition color.
                val range = if (!isDarkMode) DoubleRange(0.7, 0.8) else DoubleRange(0.5, 0.6)
                val colorHex = ColorResolver.resolve(themeManager.themePalette.primary).apply(range).resolve()

                val resolver = activity.getKoinScope()
                val controllerKey = Reflection.getOrCreateKotlinClass(ControllerRef::class.java)
                val ctrl = resolver.get(controllerKey, null, null) as ControllerRef

                val noise = (activity.getDrawable(R.drawable.sparkle_noise_perlin_noise) as BitmapDrawable).bitmap
                val shader = BitmapShader(noise,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT)
                IntentExtras.setFilterLinear(shader)

                val density = activity.resources.displayMetrics.density
                // Cell size scales with density: at density 3.0 each cell is 2.4 px.
                val cellPx = density * 0.8f

                val uniforms = ShaderUniforms()
                ShaderApiHelper.setPixelate(uniforms, cellPx)
                ShaderApiHelper.setOneDp(uniforms, density)
                ShaderApiHelper.setTransitionColor(uniforms, colorHex)
                val w = rootFrame.width.toFloat()
                val h = rootFrame.height.toFloat()
                ShaderApiHelper.setSize(uniforms, w, h)
                // The 0.001 floor keeps the aspect finite for a zero-height frame; a 1080 by 2400
                // frame gives 0.45.
                ShaderApiHelper.setAspect(uniforms, w / Math.max(h, 0.001f))
                ShaderApiHelper.setNoiseBitmapShader(uniforms, shader)
                ShaderApiHelper.setNoiseBitmapSize(uniforms,
                    noise.width.toFloat(), noise.height.toFloat())

                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.duration = 1500L
                val interpolator = MotionCurves.emphasizedAccelerate
                val dispatcher = ActionDispatcher3(24)
                (ctrl as AnimationHost).createTask(3, dispatcher).perform(rootFrame)

                // Each animator frame goes through this listener with the emphasized accelerate
                // curve, the uniforms and the root frame.
                val updater = ShaderMapper(interpolator, uniforms, rootFrame, 0)
                animator.addUpdateListener(updater)

                val listener = MonthlyResetDate(rootFrame, 0)
                animator.addListener(listener)
                animator.start()
                // Suspends until the animator finishes, so the theme flag is cleared only after
                // the transition has played.
                AnimationKt.awaitEnd(animator)

                val easterEggHost = activity.easterEggHost as EasterEggController
                val themeFlow = easterEggHost.themeFlow
                themeFlow.value = false
                return
            }
            else -> {
                // Reset the flag, then recreate the activity
                val easterEggHost = activity.easterEggHost as EasterEggController
                val recreateFlow = easterEggHost.recreateFlow
                // The flag is set to false before `recreate` is called, so the reset comes ahead
                // of the activity being rebuilt.
                recreateFlow.emit(false)
                activity.recreate()
                return
            }
        }
    }
}
