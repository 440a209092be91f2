/*
 * Builds the view's laurel shaders, then runs a zero-to-one animator that requests a foreground
 * overlay update on each frame.
 */
package app.launcher

import android.animation.ValueAnimator
import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView

suspend fun LaurelGoldShaderView.fadeShader() {
    buildLaurelShaders()
    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        // Ten minutes per run.
        duration = 600_000L
        addUpdateListener {
            provokeForegroundOverlayUpdate()
        }
        start()
    }
    this.animator = animator
}
